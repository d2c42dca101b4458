/*
 * Declares the typed view holder for the my_setting_fragment layout. It exposes the head-portrait
 * image, the scroll view, four text views and twelve SettingLayoutView rows as final fields, plus
 * a bindable UserInfoEntity. The static inflate and bind overloads all resolve to ViewDataBinding
 * helpers with that layout id, using DataBindingUtil's default component unless one is passed in.
 * Subclasses implement setViewModel to store the entity and refresh the texts that depend on it.
 */
package com.telvadex.teacherwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.view.SettingLayoutView;

public abstract class MySettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final SettingLayoutView protocol;

  /**
   * The scroll view is also the layout root: the subclass passes the same array slot for this
   * field and for its own root reference.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SettingLayoutView setting;

  @NonNull
  public final SettingLayoutView settingChangePhone;

  @NonNull
  public final SettingLayoutView settingConnect;

  @NonNull
  public final SettingLayoutView settingElectric;

  @NonNull
  public final SettingLayoutView settingFeedback;

  @NonNull
  public final SettingLayoutView settingModifyPassword;

  @NonNull
  public final SettingLayoutView settingPenName;

  @NonNull
  public final SettingLayoutView settingPhone;

  @NonNull
  public final SettingLayoutView settingStore;

  @NonNull
  public final SettingLayoutView settingVersion;

  @NonNull
  public final SettingLayoutView settingWorkMaterial;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvExitLogin;

  /**
   * The subclass's executeBindings writes only tvName and tvSchool. Every other view here keeps
   * whatever the layout or the caller sets on it.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  /**
   * Null until setViewModel is called; getViewModel returns the reference as stored.
   */
  @Bindable
  protected UserInfoEntity mViewModel;

  /**
   * Views are positional, so this parameter order must match the order in which the subclass
   * passes its bindings array entries. _localFieldCount is the number of observable fields
   * tracked, which the subclass gives as 0.
   */
  protected MySettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadPortrait, SettingLayoutView protocol, ScrollView scrollView,
      SettingLayoutView setting, SettingLayoutView settingChangePhone,
      SettingLayoutView settingConnect, SettingLayoutView settingElectric,
      SettingLayoutView settingFeedback, SettingLayoutView settingModifyPassword,
      SettingLayoutView settingPenName, SettingLayoutView settingPhone,
      SettingLayoutView settingStore, SettingLayoutView settingVersion,
      SettingLayoutView settingWorkMaterial, TextView tvClass, TextView tvExitLogin, TextView tvName,
      TextView tvSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.protocol = protocol;
    this.scrollView = scrollView;
    this.setting = setting;
    this.settingChangePhone = settingChangePhone;
    this.settingConnect = settingConnect;
    this.settingElectric = settingElectric;
    this.settingFeedback = settingFeedback;
    this.settingModifyPassword = settingModifyPassword;
    this.settingPenName = settingPenName;
    this.settingPhone = settingPhone;
    this.settingStore = settingStore;
    this.settingVersion = settingVersion;
    this.settingWorkMaterial = settingWorkMaterial;
    this.tvClass = tvClass;
    this.tvExitLogin = tvExitLogin;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
  }

  public abstract void setViewModel(@Nullable UserInfoEntity viewModel);

  @Nullable
  public UserInfoEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates through the four-argument overload with the default component. attachToRoot has the
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static MySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MySettingFragmentBinding>inflateInternal(inflater, R.layout.my_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<MySettingFragmentBinding>inflateInternal(inflater, R.layout.my_setting_fragment, null, false, component);
  }

  public static MySettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from my_setting_fragment and casts the result to this type.
    return (MySettingFragmentBinding)bind(component, view, R.layout.my_setting_fragment);
  }
}
