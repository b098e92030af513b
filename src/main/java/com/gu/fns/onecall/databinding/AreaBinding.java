/*
 * Holds the nineteen toggle buttons of the area layout as public final fields and offers static
 * ways to get an instance. Each inflate overload ends in inflateInternal with R.layout.area. Each
 * bind overload hands an existing view to the library's bind with the same layout id. The
 * overloads that take no component fill in DataBindingUtil's default. AreaBindingImpl maps the
 * views and passes them to the protected constructor.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public abstract class AreaBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnArea0;

  @NonNull
  public final ToggleButton btnArea1;

  @NonNull
  public final ToggleButton btnArea10;

  @NonNull
  public final ToggleButton btnArea11;

  @NonNull
  public final ToggleButton btnArea12;

  @NonNull
  public final ToggleButton btnArea13;

  @NonNull
  public final ToggleButton btnArea14;

  @NonNull
  public final ToggleButton btnArea15;

  @NonNull
  public final ToggleButton btnArea16;

  @NonNull
  public final ToggleButton btnArea17;

  @NonNull
  public final ToggleButton btnArea18;

  @NonNull
  public final ToggleButton btnArea21;

  @NonNull
  public final ToggleButton btnArea3;

  @NonNull
  public final ToggleButton btnArea4;

  @NonNull
  public final ToggleButton btnArea5;

  @NonNull
  public final ToggleButton btnArea6;

  @NonNull
  public final ToggleButton btnArea7;

  @NonNull
  public final ToggleButton btnArea8;

  @NonNull
  public final ToggleButton btnArea9;

  /**
   * Stores the views exactly as passed, so the subclass's arguments must follow this parameter
   * order. _localFieldCount goes to the superclass as the number of observed fields.
   */
  protected AreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton btnArea0, ToggleButton btnArea1, ToggleButton btnArea10,
      ToggleButton btnArea11, ToggleButton btnArea12, ToggleButton btnArea13,
      ToggleButton btnArea14, ToggleButton btnArea15, ToggleButton btnArea16,
      ToggleButton btnArea17, ToggleButton btnArea18, ToggleButton btnArea21,
      ToggleButton btnArea3, ToggleButton btnArea4, ToggleButton btnArea5, ToggleButton btnArea6,
      ToggleButton btnArea7, ToggleButton btnArea8, ToggleButton btnArea9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArea0 = btnArea0;
    this.btnArea1 = btnArea1;
    this.btnArea10 = btnArea10;
    this.btnArea11 = btnArea11;
    this.btnArea12 = btnArea12;
    this.btnArea13 = btnArea13;
    this.btnArea14 = btnArea14;
    this.btnArea15 = btnArea15;
    this.btnArea16 = btnArea16;
    this.btnArea17 = btnArea17;
    this.btnArea18 = btnArea18;
    this.btnArea21 = btnArea21;
    this.btnArea3 = btnArea3;
    this.btnArea4 = btnArea4;
    this.btnArea5 = btnArea5;
    this.btnArea6 = btnArea6;
    this.btnArea7 = btnArea7;
    this.btnArea8 = btnArea8;
    this.btnArea9 = btnArea9;
  }

  @NonNull
  public static AreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads differ only in taking an explicit component.
    return ViewDataBinding.<AreaBinding>inflateInternal(inflater, R.layout.area, root, attachToRoot, component);
  }

  @NonNull
  public static AreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes of the layout's root element are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AreaBinding>inflateInternal(inflater, R.layout.area, null, false, component);
  }

  public static AreaBinding bind(@NonNull View view) {
    // Binds a view already inflated from R.layout.area, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.area resolving to an AreaBinding subclass.
    return (AreaBinding)bind(component, view, R.layout.area);
  }
}
