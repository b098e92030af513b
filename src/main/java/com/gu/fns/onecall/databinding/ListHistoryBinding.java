/*
 * Declares the twenty views of the list_history layout as public final fields: five
 * AppCompatImageView and fifteen AppCompatTextView, each set once by the protected constructor.
 * Static factories either inflate the layout or attach to an already inflated root. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.list_history. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). There are no variables or
 * setters, so content is put on the views through these fields.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for list_history; its views are final fields.
 */
public abstract class ListHistoryBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow the alphabetical order of the ids, not the layout's
   * order. The subclass therefore picks each one from the slot its id maps to: ivAlightDay, the
   * first, comes from slot 10.
   */
  @NonNull
  public final AppCompatImageView ivAlightDay;

  @NonNull
  public final AppCompatImageView ivLoadingDay;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final AppCompatImageView ivMultiLoading;

  @NonNull
  public final AppCompatImageView ivUrgent;

  @NonNull
  public final AppCompatTextView tvAlightLocation;

  @NonNull
  public final AppCompatTextView tvAlightTime;

  @NonNull
  public final AppCompatTextView tvCarTon;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvCollectDate;

  @NonNull
  public final AppCompatTextView tvCommission;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvGoods;

  @NonNull
  public final AppCompatTextView tvLoadingLocation;

  @NonNull
  public final AppCompatTextView tvLoadingTime;

  @NonNull
  public final AppCompatTextView tvOperateDate;

  @NonNull
  public final AppCompatTextView tvPayType;

  @NonNull
  public final AppCompatTextView tvTaxInvoiceStatus;

  @NonNull
  public final AppCompatTextView tvVehicleType;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ListHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAlightDay, AppCompatImageView ivLoadingDay, AppCompatImageView ivMove,
      AppCompatImageView ivMultiLoading, AppCompatImageView ivUrgent,
      AppCompatTextView tvAlightLocation, AppCompatTextView tvAlightTime,
      AppCompatTextView tvCarTon, AppCompatTextView tvCollect, AppCompatTextView tvCollectDate,
      AppCompatTextView tvCommission, AppCompatTextView tvDistance, AppCompatTextView tvFee,
      AppCompatTextView tvGoods, AppCompatTextView tvLoadingLocation,
      AppCompatTextView tvLoadingTime, AppCompatTextView tvOperateDate, AppCompatTextView tvPayType,
      AppCompatTextView tvTaxInvoiceStatus, AppCompatTextView tvVehicleType) {
    // The subclass passes 0 for _localFieldCount because this binding watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlightDay = ivAlightDay;
    this.ivLoadingDay = ivLoadingDay;
    this.ivMove = ivMove;
    this.ivMultiLoading = ivMultiLoading;
    this.ivUrgent = ivUrgent;
    this.tvAlightLocation = tvAlightLocation;
    this.tvAlightTime = tvAlightTime;
    this.tvCarTon = tvCarTon;
    this.tvCollect = tvCollect;
    this.tvCollectDate = tvCollectDate;
    this.tvCommission = tvCommission;
    this.tvDistance = tvDistance;
    this.tvFee = tvFee;
    this.tvGoods = tvGoods;
    this.tvLoadingLocation = tvLoadingLocation;
    this.tvLoadingTime = tvLoadingTime;
    this.tvOperateDate = tvOperateDate;
    this.tvPayType = tvPayType;
    this.tvTaxInvoiceStatus = tvTaxInvoiceStatus;
    this.tvVehicleType = tvVehicleType;
  }

  @NonNull
  public static ListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is
    // returned unattached; with true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a caller supply its own DataBindingComponent instead of the default; component may be
    // null.
    return ViewDataBinding.<ListHistoryBinding>inflateInternal(inflater, R.layout.list_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row's layout parameters are not resolved against one until it is added
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attachment.
    return ViewDataBinding.<ListHistoryBinding>inflateInternal(inflater, R.layout.list_history, null, false, component);
  }

  public static ListHistoryBinding bind(@NonNull View view) {
    // For a view already inflated from list_history, such as a row being reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a list_history layout; the layout id
    // selects which binding is built for it.
    return (ListHistoryBinding)bind(component, view, R.layout.list_history);
  }
}
