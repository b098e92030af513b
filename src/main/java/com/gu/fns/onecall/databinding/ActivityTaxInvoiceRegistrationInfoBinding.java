/*
 * Declares the typed views of activity_tax_invoice_registration_info and the static ways to get
 * its binding. The inflate overloads without a component pass DataBindingUtil's default component
 * to deprecated overloads that call inflateInternal with this layout id. The bind overloads cast
 * the binding for a view already inflated from the layout. The final fields are set once by the
 * protected constructor, which the concrete subclass calls with views cast from its bindings
 * array.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_tax_invoice_registration_info; its views are final fields.
 */
public abstract class ActivityTaxInvoiceRegistrationInfoBinding extends ViewDataBinding {
  /**
   * btnCancel, btnMyInfo and btnOK are the three buttons; this class holds them but sets no
   * listeners.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnMyInfo;

  @NonNull
  public final AppCompatButton btnOK;

  /**
   * chkReview is the only check box among the fields.
   */
  @NonNull
  public final AppCompatCheckBox chkReview;

  /**
   * The five AppCompatTextView fields are only held here; no code in this class writes text to
   * them.
   */
  @NonNull
  public final AppCompatTextView tvBusinessCategory;

  @NonNull
  public final AppCompatTextView tvBusinessNumber;

  @NonNull
  public final AppCompatTextView tvBusinessType;

  @NonNull
  public final AppCompatTextView tvCompanyCEO;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ActivityTaxInvoiceRegistrationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnMyInfo,
      AppCompatButton btnOK, AppCompatCheckBox chkReview, AppCompatTextView tvBusinessCategory,
      AppCompatTextView tvBusinessNumber, AppCompatTextView tvBusinessType,
      AppCompatTextView tvCompanyCEO, AppCompatTextView tvCompanyName) {
    // The subclass passes 0 here, so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnMyInfo = btnMyInfo;
    this.btnOK = btnOK;
    this.chkReview = chkReview;
    this.tvBusinessCategory = tvBusinessCategory;
    this.tvBusinessNumber = tvBusinessNumber;
    this.tvBusinessType = tvBusinessType;
    this.tvCompanyCEO = tvCompanyCEO;
    this.tvCompanyName = tvCompanyName;
  }

  @NonNull
  public static ActivityTaxInvoiceRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fills the fourth argument; root and attachToRoot pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxInvoiceRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent rules and returns the binding
    // made for it.
    return ViewDataBinding.<ActivityTaxInvoiceRegistrationInfoBinding>inflateInternal(inflater, R.layout.activity_tax_invoice_registration_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaxInvoiceRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxInvoiceRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to anything, so the caller adds getRoot() where it
    // belongs.
    return ViewDataBinding.<ActivityTaxInvoiceRegistrationInfoBinding>inflateInternal(inflater, R.layout.activity_tax_invoice_registration_info, null, false, component);
  }

  public static ActivityTaxInvoiceRegistrationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaxInvoiceRegistrationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout; the found binding is cast to this type.
    return (ActivityTaxInvoiceRegistrationInfoBinding)bind(component, view, R.layout.activity_tax_invoice_registration_info);
  }
}
