/*
 * Exposes the views of the list_order_night_mode layout by the same names and types as
 * ListOrderBinding, and creates instances by inflating that layout or by attaching to an existing
 * root. The inflate and bind overloads all pass R.layout.list_order_night_mode to ViewDataBinding,
 * and ListOrderNightModeBindingImpl supplies the located views to the constructor. The two
 * order-row bindings share no supertype other than ViewDataBinding. Code that fills a row
 * therefore has to handle each type separately, even though the field names match one for one.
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
 * Abstract, so instances come from a subclass such as ListOrderNightModeBindingImpl, which knows
 * where each view sits in the layout.
 */
public abstract class ListOrderNightModeBinding extends ViewDataBinding {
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
   * Filled from slot 0 of the mapped views, which holds the layout's root. This field therefore
   * refers to the same view as getRoot().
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
   * Parameters follow the alphabetical order of the field names. The subclass supplies them from
   * its slot array in that order: ivMove, the third parameter, comes from slot 3, and tvGoods, the
   * fourteenth, comes from slot 18.
   */
  protected ListOrderNightModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAlightDay, AppCompatImageView ivLoadingDay, AppCompatImageView ivMove,
      AppCompatImageView ivMultiLoading, AppCompatImageView ivNewOrder, AppCompatImageView ivUrgent,
      LinearLayout lyBackground, AppCompatTextView tvAlightLocation, AppCompatTextView tvAlightTime,
      AppCompatTextView tvCarTon, AppCompatTextView tvCommission, AppCompatTextView tvDistance,
      AppCompatTextView tvFee, AppCompatTextView tvGoods, AppCompatTextView tvLoadingLocation,
      AppCompatTextView tvLoadingTime, AppCompatTextView tvOperateDate,
      AppCompatTextView tvOrderSeq, AppCompatTextView tvPayType, AppCompatTextView tvVehicleType) {
    // The local field count passed on sizes the base class's table of observed fields. It is 0 for
    // this layout.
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
   * Uses the component set by DataBindingUtil.setDefaultComponent, which may be null when none was
   * set. When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static ListOrderNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_order_night_mode, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ListOrderNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_order_night_mode and returns the binding created for
    // its root. The explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<ListOrderNightModeBinding>inflateInternal(inflater, R.layout.list_order_night_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ListOrderNightModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no layout parameters until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_order_night_mode, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ListOrderNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return ViewDataBinding.<ListOrderNightModeBinding>inflateInternal(inflater, R.layout.list_order_night_mode, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, using the default component.
   */
  public static ListOrderNightModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListOrderNightModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method takes the component, then the view, then the layout id, and returns the
    // general binding type. The cast narrows that type to this class.
    return (ListOrderNightModeBinding)bind(component, view, R.layout.list_order_night_mode);
  }
}
