/*
 * Exposes the views of the activity_my_info layout as public final fields: three buttons and
 * twenty text views, each assigned once by the protected constructor. The subclass finds these
 * views in the inflated tree and passes them in. Instances come only from the static inflate and
 * bind methods. The non-deprecated ones pass DataBindingUtil's default component, the deprecated
 * ones take it as an argument, and every one of them resolves R.layout.activity_my_info.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  /**
   * Every field in this class is final and set only in the constructor, so a binding keeps the
   * same view references for its whole life.
   */
  @NonNull
  public final AppCompatButton btnMembershipHistory;

  @NonNull
  public final AppCompatButton btnPrivacyPolicy;

  @NonNull
  public final AppCompatButton btnVmoneyWithdrawal;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAccountOwner;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressDetail;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvBusinessCategory;

  @NonNull
  public final AppCompatTextView tvBusinessNumber;

  @NonNull
  public final AppCompatTextView tvBusinessType;

  @NonNull
  public final AppCompatTextView tvCompanyCEO;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvDriverBusinessType;

  @NonNull
  public final AppCompatTextView tvID;

  @NonNull
  public final AppCompatTextView tvLoadOption;

  @NonNull
  public final AppCompatTextView tvMileage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOffice;

  @NonNull
  public final AppCompatTextView tvVMoney;

  @NonNull
  public final AppCompatTextView tvVehicleInfo;

  @NonNull
  public final AppCompatTextView tvZipCode;

  /**
   * After the three base arguments, the views arrive sorted by field name, and the subclass must
   * pass them in exactly this order. Two text views swapped by mistake would still compile,
   * because they share one type, and each field would then point at the other's view.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnMembershipHistory, AppCompatButton btnPrivacyPolicy,
      AppCompatButton btnVmoneyWithdrawal, AppCompatTextView tvAccount,
      AppCompatTextView tvAccountOwner, AppCompatTextView tvAddress,
      AppCompatTextView tvAddressDetail, AppCompatTextView tvAppVersion,
      AppCompatTextView tvBank, AppCompatTextView tvBusinessCategory,
      AppCompatTextView tvBusinessNumber, AppCompatTextView tvBusinessType,
      AppCompatTextView tvCompanyCEO, AppCompatTextView tvCompanyName,
      AppCompatTextView tvDriverBusinessType, AppCompatTextView tvID,
      AppCompatTextView tvLoadOption, AppCompatTextView tvMileage, AppCompatTextView tvName,
      AppCompatTextView tvOffice, AppCompatTextView tvVMoney, AppCompatTextView tvVehicleInfo,
      AppCompatTextView tvZipCode) {
    // _localFieldCount tells the base class how many observable fields to watch; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMembershipHistory = btnMembershipHistory;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnVmoneyWithdrawal = btnVmoneyWithdrawal;
    this.tvAccount = tvAccount;
    this.tvAccountOwner = tvAccountOwner;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAppVersion = tvAppVersion;
    this.tvBank = tvBank;
    this.tvBusinessCategory = tvBusinessCategory;
    this.tvBusinessNumber = tvBusinessNumber;
    this.tvBusinessType = tvBusinessType;
    this.tvCompanyCEO = tvCompanyCEO;
    this.tvCompanyName = tvCompanyName;
    this.tvDriverBusinessType = tvDriverBusinessType;
    this.tvID = tvID;
    this.tvLoadOption = tvLoadOption;
    this.tvMileage = tvMileage;
    this.tvName = tvName;
    this.tvOffice = tvOffice;
    this.tvVMoney = tvVMoney;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvZipCode = tvZipCode;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component. Pass a parent and false to get correct
    // layout parameters without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here. inflateInternal inflates the layout and returns the binding
    // object created for its root.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  public static ActivityMyInfoBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, and the cast narrows it to this type using the
    // layout id passed alongside.
    return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
  }
}
