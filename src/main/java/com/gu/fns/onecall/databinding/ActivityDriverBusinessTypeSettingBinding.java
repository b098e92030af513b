/*
 * Gives typed access to the save button and the business type spinner in the
 * activity_driver_business_type_setting layout, and offers static factories that inflate that
 * layout or bind to a view already inflated from it. Each factory without a component argument
 * forwards DataBindingUtil's default component to its deprecated twin. The twin passes the layout
 * id to ViewDataBinding. A subclass fills both final fields through the protected constructor.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public abstract class ActivityDriverBusinessTypeSettingBinding extends ViewDataBinding {
  public final AppCompatButton btnSave;

  public final Spinner spDriverBusinessType;

  /**
   * Parameter order is btnSave then spDriverBusinessType. Callers must match that order, because
   * both are plain views and a swapped pair would fail only at the cast.
   */
  protected ActivityDriverBusinessTypeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, Spinner spDriverBusinessType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.spDriverBusinessType = spDriverBusinessType;
  }

  public static ActivityDriverBusinessTypeSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverBusinessTypeSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // root and attachToRoot are forwarded as given. With attachToRoot false the view is not added
    // to root.
    return ViewDataBinding.<ActivityDriverBusinessTypeSettingBinding>inflateInternal(inflater, R.layout.activity_driver_business_type_setting, root, attachToRoot, bindingComponent);
  }

  public static ActivityDriverBusinessTypeSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverBusinessTypeSettingBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false returns a view that is not attached to any ViewGroup.
    return ViewDataBinding.<ActivityDriverBusinessTypeSettingBinding>inflateInternal(inflater, R.layout.activity_driver_business_type_setting, null, false, bindingComponent);
  }

  public static ActivityDriverBusinessTypeSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverBusinessTypeSettingBinding bind(View view, Object bindingComponent) {
    // Wraps a view that already exists. The cast assumes it was inflated from
    // activity_driver_business_type_setting.
    return (ActivityDriverBusinessTypeSettingBinding)bind(bindingComponent, view, R.layout.activity_driver_business_type_setting);
  }
}
