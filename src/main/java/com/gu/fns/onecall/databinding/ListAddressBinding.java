/*
 * Exposes the three text views of the list_address layout as typed, non-null fields and the static
 * calls that produce them. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.list_address, while bind wraps an existing view tree. The library returns an instance
 * whose constructor sets the three fields once. Overloads without a component pass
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
 * Binding for list_address; its views are final fields.
 */
public abstract class ListAddressBinding extends ViewDataBinding {
  /**
   * The alphabetical field order is the constructor's parameter order, and the subclass's casts
   * follow it.
   */
  @NonNull
  public final AppCompatTextView tvJibunAddress;

  @NonNull
  public final AppCompatTextView tvRoadAddress;

  @NonNull
  public final AppCompatTextView tvZipCode;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ListAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvJibunAddress, AppCompatTextView tvRoadAddress,
      AppCompatTextView tvZipCode) {
    // The base class gets the component, the root view and the observed-field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJibunAddress = tvJibunAddress;
    this.tvRoadAddress = tvRoadAddress;
    this.tvZipCode = tvZipCode;
  }

  @NonNull
  public static ListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns a detached root, with root used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListAddressBinding>inflateInternal(inflater, R.layout.list_address, root, attachToRoot, component);
  }

  @NonNull
  public static ListAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no container layout parameters.
    return ViewDataBinding.<ListAddressBinding>inflateInternal(inflater, R.layout.list_address, null, false, component);
  }

  public static ListAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for view from the layout id; the result is cast here.
    return (ListAddressBinding)bind(component, view, R.layout.list_address);
  }
}
