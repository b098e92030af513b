/*
 * Exposes the views of activity_smart_trs as final public fields: four buttons, a frame container,
 * a progress bar, a volume seek bar and an info text view. Static methods inflate that layout or
 * bind a view already inflated from it. Both non-deprecated paths add DataBindingUtil's default
 * component and hand off to the deprecated overloads, which use ViewDataBinding.inflateInternal or
 * the base bind with R.layout.activity_smart_trs.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_smart_trs; its views are final fields.
 */
public abstract class ActivitySmartTrsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnGroup;

  @NonNull
  public final AppCompatButton btnRecord;

  @NonNull
  public final FrameLayout displayView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSeekBar sbVolume;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ActivitySmartTrsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, AppCompatButton btnClose, AppCompatButton btnGroup,
      AppCompatButton btnRecord, FrameLayout displayView, ProgressBar progressBar,
      AppCompatSeekBar sbVolume, AppCompatTextView tvInfo) {
    // _localFieldCount sets how many observable fields the base class can watch for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnGroup = btnGroup;
    this.btnRecord = btnRecord;
    this.displayView = displayView;
    this.progressBar = progressBar;
    this.sbVolume = sbVolume;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivitySmartTrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartTrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmartTrsBinding>inflateInternal(inflater, R.layout.activity_smart_trs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartTrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartTrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<ActivitySmartTrsBinding>inflateInternal(inflater, R.layout.activity_smart_trs, null, false, component);
  }

  public static ActivitySmartTrsBinding bind(@NonNull View view) {
    // Binding an existing view uses the same default component as inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartTrsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_smart_trs layout.
    return (ActivitySmartTrsBinding)bind(component, view, R.layout.activity_smart_trs);
  }
}
