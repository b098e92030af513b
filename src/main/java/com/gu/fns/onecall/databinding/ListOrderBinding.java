/*
 * Holds typed references to the views of the list_order layout and offers static ways to get an
 * instance, either by inflating that layout or by attaching to a root view that has already been
 * inflated. Every inflate and bind overload ends in ViewDataBinding, passing R.layout.list_order.
 * The concrete subclass ListOrderBindingImpl then hands each located view to the constructor here.
 * The class declares no binding variables, so nothing is filled in automatically: whoever holds
 * the binding reads the public fields and sets text and images on them directly.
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
 * Abstract because the code that finds the views lives in a subclass such as ListOrderBindingImpl.
 */
public abstract class ListOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAlightDay;

  @NonNull
  public final AppCompatImageView ivLoadingDay;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final AppCompatImageView ivMultiLoading;

  @NonNull
  public final AppCompatImageView ivNewOrder;

  @NonNull
  public final AppCompatImageView ivUrgent;

  /**
   * The subclass fills this from slot 0 of the mapped views, the slot mapBindings reserves for the
   * layout's root. This field therefore refers to the same view as getRoot().
   */
  @NonNull
  public final LinearLayout lyBackground;

  @NonNull
  public final AppCompatTextView tvAlightLocation;

  @NonNull
  public final AppCompatTextView tvAlightTime;

  @NonNull
  public final AppCompatTextView tvCarTon;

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
  public final AppCompatTextView tvOrderSeq;

  @NonNull
  public final AppCompatTextView tvPayType;

  @NonNull
  public final AppCompatTextView tvVehicleType;

  /**
   * Parameters are in alphabetical order by name, not layout order, and the subclass picks each
   * one's slot. For example, ivAlightDay comes first here but is taken from slot 12.
   */
  protected ListOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAlightDay, AppCompatImageView ivLoadingDay, AppCompatImageView ivMove,
      AppCompatImageView ivMultiLoading, AppCompatImageView ivNewOrder, AppCompatImageView ivUrgent,
      LinearLayout lyBackground, AppCompatTextView tvAlightLocation, AppCompatTextView tvAlightTime,
      AppCompatTextView tvCarTon, AppCompatTextView tvCommission, AppCompatTextView tvDistance,
      AppCompatTextView tvFee, AppCompatTextView tvGoods, AppCompatTextView tvLoadingLocation,
      AppCompatTextView tvLoadingTime, AppCompatTextView tvOperateDate,
      AppCompatTextView tvOrderSeq, AppCompatTextView tvPayType, AppCompatTextView tvVehicleType) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0
    // because this layout has nothing observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlightDay = ivAlightDay;
    this.ivLoadingDay = ivLoadingDay;
    this.ivMove = ivMove;
    this.ivMultiLoading = ivMultiLoading;
    this.ivNewOrder = ivNewOrder;
    this.ivUrgent = ivUrgent;
    this.lyBackground = lyBackground;
    this.tvAlightLocation = tvAlightLocation;
    this.tvAlightTime = tvAlightTime;
    this.tvCarTon = tvCarTon;
    this.tvCommission = tvCommission;
    this.tvDistance = tvDistance;
    this.tvFee = tvFee;
    this.tvGoods = tvGoods;
    this.tvLoadingLocation = tvLoadingLocation;
    this.tvLoadingTime = tvLoadingTime;
    this.tvOperateDate = tvOperateDate;
    this.tvOrderSeq = tvOrderSeq;
    this.tvPayType = tvPayType;
    this.tvVehicleType = tvVehicleType;
  }

  /**
   * Uses whatever component DataBindingUtil.setDefaultComponent last installed, which may be null.
   * With attachToRoot false, a non-null root only supplies layout parameters, and the caller adds
   * the view itself.
   */
  @NonNull
  public static ListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_order, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_order through DataBindingUtil and returns the binding
    // for the new root. The type argument only fixes the return type.
    return ViewDataBinding.<ListOrderBinding>inflateInternal(inflater, R.layout.list_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_order, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListOrderBinding>inflateInternal(inflater, R.layout.list_order, null, false, component);
  }

  public static ListOrderBinding bind(@NonNull View view) {
    // Uses the current default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method takes its arguments in a different order: component first, then the view,
    // then the layout id that selects the binding. Its result is the general type, so it is cast
    // down here.
    return (ListOrderBinding)bind(component, view, R.layout.list_order);
  }
}
