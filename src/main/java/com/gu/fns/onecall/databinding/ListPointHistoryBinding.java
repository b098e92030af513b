/*
 * Gives typed access to the five views of the list_point_history layout: a LinearLayout root and
 * four text views. Instances are created by inflating that layout or by binding to an existing
 * root. All factory overloads pass R.layout.list_point_history to ViewDataBinding, and
 * ListPointHistoryBindingImpl supplies the views to the constructor. No variables are declared, so
 * callers set the text on the fields themselves.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Abstract, so the view lookup is done by a subclass such as ListPointHistoryBindingImpl.
 */
public abstract class ListPointHistoryBinding extends ViewDataBinding {
  /**
   * Comes from slot 0, the root of the inflated layout.
   */
  @NonNull
  public final LinearLayout lyBackground;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvMemo;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvOperateDate;

  /**
   * Parameters are in alphabetical order. For example, tvBalance comes second here but is taken
   * from slot 4 by the subclass.
   */
  protected ListPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyBackground, AppCompatTextView tvBalance, AppCompatTextView tvMemo,
      AppCompatTextView tvMoney, AppCompatTextView tvOperateDate) {
    // The subclass passes a local field count of 0, so the base class tracks no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyBackground = lyBackground;
    this.tvBalance = tvBalance;
    this.tvMemo = tvMemo;
    this.tvMoney = tvMoney;
    this.tvOperateDate = tvOperateDate;
  }

  /**
   * Falls back to the default component, which may be null. A root with attachToRoot false only
   * lends layout parameters.
   */
  @NonNull
  public static ListPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_point_history, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ListPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_point_history and returns the binding created for the new root.
    return ViewDataBinding.<ListPointHistoryBinding>inflateInternal(inflater, R.layout.list_point_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_point_history, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ListPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and attachToRoot false to the overload above.
    return ViewDataBinding.<ListPointHistoryBinding>inflateInternal(inflater, R.layout.list_point_history, null, false, component);
  }

  public static ListPointHistoryBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (ListPointHistoryBinding)bind(component, view, R.layout.list_point_history);
  }
}
