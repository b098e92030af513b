/*
 * Provides typed access to the list_taxinvoice layout's views: one image, a LinearLayout and nine
 * text views. Instances are obtained by inflating that layout or by binding to an existing root.
 * Every inflate and bind overload passes R.layout.list_taxinvoice to ViewDataBinding, whose
 * binding subclass passes each located view to the constructor here. No binding variables are
 * declared, so the holder writes values into the views through the public fields.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Abstract, so an instance is always a subclass that knows where each view is in the layout.
 */
public abstract class ListTaxinvoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNewOrder;

  /**
   * The only container field, and the layout's root view.
   */
  @NonNull
  public final LinearLayout lyBackground;

  @NonNull
  public final AppCompatTextView tvAlightLocation;

  @NonNull
  public final AppCompatTextView tvLoadingDate;

  @NonNull
  public final AppCompatTextView tvLoadingLocation;

  @NonNull
  public final AppCompatTextView tvPublishDate;

  @NonNull
  public final AppCompatTextView tvReceiverCompName;

  @NonNull
  public final AppCompatTextView tvSerialNum;

  @NonNull
  public final AppCompatTextView tvSumPrice;

  @NonNull
  public final AppCompatTextView tvTaxState;

  @NonNull
  public final AppCompatTextView tvTransportFee;

  /**
   * Parameters are in alphabetical order of the field names, ivNewOrder first and tvTransportFee
   * last, regardless of where the views sit in the layout.
   */
  protected ListTaxinvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNewOrder, LinearLayout lyBackground, AppCompatTextView tvAlightLocation,
      AppCompatTextView tvLoadingDate, AppCompatTextView tvLoadingLocation,
      AppCompatTextView tvPublishDate, AppCompatTextView tvReceiverCompName,
      AppCompatTextView tvSerialNum, AppCompatTextView tvSumPrice, AppCompatTextView tvTaxState,
      AppCompatTextView tvTransportFee) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewOrder = ivNewOrder;
    this.lyBackground = lyBackground;
    this.tvAlightLocation = tvAlightLocation;
    this.tvLoadingDate = tvLoadingDate;
    this.tvLoadingLocation = tvLoadingLocation;
    this.tvPublishDate = tvPublishDate;
    this.tvReceiverCompName = tvReceiverCompName;
    this.tvSerialNum = tvSerialNum;
    this.tvSumPrice = tvSumPrice;
    this.tvTaxState = tvTaxState;
    this.tvTransportFee = tvTransportFee;
  }

  /**
   * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
   * called. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ListTaxinvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_taxinvoice, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ListTaxinvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_taxinvoice and returns the binding for its root. The
    // type argument removes the need for a cast.
    return ViewDataBinding.<ListTaxinvoiceBinding>inflateInternal(inflater, R.layout.list_taxinvoice, root, attachToRoot, component);
  }

  @NonNull
  public static ListTaxinvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_taxinvoice, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ListTaxinvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches passing a null root and attachToRoot false to the four-argument overload.
    return ViewDataBinding.<ListTaxinvoiceBinding>inflateInternal(inflater, R.layout.list_taxinvoice, null, false, component);
  }

  public static ListTaxinvoiceBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListTaxinvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method's argument order is component, view, layout id. Its general result is cast
    // to this type.
    return (ListTaxinvoiceBinding)bind(component, view, R.layout.list_taxinvoice);
  }
}
