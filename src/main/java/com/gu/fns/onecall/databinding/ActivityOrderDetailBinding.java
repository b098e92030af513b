/*
 * Gives typed access to the activity_order_detail layout: two AppCompatButton views and the
 * binding of an included order_detail_content layout. The inflate overloads load
 * R.layout.activity_order_detail through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view tree already inflated from it. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass builds the included binding and
 * finds the buttons, then passes all three to the protected constructor.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_order_detail; its views are final fields.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAllocate;

  @NonNull
  public final AppCompatButton btnBack;

  /**
   * Holds the included layout's own binding rather than a view, so that layout's views are reached
   * through this object's fields. The subclass also observes it for changes.
   */
  @NonNull
  public final OrderDetailContentBinding content;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAllocate, AppCompatButton btnBack, OrderDetailContentBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllocate = btnAllocate;
    this.btnBack = btnBack;
    this.content = content;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an activity_order_detail view tree that is already inflated, instead of inflating it
    // again.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
