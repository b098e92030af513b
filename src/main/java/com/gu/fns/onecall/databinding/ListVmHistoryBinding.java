/*
 * Holds the root LinearLayout and four text views of the list_vm_history layout and offers static
 * inflate and bind entry points for it. Calls without a component argument look up
 * DataBindingUtil's default component and forward to the deprecated overload, which asks
 * ViewDataBinding to inflate or bind the layout and casts the result to this type.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public abstract class ListVmHistoryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout lyBackground;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBalance;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMemo;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMoney;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOperateDate;

  /**
   * The views arrive in field-name order, lyBackground first and tvOperateDate last. The four text
   * views share a type, so passing them in another order compiles but puts each view behind the
   * wrong field.
   */
  protected ListVmHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lyBackground,
      androidx.appcompat.widget.AppCompatTextView tvBalance, androidx.appcompat.widget.AppCompatTextView tvMemo,
      androidx.appcompat.widget.AppCompatTextView tvMoney, androidx.appcompat.widget.AppCompatTextView tvOperateDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyBackground = lyBackground;
    this.tvBalance = tvBalance;
    this.tvMemo = tvMemo;
    this.tvMoney = tvMoney;
    this.tvOperateDate = tvOperateDate;
  }

  @NonNull
  public static ListVmHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListVmHistoryBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListVmHistoryBinding>inflateInternal(inflater, R.layout.list_vm_history, null/* root*/, false/* attachToRoot*/, component);
  }

  @NonNull
  public static ListVmHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // With attachToParent false, root only supplies layout parameters for the inflated view, and
    // the caller adds the view to the parent.
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListVmHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<ListVmHistoryBinding>inflateInternal(inflater, R.layout.list_vm_history, root, attachToParent, component);
  }

  /**
   * Attaches to a view inflated elsewhere instead of inflating a new one.
   */
  public static ListVmHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListVmHistoryBinding bind(@NonNull View view, Object component) {
    return (ListVmHistoryBinding)bind(component, view, R.layout.list_vm_history);
  }
}
