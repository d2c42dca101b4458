/*
 * Lists BluetoothDevice objects, passing each device whole to the bluetooth_item layout as its
 * viewModel and setting nothing else on the row. Holder creation, the no-data row and click
 * dispatch come from BaseRecyclerViewAdapter.
 */
package com.telvadex.teacherwork.adapter;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.BluetoothItemBinding;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.List;

/**
 * 蓝牙adapter
 */

public class BluetoothAdapter extends BaseRecyclerViewAdapter<BluetoothDevice, BluetoothItemBinding> {
    public BluetoothAdapter(BaseActivity mActivity, List mDatas, View.OnClickListener onClickListener) {
        super(mActivity, mDatas, onClickListener);
    }


    @Override
    public void bindingItemViewModel(BluetoothItemBinding binding, int position) {
        // The device is handed over as is, so what each row shows depends on the layout's binding
        // expressions.
        binding.setViewModel(mDatas.get(position));
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.bluetooth_item);
    }
}
