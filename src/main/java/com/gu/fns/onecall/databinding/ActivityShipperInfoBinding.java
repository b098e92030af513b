/*
 * Exposes the shipper information screen's fourteen views, three buttons and eleven text views, as
 * final public fields. Static methods inflate activity_shipper_info or bind a view already
 * inflated from it. The non-deprecated overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones, which call ViewDataBinding.inflateInternal or the base bind
 * with the layout id and cast the result. ActivityShipperInfoBindingImpl builds instances, passing
 * views from its slot array in this class's alphabetical field order.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_shipper_info; its views are final fields.
 */
public abstract class ActivityShipperInfoBinding extends ViewDataBinding {
  /**
   * The three buttons come last in the layout, filling slots 12 to 14 in
   * ActivityShipperInfoBindingImpl, with btnBack at 13.
   */
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatButton btnTaxInvoiceCreate;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressDM;

  @NonNull
  public final AppCompatTextView tvBusinessNumber;

  @NonNull
  public final AppCompatTextView tvBusinessType1;

  @NonNull
  public final AppCompatTextView tvBusinessType2;

  @NonNull
  public final AppCompatTextView tvCEO;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvEMail;

  /**
   * tvName is the first id in the layout, slot 1, though it is passed near the end of the
   * constructor.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvShipperTelephone;

  @NonNull
  public final AppCompatTextView tvZipCodeDM;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ActivityShipperInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, AppCompatButton btnCall, AppCompatButton btnTaxInvoiceCreate,
      AppCompatTextView tvAddress, AppCompatTextView tvAddressDM,
      AppCompatTextView tvBusinessNumber, AppCompatTextView tvBusinessType1,
      AppCompatTextView tvBusinessType2, AppCompatTextView tvCEO, AppCompatTextView tvCompanyName,
      AppCompatTextView tvEMail, AppCompatTextView tvName, AppCompatTextView tvShipperTelephone,
      AppCompatTextView tvZipCodeDM) {
    // _localFieldCount arrives as 0 from ActivityShipperInfoBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnTaxInvoiceCreate = btnTaxInvoiceCreate;
    this.tvAddress = tvAddress;
    this.tvAddressDM = tvAddressDM;
    this.tvBusinessNumber = tvBusinessNumber;
    this.tvBusinessType1 = tvBusinessType1;
    this.tvBusinessType2 = tvBusinessType2;
    this.tvCEO = tvCEO;
    this.tvCompanyName = tvCompanyName;
    this.tvEMail = tvEMail;
    this.tvName = tvName;
    this.tvShipperTelephone = tvShipperTelephone;
    this.tvZipCodeDM = tvZipCodeDM;
  }

  @NonNull
  public static ActivityShipperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new tree is added under root; otherwise root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShipperInfoBinding>inflateInternal(inflater, R.layout.activity_shipper_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShipperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout_ attributes on the root view are not resolved.
    return ViewDataBinding.<ActivityShipperInfoBinding>inflateInternal(inflater, R.layout.activity_shipper_info, null, false, component);
  }

  public static ActivityShipperInfoBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the inflate overloads pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShipperInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_shipper_info layout.
    return (ActivityShipperInfoBinding)bind(component, view, R.layout.activity_shipper_info);
  }
}
