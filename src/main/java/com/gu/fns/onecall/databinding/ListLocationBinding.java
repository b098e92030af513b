/*
 * Declares the three text views of the list_location layout as public final fields, assigned once
 * by the protected constructor. Static factories obtain a binding by inflating list_location or by
 * attaching to an inflated root. Each goes through ViewDataBinding's inflateInternal or bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for list_location; its views are final fields.
 */
public abstract class ListLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvLatitude;

  @NonNull
  public final AppCompatTextView tvLongitude;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ListLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAddress, AppCompatTextView tvLatitude, AppCompatTextView tvLongitude) {
    // _localFieldCount is 0 from the subclass, since nothing observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
  }

  @NonNull
  public static ListLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the row unattached, with root used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit DataBindingComponent, which may be null.
    return ViewDataBinding.<ListLocationBinding>inflateInternal(inflater, R.layout.list_location, root, attachToRoot, component);
  }

  @NonNull
  public static ListLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, no attachment.
    return ViewDataBinding.<ListLocationBinding>inflateInternal(inflater, R.layout.list_location, null, false, component);
  }

  public static ListLocationBinding bind(@NonNull View view) {
    // For a view already inflated from list_location.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a list_location layout.
    return (ListLocationBinding)bind(component, view, R.layout.list_location);
  }
}
