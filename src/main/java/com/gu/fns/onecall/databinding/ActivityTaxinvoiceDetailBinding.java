/*
 * Declares the activity_taxinvoice_detail binding, whose only field is the binding of the included
 * invoice content layout. The inflate overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads that call inflateInternal with this layout. The bind overloads
 * cast the binding for an existing view. The concrete subclass supplies the included binding
 * through the protected constructor.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_taxinvoice_detail: the scrolling screen around the included invoice content.
 */
public abstract class ActivityTaxinvoiceDetailBinding extends ViewDataBinding {
  /**
   * This is a whole child binding, not a view; its own fields give access to the content views.
   */
  @NonNull
  public final TaxinvoiceDetailContentBinding content;

  /**
   * The subclass passes 1 here, keeping one observable slot so changes in content can reach this
   * binding.
   */
  protected ActivityTaxinvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TaxinvoiceDetailContentBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityTaxinvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot keep LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxinvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's content field already holds the binding of the included layout.
    return ViewDataBinding.<ActivityTaxinvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_taxinvoice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaxinvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxinvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityTaxinvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_taxinvoice_detail, null, false, component);
  }

  public static ActivityTaxinvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaxinvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_taxinvoice_detail; the binding found for it is cast to this
    // type.
    return (ActivityTaxinvoiceDetailBinding)bind(component, view, R.layout.activity_taxinvoice_detail);
  }
}
