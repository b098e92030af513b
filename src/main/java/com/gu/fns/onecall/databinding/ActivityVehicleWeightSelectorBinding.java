/*
 * Holds the public view fields for activity_vehicle_weight_selector: two buttons and a list, of
 * the same names and types as the vehicle-type selector's. Callers get an instance through
 * inflate, which creates the views, or through bind, which wraps views that already exist. Both
 * end in ViewDataBinding static helpers keyed by R.layout.activity_vehicle_weight_selector, and
 * the shorter overloads fill in the default binding component.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_vehicle_weight_selector; its views are final fields.
 */
public abstract class ActivityVehicleWeightSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCheckAll;

  @NonNull
  public final AppCompatButton btnUnCheckAll;

  @NonNull
  public final ListView list;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ActivityVehicleWeightSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCheckAll, AppCompatButton btnUnCheckAll,
      ListView list) {
    // The base class is set up before the fields are assigned, so none of them is set while its
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckAll = btnCheckAll;
    this.btnUnCheckAll = btnUnCheckAll;
    this.list = list;
  }

  @NonNull
  public static ActivityVehicleWeightSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleWeightSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the concrete binding class the library maps to this layout id, typed
    // as this abstract class.
    return ViewDataBinding.<ActivityVehicleWeightSelectorBinding>inflateInternal(inflater, R.layout.activity_vehicle_weight_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleWeightSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleWeightSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleWeightSelectorBinding>inflateInternal(inflater, R.layout.activity_vehicle_weight_selector, null, false, component);
  }

  public static ActivityVehicleWeightSelectorBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleWeightSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVehicleWeightSelectorBinding)bind(component, view, R.layout.activity_vehicle_weight_selector);
  }
}
