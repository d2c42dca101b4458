/*
 * Binds the bluetooth_item layout to a single BluetoothDevice variable and declares no view
 * fields, so callers reach its views through getRoot(). Static inflate and bind factories resolve
 * the concrete class through DataBindingUtil's default component, and deprecated overloads take an
 * explicit component. The concrete subclass supplies setViewModel, and getViewModel returns what
 * it stored, or null before any set.
 */
package com.telvadex.teacherwork.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;

/**
 * This class will be used by the data binding library to make bindings for bluetooth_item.xml file.
 */
public abstract class BluetoothItemBinding extends ViewDataBinding {

    @Bindable
    protected BluetoothDevice mViewModel;

    /**
     * Takes no view arguments, because this binding exposes no views as fields.
     */
    protected BluetoothItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BluetoothDevice viewModel);

    @Nullable
    public BluetoothDevice getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot follow LayoutInflater's rules for
        // layout parameters and attaching.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument fixes the returned type for the bluetooth_item layout id.
        return ViewDataBinding.<BluetoothItemBinding>inflateInternal(inflater, R.layout.bluetooth_item, root, attachToRoot, component);
    }
    @NonNull
    public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view without a parent.
        return ViewDataBinding.<BluetoothItemBinding>inflateInternal(inflater, R.layout.bluetooth_item, null, false, component);
    }
    @NonNull
    public static BluetoothItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BluetoothItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from bluetooth_item, because the layout id decides which binding
        // class is built before the cast.
        return (BluetoothItemBinding)bind(component, view, R.layout.bluetooth_item);
    }
}
