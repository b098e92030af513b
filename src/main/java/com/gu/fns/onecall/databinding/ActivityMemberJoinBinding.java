/*
 * Holds the eight views of activity_member_join as non-null fields: five edit texts, two spinners
 * and a button. The inflate and bind overloads all end in ViewDataBinding for
 * R.layout.activity_member_join. The ones without a component use DataBindingUtil's default, and
 * the deprecated ones take it explicitly. The concrete subclass finds each view by id and passes
 * it into the protected constructor.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_member_join; its views are final fields.
 */
public abstract class ActivityMemberJoinBinding extends ViewDataBinding {
  /**
   * The button with id btnPrivacyPolicy.
   */
  @NonNull
  public final AppCompatButton btnPrivacyPolicy;

  @NonNull
  public final AppCompatEditText etBusinessNumber;

  @NonNull
  public final AppCompatEditText etCID;

  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etVehicleNumber;

  /**
   * The spinner with id spCarTon.
   */
  @NonNull
  public final Spinner spCarTon;

  /**
   * The spinner with id spCarType.
   */
  @NonNull
  public final Spinner spCarType;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ActivityMemberJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPrivacyPolicy, AppCompatEditText etBusinessNumber, AppCompatEditText etCID,
      AppCompatEditText etCompanyName, AppCompatEditText etName, AppCompatEditText etVehicleNumber,
      Spinner spCarTon, Spinner spCarType) {
    // The count of observed fields is passed on as given. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters follow the field order, not the layout's id order. The five EditText arguments
    // share a type, so passing two of them in swapped places would compile and bind the wrong
    // views.
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.etBusinessNumber = etBusinessNumber;
    this.etCID = etCID;
    this.etCompanyName = etCompanyName;
    this.etName = etName;
    this.etVehicleNumber = etVehicleNumber;
    this.spCarTon = spCarTon;
    this.spCarType = spCarType;
  }

  @NonNull
  public static ActivityMemberJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMemberJoinBinding>inflateInternal(inflater, R.layout.activity_member_join, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout_ attributes take effect only once it is added
    // somewhere.
    return ViewDataBinding.<ActivityMemberJoinBinding>inflateInternal(inflater, R.layout.activity_member_join, null, false, component);
  }

  public static ActivityMemberJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_member_join.
    return (ActivityMemberJoinBinding)bind(component, view, R.layout.activity_member_join);
  }
}
