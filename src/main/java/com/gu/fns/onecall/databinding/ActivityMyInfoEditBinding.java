/*
 * Exposes the views of the activity_my_info_edit layout as public final fields: an address search
 * button, nine edit texts and a spinner, all assigned once by the protected constructor. The
 * static inflate and bind methods are the only ways to obtain an instance. Each resolves
 * R.layout.activity_my_info_edit, either with DataBindingUtil's default component or, in the
 * deprecated forms, with one passed in.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public abstract class ActivityMyInfoEditBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and set only in the constructor, so the reference
   * stays fixed for the binding's life.
   */
  @NonNull
  public final AppCompatButton btnAddressSearch;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etAddressDetail;

  @NonNull
  public final AppCompatEditText etBusinessCategory;

  @NonNull
  public final AppCompatEditText etBusinessNumber;

  @NonNull
  public final AppCompatEditText etBusinessType;

  @NonNull
  public final AppCompatEditText etCompanyCEO;

  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etLoadOption;

  @NonNull
  public final AppCompatEditText etZipCode;

  /**
   * A Spinner rather than an edit text, so its value comes from a selection instead of typed
   * input.
   */
  @NonNull
  public final Spinner spDriverBusinessType;

  /**
   * After the base arguments, the views are sorted by field name, and the subclass must match this
   * order. The nine edit-text parameters share one type, so passing two of them in the wrong order
   * would compile and silently swap their views.
   */
  protected ActivityMyInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddressSearch, AppCompatEditText etAddress,
      AppCompatEditText etAddressDetail, AppCompatEditText etBusinessCategory,
      AppCompatEditText etBusinessNumber, AppCompatEditText etBusinessType,
      AppCompatEditText etCompanyCEO, AppCompatEditText etCompanyName,
      AppCompatEditText etLoadOption, AppCompatEditText etZipCode,
      Spinner spDriverBusinessType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddressSearch = btnAddressSearch;
    this.etAddress = etAddress;
    this.etAddressDetail = etAddressDetail;
    this.etBusinessCategory = etBusinessCategory;
    this.etBusinessNumber = etBusinessNumber;
    this.etBusinessType = etBusinessType;
    this.etCompanyCEO = etCompanyCEO;
    this.etCompanyName = etCompanyName;
    this.etLoadOption = etLoadOption;
    this.etZipCode = etZipCode;
    this.spDriverBusinessType = spDriverBusinessType;
  }

  @NonNull
  public static ActivityMyInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. root only supplies layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path converges on inflateInternal with this layout id.
    return ViewDataBinding.<ActivityMyInfoEditBinding>inflateInternal(inflater, R.layout.activity_my_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInfoEditBinding>inflateInternal(inflater, R.layout.activity_my_info_edit, null, false, component);
  }

  public static ActivityMyInfoEditBinding bind(@NonNull View view) {
    // For a view tree that has already been inflated, this wraps it with the default component
    // instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type, using the layout id to select the binding.
    return (ActivityMyInfoEditBinding)bind(component, view, R.layout.activity_my_info_edit);
  }
}
