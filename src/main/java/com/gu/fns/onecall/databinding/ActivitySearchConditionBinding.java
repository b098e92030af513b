/*
 * Holds the fifteen views of the search condition layout as final public fields: five buttons, one
 * text field, five radio groups and four text views. Static methods inflate that layout or bind an
 * existing view of it. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_search_condition, and the non-deprecated forms only supply DataBindingUtil's
 * default component. The constructor receives the views already cast by
 * ActivitySearchConditionBindingImpl, which maps them from layout slots into this parameter order.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_search_condition: one row per order search condition and the search button.
 */
public abstract class ActivitySearchConditionBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, which differs from the layout order; in the Impl,
   * btnAlightArea comes from slot 4 and btnLoadingArea from slot 2.
   */
  @NonNull
  public final AppCompatButton btnAlightArea;

  @NonNull
  public final AppCompatButton btnLoadingArea;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatButton btnVehicleType;

  @NonNull
  public final AppCompatButton btnVehicleWeight;

  @NonNull
  public final AppCompatEditText etMinimunFee;

  @NonNull
  public final RadioGroup rgAlightDate;

  @NonNull
  public final RadioGroup rgLoadingDate;

  @NonNull
  public final RadioGroup rgLoadingType;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final RadioGroup rgRoundTrip;

  /**
   * Each area, vehicle type and weight text view sits in the slot just before its matching button;
   * for example, tvLoadingArea is slot 1 and btnLoadingArea is slot 2.
   */
  @NonNull
  public final AppCompatTextView tvAlightArea;

  @NonNull
  public final AppCompatTextView tvLoadingArea;

  @NonNull
  public final AppCompatTextView tvVehicleType;

  @NonNull
  public final AppCompatTextView tvVehicleWeight;

  protected ActivitySearchConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAlightArea, AppCompatButton btnLoadingArea, AppCompatButton btnSearch, AppCompatButton btnVehicleType, AppCompatButton btnVehicleWeight, AppCompatEditText etMinimunFee, RadioGroup rgAlightDate, RadioGroup rgLoadingDate, RadioGroup rgLoadingType, RadioGroup rgPayType, RadioGroup rgRoundTrip, AppCompatTextView tvAlightArea, AppCompatTextView tvLoadingArea, AppCompatTextView tvVehicleType, AppCompatTextView tvVehicleWeight) {
    // _localFieldCount arrives as 0 from the Impl, so the base class tracks no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlightArea = btnAlightArea;
    this.btnLoadingArea = btnLoadingArea;
    this.btnSearch = btnSearch;
    this.btnVehicleType = btnVehicleType;
    this.btnVehicleWeight = btnVehicleWeight;
    this.etMinimunFee = etMinimunFee;
    this.rgAlightDate = rgAlightDate;
    this.rgLoadingDate = rgLoadingDate;
    this.rgLoadingType = rgLoadingType;
    this.rgPayType = rgPayType;
    this.rgRoundTrip = rgRoundTrip;
    this.tvAlightArea = tvAlightArea;
    this.tvLoadingArea = tvLoadingArea;
    this.tvVehicleType = tvVehicleType;
    this.tvVehicleWeight = tvVehicleWeight;
  }

  @NonNull
  public static ActivitySearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated tree is added to root; if false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchConditionBinding>inflateInternal(inflater, R.layout.activity_search_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against a
    // container.
    return ViewDataBinding.<ActivitySearchConditionBinding>inflateInternal(inflater, R.layout.activity_search_condition, null, false, component);
  }

  public static ActivitySearchConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_search_condition layout.
    return (ActivitySearchConditionBinding)bind(component, view, R.layout.activity_search_condition);
  }
}
