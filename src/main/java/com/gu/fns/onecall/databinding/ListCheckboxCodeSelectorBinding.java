/*
 * Exposes the checkbox and code text view of the list_checkbox_code_selector layout as typed,
 * non-null fields, along with static calls to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.list_checkbox_code_selector, and bind wraps an
 * already inflated view tree. The returned instance sets both final fields once in its
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for list_checkbox_code_selector; its views are final fields.
 */
public abstract class ListCheckboxCodeSelectorBinding extends ViewDataBinding {
  /**
   * chkBox precedes tvCode alphabetically, which is also the constructor's parameter order.
   */
  @NonNull
  public final AppCompatCheckBox chkBox;

  @NonNull
  public final AppCompatTextView tvCode;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ListCheckboxCodeSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox chkBox, AppCompatTextView tvCode) {
    // The base class gets the component, the root view and the number of observed fields first.
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBox = chkBox;
    this.tvCode = tvCode;
  }

  @NonNull
  public static ListCheckboxCodeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the inflated root detached; root then only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCheckboxCodeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCheckboxCodeSelectorBinding>inflateInternal(inflater, R.layout.list_checkbox_code_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ListCheckboxCodeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCheckboxCodeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the layout inflates standalone, without a container's
    // layout parameters.
    return ViewDataBinding.<ListCheckboxCodeSelectorBinding>inflateInternal(inflater, R.layout.list_checkbox_code_selector, null, false, component);
  }

  public static ListCheckboxCodeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCheckboxCodeSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library uses the layout id to build the binding for view; the result is cast to this
    // type.
    return (ListCheckboxCodeSelectorBinding)bind(component, view, R.layout.list_checkbox_code_selector);
  }
}
