/*
 * Declares the typed views of the activity_start layout and the static ways to get a binding for
 * it. The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal with R.layout.activity_start. The bind overloads
 * wrap a view already inflated from that layout the same way. The concrete subclass sets each
 * final field once through the protected constructor.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_start; its views are final fields.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCallCenter;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnPrivacyPolicy;

  @NonNull
  public final AppCompatCheckBox chkAutoLogin;

  @NonNull
  public final AppCompatCheckBox chkSmartphonePolicy;

  @NonNull
  public final AppCompatEditText etId;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCallCenter, AppCompatButton btnJoin, AppCompatButton btnLogin,
      AppCompatButton btnPrivacyPolicy, AppCompatCheckBox chkAutoLogin,
      AppCompatCheckBox chkSmartphonePolicy, AppCompatEditText etId) {
    // _localFieldCount is how many observable slots the base class sets up; the subclass for this
    // layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallCenter = btnCallCenter;
    this.btnJoin = btnJoin;
    this.btnLogin = btnLogin;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.chkAutoLogin = chkAutoLogin;
    this.chkSmartphonePolicy = chkSmartphonePolicy;
    this.etId = etId;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached, and the
    // caller must add getRoot() to a window or container.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_start; the binding found for that layout is cast to this
    // type.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
