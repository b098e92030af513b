/*
 * Gives callers typed, non-null handles to the six views of the fragment_order_list layout, plus
 * the ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_order_list, while bind wraps a view tree that was already inflated. Either way
 * the library returns an instance whose constructor sets the final fields once. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for fragment_order_list; its views are final fields.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, the same order the constructor takes them in, which the
   * subclass follows when casting its bindings array.
   */
  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatButton btnSmartTRS;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final ListView lvOrder;

  @NonNull
  public final ProgressBar pgLoading;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRefresh, AppCompatButton btnSearch, AppCompatButton btnSmartTRS,
      LinearLayout layoutNoData, ListView lvOrder, ProgressBar pgLoading) {
    // _localFieldCount is how many observed fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.btnSearch = btnSearch;
    this.btnSmartTRS = btnSmartTRS;
    this.layoutNoData = layoutNoData;
    this.lvOrder = lvOrder;
    this.pgLoading = pgLoading;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new root is not added to root, which then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
