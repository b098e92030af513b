/*
 * Holds the views of the order_detail_content layout as public final fields, assigned once by the
 * constructor, and offers static inflate and bind entry points. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated ones, which
 * have ViewDataBinding inflate or bind the layout and cast the result to this type. Nothing here
 * sets text, visibility or listeners; callers work on the fields directly.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * The 33 views are one button, two image views, five LinearLayouts, two progress bars, four plain
 * TextViews and nineteen AppCompatTextViews. This mix matters when a field's type is widened or
 * narrowed, since the matching constructor parameter must change with it.
 */
public abstract class OrderDetailContentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCalcUpDistance;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAlightDay;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLoadingDay;
  /**
   * The five LinearLayout fields are containers, so changing one's visibility also affects every
   * view laid out inside it.
   */
  @NonNull
  public final android.widget.LinearLayout lyRoundTrip;
  @NonNull
  public final android.widget.LinearLayout lyShipperTelephone;
  @NonNull
  public final android.widget.LinearLayout lyUpDNloadInfo;
  @NonNull
  public final android.widget.LinearLayout lyUploadInfo;
  @NonNull
  public final android.widget.LinearLayout lyUrgent;
  /**
   * pgLoading and pgUpDnLoading are the two ProgressBars. This class only stores them, so
   * starting, stopping or hiding them falls to callers.
   */
  @NonNull
  public final android.widget.ProgressBar pgLoading;
  @NonNull
  public final android.widget.ProgressBar pgUpDnLoading;
  /**
   * tvAlightAddress, tvAlightAddressTitle and their two loading counterparts are plain TextViews,
   * while the other text fields are AppCompatTextViews, so a cast to AppCompatTextView fails for
   * these four.
   */
  @NonNull
  public final android.widget.TextView tvAlightAddress;
  @NonNull
  public final android.widget.TextView tvAlightAddressTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAlightDate;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAlightLocation;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAlightMethod;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCommission;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFee;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGoods;
  @NonNull
  public final android.widget.TextView tvLoadingAddress;
  @NonNull
  public final android.widget.TextView tvLoadingAddressTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLoadingDate;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLoadingLocation;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLoadingMethod;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMultiLoading;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPayType;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvShipperTelephone;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTaxState;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUpDistance;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUpDistanceTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUpDnDistance;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUpDnloadAddrTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVehicleType;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWeight;

  /**
   * Parameters are in field-name order by character code, so uppercase sorts first: lyUpDNloadInfo
   * precedes lyUploadInfo, and tvUpDnDistance precedes tvUpDnloadAddrTitle, because D comes before
   * l. The 19 AppCompatTextView parameters share one type, so a swapped pair compiles but leaves
   * two fields pointing at each other's views.
   */
  protected OrderDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCalcUpDistance, androidx.appcompat.widget.AppCompatImageView ivAlightDay,
      androidx.appcompat.widget.AppCompatImageView ivLoadingDay, android.widget.LinearLayout lyRoundTrip,
      android.widget.LinearLayout lyShipperTelephone, android.widget.LinearLayout lyUpDNloadInfo,
      android.widget.LinearLayout lyUploadInfo, android.widget.LinearLayout lyUrgent, android.widget.ProgressBar pgLoading,
      android.widget.ProgressBar pgUpDnLoading, android.widget.TextView tvAlightAddress,
      android.widget.TextView tvAlightAddressTitle, androidx.appcompat.widget.AppCompatTextView tvAlightDate,
      androidx.appcompat.widget.AppCompatTextView tvAlightLocation,
      androidx.appcompat.widget.AppCompatTextView tvAlightMethod,
      androidx.appcompat.widget.AppCompatTextView tvCommission, androidx.appcompat.widget.AppCompatTextView tvFee,
      androidx.appcompat.widget.AppCompatTextView tvGoods, android.widget.TextView tvLoadingAddress,
      android.widget.TextView tvLoadingAddressTitle, androidx.appcompat.widget.AppCompatTextView tvLoadingDate,
      androidx.appcompat.widget.AppCompatTextView tvLoadingLocation,
      androidx.appcompat.widget.AppCompatTextView tvLoadingMethod,
      androidx.appcompat.widget.AppCompatTextView tvMultiLoading,
      androidx.appcompat.widget.AppCompatTextView tvPayType,
      androidx.appcompat.widget.AppCompatTextView tvShipperTelephone,
      androidx.appcompat.widget.AppCompatTextView tvTaxState,
      androidx.appcompat.widget.AppCompatTextView tvUpDistance,
      androidx.appcompat.widget.AppCompatTextView tvUpDistanceTitle,
      androidx.appcompat.widget.AppCompatTextView tvUpDnDistance,
      androidx.appcompat.widget.AppCompatTextView tvUpDnloadAddrTitle,
      androidx.appcompat.widget.AppCompatTextView tvVehicleType, androidx.appcompat.widget.AppCompatTextView tvWeight) {
    // Java runs the super call first, so anything the ViewDataBinding constructor does happens
    // before these fields are set and would see them as null. _localFieldCount tells it how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalcUpDistance = btnCalcUpDistance;
    this.ivAlightDay = ivAlightDay;
    this.ivLoadingDay = ivLoadingDay;
    this.lyRoundTrip = lyRoundTrip;
    this.lyShipperTelephone = lyShipperTelephone;
    this.lyUpDNloadInfo = lyUpDNloadInfo;
    this.lyUploadInfo = lyUploadInfo;
    this.lyUrgent = lyUrgent;
    this.pgLoading = pgLoading;
    this.pgUpDnLoading = pgUpDnLoading;
    this.tvAlightAddress = tvAlightAddress;
    this.tvAlightAddressTitle = tvAlightAddressTitle;
    this.tvAlightDate = tvAlightDate;
    this.tvAlightLocation = tvAlightLocation;
    this.tvAlightMethod = tvAlightMethod;
    this.tvCommission = tvCommission;
    this.tvFee = tvFee;
    this.tvGoods = tvGoods;
    this.tvLoadingAddress = tvLoadingAddress;
    this.tvLoadingAddressTitle = tvLoadingAddressTitle;
    this.tvLoadingDate = tvLoadingDate;
    this.tvLoadingLocation = tvLoadingLocation;
    this.tvLoadingMethod = tvLoadingMethod;
    this.tvMultiLoading = tvMultiLoading;
    this.tvPayType = tvPayType;
    this.tvShipperTelephone = tvShipperTelephone;
    this.tvTaxState = tvTaxState;
    this.tvUpDistance = tvUpDistance;
    this.tvUpDistanceTitle = tvUpDistanceTitle;
    this.tvUpDnDistance = tvUpDnDistance;
    this.tvUpDnloadAddrTitle = tvUpDnloadAddrTitle;
    this.tvVehicleType = tvVehicleType;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static OrderDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailContentBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the layout's root layout parameters are
    // not applied and the caller must add the returned root to a container.
    return ViewDataBinding.<OrderDetailContentBinding>inflateInternal(inflater, R.layout.order_detail_content, null/* root*/, false/* attachToRoot*/, component);
  }

  @NonNull
  public static OrderDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // When root is non-null and attachToParent is false, root only supplies layout parameters;
    // with true, the inflated view is also added to root.
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<OrderDetailContentBinding>inflateInternal(inflater, R.layout.order_detail_content, root, attachToParent, component);
  }

  public static OrderDetailContentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from order_detail_content instead of inflating a new one; the
    // layout id passed on tells ViewDataBinding which binding to build.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailContentBinding bind(@NonNull View view, Object component) {
    return (OrderDetailContentBinding)bind(component, view, R.layout.order_detail_content);
  }
}
