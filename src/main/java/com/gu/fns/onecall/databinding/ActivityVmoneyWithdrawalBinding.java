/*
 * Exposes the views of activity_vmoney_withdrawal as public final fields: one request button, one
 * editable amount field and seven text views. The constructor takes them already cast and stores
 * each one once. The static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree through
 * ViewDataBinding.bind. Each overload is fixed to R.layout.activity_vmoney_withdrawal.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_vmoney_withdrawal; its views are final fields.
 */
public abstract class ActivityVmoneyWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRequestWithdrawal;

  /**
   * The only editable view in this binding; apart from the request button, every other field is a
   * text view.
   */
  @NonNull
  public final AppCompatEditText etWithdrawalMoney;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvBank;

  /**
   * tvCommission and tvCommssionText are separate views with separate ids.
   */
  @NonNull
  public final AppCompatTextView tvCommission;

  @NonNull
  public final AppCompatTextView tvCommssionText;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvVmoney;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ActivityVmoneyWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRequestWithdrawal,
      AppCompatEditText etWithdrawalMoney, AppCompatTextView tvAccount, AppCompatTextView tvBank,
      AppCompatTextView tvCommission, AppCompatTextView tvCommssionText, AppCompatTextView tvName,
      AppCompatTextView tvTotal, AppCompatTextView tvVmoney) {
    // Fields are assigned after the superclass constructor, in declaration order, and each is
    // expected non-null as its annotation states.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestWithdrawal = btnRequestWithdrawal;
    this.etWithdrawalMoney = etWithdrawalMoney;
    this.tvAccount = tvAccount;
    this.tvBank = tvBank;
    this.tvCommission = tvCommission;
    this.tvCommssionText = tvCommssionText;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.tvVmoney = tvVmoney;
  }

  @NonNull
  public static ActivityVmoneyWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVmoneyWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the withdrawal layout under root, and attachToRoot decides whether the tree is
    // added to it.
    return ViewDataBinding.<ActivityVmoneyWithdrawalBinding>inflateInternal(inflater, R.layout.activity_vmoney_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVmoneyWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVmoneyWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any container.
    return ViewDataBinding.<ActivityVmoneyWithdrawalBinding>inflateInternal(inflater, R.layout.activity_vmoney_withdrawal, null, false, component);
  }

  public static ActivityVmoneyWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVmoneyWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the narrowing cast to hold.
    return (ActivityVmoneyWithdrawalBinding)bind(component, view, R.layout.activity_vmoney_withdrawal);
  }
}
