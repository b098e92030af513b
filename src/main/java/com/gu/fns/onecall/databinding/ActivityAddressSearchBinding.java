/*
 * Abstract binding for the activity_address_search layout. It exposes five views as final fields
 * and offers static factories that either inflate that layout or attach to a view that is already
 * inflated. The overloads without a component argument fetch DataBindingUtil's default component
 * and pass it to the deprecated overloads. Those call the ViewDataBinding helpers with
 * R.layout.activity_address_search. A concrete subclass finds the views and passes them in through
 * the protected constructor.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.gu.fns.onecall.R;

public abstract class ActivityAddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnRecord;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final ListView lvAddress;

  @NonNull
  public final FrameLayout lyInput;

  /**
   * The subclass calls this with views it has already found. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ActivityAddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClear, AppCompatButton btnRecord, TextInputEditText etAddress,
      ListView lvAddress, FrameLayout lyInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnRecord = btnRecord;
    this.etAddress = etAddress;
    this.lvAddress = lvAddress;
    this.lyInput = lyInput;
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params even when attachToRoot is false. It gets the view added
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddressSearchBinding>inflateInternal(inflater, R.layout.activity_address_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and false, so the root's XML layout params are not resolved against a
    // parent, and the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ActivityAddressSearchBinding>inflateInternal(inflater, R.layout.activity_address_search, null, false, component);
  }

  public static ActivityAddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // This asks the base helper for the binding that belongs to this layout id on the given view,
    // then narrows it to this type.
    return (ActivityAddressSearchBinding)bind(component, view, R.layout.activity_address_search);
  }
}
