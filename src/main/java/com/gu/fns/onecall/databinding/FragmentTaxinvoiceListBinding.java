/*
 * Exposes the seven views of the fragment_taxinvoice_list layout as typed, non-null fields and
 * provides the calls that produce them. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_taxinvoice_list, and bind attaches to a
 * view tree that already exists. The library then returns an instance whose constructor assigns
 * all seven final fields. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for fragment_taxinvoice_list; its views are final fields.
 */
public abstract class FragmentTaxinvoiceListBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, matching the constructor's parameter order that the
   * subclass's casts follow.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrevious;

  @NonNull
  public final ListView lvGroup;

  @NonNull
  public final RadioButton rbPurchase;

  @NonNull
  public final RadioButton rbSale;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected FragmentTaxinvoiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, AppCompatButton btnPrevious, ListView lvGroup,
      RadioButton rbPurchase, RadioButton rbSale, AppCompatTextView tvMonth,
      AppCompatTextView tvYear) {
    // The base class receives the component, the root view and the count of observed fields before
    // any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.lvGroup = lvGroup;
    this.rbPurchase = rbPurchase;
    this.rbSale = rbSale;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @NonNull
  public static FragmentTaxinvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the inflated root detached, with root used only for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxinvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaxinvoiceListBinding>inflateInternal(inflater, R.layout.fragment_taxinvoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaxinvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxinvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root carries no layout parameters from any container.
    return ViewDataBinding.<FragmentTaxinvoiceListBinding>inflateInternal(inflater, R.layout.fragment_taxinvoice_list, null, false, component);
  }

  public static FragmentTaxinvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaxinvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the library so it can build the binding for this view, then casts the
    // result.
    return (FragmentTaxinvoiceListBinding)bind(component, view, R.layout.fragment_taxinvoice_list);
  }
}
