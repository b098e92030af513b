/*
 * Exposes the settings screen's views as final public fields: a font settings container, a seek
 * bar, a spinner and five switches. Static methods inflate the activity_setting layout or bind an
 * existing view of it. The non-deprecated inflate and bind overloads only add DataBindingUtil's
 * default component before calling the deprecated ones, which go to
 * ViewDataBinding.inflateInternal or the base class bind with R.layout.activity_setting.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_setting; its views are final fields.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * In ActivitySettingBindingImpl this container is slot 8, the last id in the layout, even though
   * it is the first constructor argument.
   */
  @NonNull
  public final LinearLayout layoutFontSetting;

  @NonNull
  public final AppCompatSeekBar sbTTSSpeed;

  @NonNull
  public final Spinner spAutoRefresh;

  @NonNull
  public final SwitchCompat swAutoLogin;

  @NonNull
  public final SwitchCompat swNewOrderNotify;

  @NonNull
  public final SwitchCompat swNotifyService;

  @NonNull
  public final SwitchCompat swOrderPush;

  @NonNull
  public final SwitchCompat swTTS;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFontSetting, AppCompatSeekBar sbTTSSpeed, Spinner spAutoRefresh,
      SwitchCompat swAutoLogin, SwitchCompat swNewOrderNotify, SwitchCompat swNotifyService,
      SwitchCompat swOrderPush, SwitchCompat swTTS) {
    // ActivitySettingBindingImpl passes 0 here, so the base class observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFontSetting = layoutFontSetting;
    this.sbTTSSpeed = sbTTSSpeed;
    this.spAutoRefresh = spAutoRefresh;
    this.swAutoLogin = swAutoLogin;
    this.swNewOrderNotify = swNewOrderNotify;
    this.swNotifyService = swNotifyService;
    this.swOrderPush = swOrderPush;
    this.swTTS = swTTS;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree becomes a child of root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the root view are not resolved against any
    // container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
