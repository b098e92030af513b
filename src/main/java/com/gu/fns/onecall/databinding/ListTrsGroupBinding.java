/*
 * Holds the three text views of the list_trs_group layout and offers static ways to get one: the
 * inflate overloads build the views from the layout, and the bind overloads attach to a view that
 * is already inflated. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to the deprecated form that takes one, which calls into
 * ViewDataBinding.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public abstract class ListTrsGroupBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIP;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPort;

  /**
   * Parameters follow field-name order, tvIP before tvName before tvPort, so a subclass must pass
   * its views in that order. All three share a type, so a swap still compiles but wires the wrong
   * view to a field.
   */
  protected ListTrsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvIP,
      androidx.appcompat.widget.AppCompatTextView tvName, androidx.appcompat.widget.AppCompatTextView tvPort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIP = tvIP;
    this.tvName = tvName;
    this.tvPort = tvPort;
  }

  @NonNull
  public static ListTrsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListTrsGroupBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes no parent and false for attaching, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ListTrsGroupBinding>inflateInternal(inflater, R.layout.list_trs_group, null/* root*/, false/* attachToRoot*/, component);
  }

  @NonNull
  public static ListTrsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListTrsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<ListTrsGroupBinding>inflateInternal(inflater, R.layout.list_trs_group, root, attachToParent, component);
  }

  public static ListTrsGroupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTrsGroupBinding bind(@NonNull View view, Object component) {
    return (ListTrsGroupBinding)bind(component, view, R.layout.list_trs_group);
  }
}
