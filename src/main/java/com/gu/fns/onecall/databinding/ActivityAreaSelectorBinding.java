/*
 * Abstract binding for the activity_area_selector layout. It exposes ten views plus an AreaBinding
 * for an included layout, and offers static factories that inflate that layout or attach to a view
 * that is already inflated. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass
 * R.layout.activity_area_selector to the ViewDataBinding helpers. A concrete subclass resolves
 * every view and the nested binding, then calls the protected constructor.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.gu.fns.onecall.R;

public abstract class ActivityAreaSelectorBinding extends ViewDataBinding {
  /**
   * This is the binding of the included layout, not a view. Its own views are reached through it
   * rather than as fields of this class.
   */
  @NonNull
  public final AreaBinding area;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnHelp;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final LinearLayout lyRadius;

  @NonNull
  public final RadioButton radCustomize;

  @NonNull
  public final RadioButton radGps;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatSeekBar sbDistance;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvRadius;

  /**
   * The constructor only stores the references it is given, so the caller must pass them in this
   * exact parameter order. Swapping two views of the same type, such as radCustomize and radGps,
   * would compile but bind the wrong widget.
   */
  protected ActivityAreaSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AreaBinding area, AppCompatButton btnClear, AppCompatButton btnHelp,
      TextInputEditText etLocation, LinearLayout lyRadius, RadioButton radCustomize,
      RadioButton radGps, RadioGroup radioGroup, AppCompatSeekBar sbDistance,
      AppCompatTextView tvAddress, AppCompatTextView tvRadius) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.btnClear = btnClear;
    this.btnHelp = btnHelp;
    this.etLocation = etLocation;
    this.lyRadius = lyRadius;
    this.radCustomize = radCustomize;
    this.radGps = radGps;
    this.radioGroup = radioGroup;
    this.sbDistance = sbDistance;
    this.tvAddress = tvAddress;
    this.tvRadius = tvRadius;
  }

  @NonNull
  public static ActivityAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params even when attachToRoot is false. The view is added to it
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityAreaSelectorBinding>inflateInternal(inflater, R.layout.activity_area_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root into a view
    // tree itself.
    return ViewDataBinding.<ActivityAreaSelectorBinding>inflateInternal(inflater, R.layout.activity_area_selector, null, false, component);
  }

  public static ActivityAreaSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // This asks the base helper for the binding registered for this layout id on the view, then
    // narrows it to this type.
    return (ActivityAreaSelectorBinding)bind(component, view, R.layout.activity_area_selector);
  }
}
