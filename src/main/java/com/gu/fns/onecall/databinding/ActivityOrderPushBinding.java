/*
 * Gives typed access to the Button and ListView of the activity_order_push layout, and provides
 * the static entry points that create the binding. The inflate overloads load
 * R.layout.activity_order_push through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a tree already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds both views and passes them to
 * the protected constructor, which stores them in final fields.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_order_push; its views are final fields.
 */
public abstract class ActivityOrderPushBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmptyArea;

  @NonNull
  public final ListView lvOrder;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ActivityOrderPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmptyArea, ListView lvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmptyArea = btnEmptyArea;
    this.lvOrder = lvOrder;
  }

  @NonNull
  public static ActivityOrderPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true and root is non-null, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPushBinding>inflateInternal(inflater, R.layout.activity_order_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityOrderPushBinding>inflateInternal(inflater, R.layout.activity_order_push, null, false, component);
  }

  public static ActivityOrderPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderPushBinding)bind(component, view, R.layout.activity_order_push);
  }
}
