/*
 * Declares the four text views of the list_history_group layout as public final fields, set once
 * by the protected constructor in alphabetical order. Static factories get a binding by inflating
 * the layout or from an already inflated root. All of them end in ViewDataBinding's
 * inflateInternal or bind with R.layout.list_history_group. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for list_history_group; its views are final fields.
 */
public abstract class ListHistoryGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCommission;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvFee;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ListHistoryGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCommission, AppCompatTextView tvCount, AppCompatTextView tvDate,
      AppCompatTextView tvFee) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommission = tvCommission;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvFee = tvFee;
  }

  @NonNull
  public static ListHistoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHistoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a caller pass its own DataBindingComponent; null is allowed.
    return ViewDataBinding.<ListHistoryGroupBinding>inflateInternal(inflater, R.layout.list_history_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListHistoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHistoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so layout parameters are not resolved against a parent here.
    return ViewDataBinding.<ListHistoryGroupBinding>inflateInternal(inflater, R.layout.list_history_group, null, false, component);
  }

  public static ListHistoryGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHistoryGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a list_history_group layout.
    return (ListHistoryGroupBinding)bind(component, view, R.layout.list_history_group);
  }
}
