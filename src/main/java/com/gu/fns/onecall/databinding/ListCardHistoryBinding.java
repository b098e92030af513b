/*
 * Exposes the nine text views of the list_card_history layout as typed, non-null fields, with
 * static calls to inflate the layout or wrap an existing view tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.list_card_history, and bind hands the view and
 * layout id to the library. The instance returned has its nine final fields set once by its
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for list_card_history; its views are final fields.
 */
public abstract class ListCardHistoryBinding extends ViewDataBinding {
  /**
   * Fields run alphabetically, the same order as the constructor's parameters, which the subclass
   * matches when casting its bindings array.
   */
  @NonNull
  public final AppCompatTextView tvAlightLocation;

  @NonNull
  public final AppCompatTextView tvCommission;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvGoods;

  @NonNull
  public final AppCompatTextView tvLoadingDate;

  @NonNull
  public final AppCompatTextView tvLoadingLocation;

  @NonNull
  public final AppCompatTextView tvPaymentDate;

  @NonNull
  public final AppCompatTextView tvReceiveDate;

  @NonNull
  public final AppCompatTextView tvShipperName;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ListCardHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAlightLocation, AppCompatTextView tvCommission, AppCompatTextView tvFee,
      AppCompatTextView tvGoods, AppCompatTextView tvLoadingDate,
      AppCompatTextView tvLoadingLocation, AppCompatTextView tvPaymentDate,
      AppCompatTextView tvReceiveDate, AppCompatTextView tvShipperName) {
    // Gives the base class the component, the root view and the count of observed fields before
    // the nine views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlightLocation = tvAlightLocation;
    this.tvCommission = tvCommission;
    this.tvFee = tvFee;
    this.tvGoods = tvGoods;
    this.tvLoadingDate = tvLoadingDate;
    this.tvLoadingLocation = tvLoadingLocation;
    this.tvPaymentDate = tvPaymentDate;
    this.tvReceiveDate = tvReceiveDate;
    this.tvShipperName = tvShipperName;
  }

  @NonNull
  public static ListCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the inflated root stays detached and root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCardHistoryBinding>inflateInternal(inflater, R.layout.list_card_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so no container layout parameters are applied.
    return ViewDataBinding.<ListCardHistoryBinding>inflateInternal(inflater, R.layout.list_card_history, null, false, component);
  }

  public static ListCardHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCardHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library produce the binding for view, which is then cast to this
    // type.
    return (ListCardHistoryBinding)bind(component, view, R.layout.list_card_history);
  }
}
