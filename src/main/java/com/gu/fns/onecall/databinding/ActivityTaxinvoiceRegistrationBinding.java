/*
 * Declares the activity_taxinvoice_registration binding: two buttons, a check box and the binding
 * of the included invoice content layout. The inflate overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads that call inflateInternal with this
 * layout. The bind overloads cast the binding for an existing view. The concrete subclass fills
 * the four final fields through the protected constructor.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_taxinvoice_registration; its views are final fields.
 */
public abstract class ActivityTaxinvoiceRegistrationBinding extends ViewDataBinding {
  /**
   * The view fields are held only; this class attaches no listeners or state to them.
   */
  @NonNull
  public final AppCompatButton btnAgreement;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatCheckBox cbAgreementCheckBox;

  /**
   * This is the included layout's binding, so the invoice views are reached through its own
   * fields.
   */
  @NonNull
  public final TaxinvoiceDetailContentBinding content;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ActivityTaxinvoiceRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAgreement, AppCompatButton btnBack,
      AppCompatCheckBox cbAgreementCheckBox, TaxinvoiceDetailContentBinding content) {
    // The subclass passes 1, keeping one observable slot for the included content binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreement = btnAgreement;
    this.btnBack = btnBack;
    this.cbAgreementCheckBox = cbAgreementCheckBox;
    this.content = content;
  }

  @NonNull
  public static ActivityTaxinvoiceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxinvoiceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding already holds the included content binding as well as the three views.
    return ViewDataBinding.<ActivityTaxinvoiceRegistrationBinding>inflateInternal(inflater, R.layout.activity_taxinvoice_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaxinvoiceRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxinvoiceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityTaxinvoiceRegistrationBinding>inflateInternal(inflater, R.layout.activity_taxinvoice_registration, null, false, component);
  }

  public static ActivityTaxinvoiceRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaxinvoiceRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from activity_taxinvoice_registration yields this type; the found
    // binding is cast.
    return (ActivityTaxinvoiceRegistrationBinding)bind(component, view, R.layout.activity_taxinvoice_registration);
  }
}
