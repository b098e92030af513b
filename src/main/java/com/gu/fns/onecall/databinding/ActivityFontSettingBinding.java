/*
 * Exposes five buttons and an included list_order binding from the activity_font_setting layout,
 * and offers factories that inflate the layout or bind to an already inflated view. Factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those supply the layout id to ViewDataBinding. A subclass provides every field
 * through the protected constructor, including the nested binding for the included layout.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public abstract class ActivityFontSettingBinding extends ViewDataBinding {
  public final AppCompatButton btnBackgroundColor;

  public final AppCompatButton btnDefault;

  public final AppCompatButton btnFontColor;

  public final AppCompatButton btnMinus;

  public final AppCompatButton btnPlus;

  /**
   * Holds a binding object for the included list_order layout rather than a view. The included
   * views are reached through its own fields.
   */
  public final ListOrderBinding list;

  /**
   * The order is btnBackgroundColor, btnDefault, btnFontColor, btnMinus, btnPlus, list. The
   * subclass must pass its mapped views in exactly this order, since the five buttons share a type
   * and a swap would go unnoticed.
   */
  protected ActivityFontSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackgroundColor, AppCompatButton btnDefault, AppCompatButton btnFontColor,
      AppCompatButton btnMinus, AppCompatButton btnPlus, ListOrderBinding list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackgroundColor = btnBackgroundColor;
    this.btnDefault = btnDefault;
    this.btnFontColor = btnFontColor;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.list = list;
  }

  public static ActivityFontSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFontSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Forwards root and attachToRoot unchanged. With attachToRoot false, root only informs layout
    // parameters.
    return ViewDataBinding.<ActivityFontSettingBinding>inflateInternal(inflater, R.layout.activity_font_setting, root, attachToRoot, bindingComponent);
  }

  public static ActivityFontSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFontSettingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityFontSettingBinding>inflateInternal(inflater, R.layout.activity_font_setting, null, false, bindingComponent);
  }

  public static ActivityFontSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFontSettingBinding bind(View view, Object bindingComponent) {
    // Binds to an existing view. The cast holds only if it was inflated from
    // activity_font_setting.
    return (ActivityFontSettingBinding)bind(bindingComponent, view, R.layout.activity_font_setting);
  }
}
