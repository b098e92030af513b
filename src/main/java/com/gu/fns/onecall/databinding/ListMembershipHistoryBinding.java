/*
 * Declares the views of the list_membership_history layout as public final fields: one
 * LinearLayout and six AppCompatTextView, each set once by the protected constructor in
 * alphabetical order. Static factories give a binding by inflating list_membership_history or from
 * an already inflated root. Each ends in ViewDataBinding's inflateInternal or bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for list_membership_history; its views are final fields.
 */
public abstract class ListMembershipHistoryBinding extends ViewDataBinding {
  /**
   * Unlike the other fields this is a LinearLayout, the view with id lyDiscount; the subclass
   * casts its slot to that class.
   */
  @NonNull
  public final LinearLayout lyDiscount;

  @NonNull
  public final AppCompatTextView tvDepositDay;

  @NonNull
  public final AppCompatTextView tvDepositMoney;

  @NonNull
  public final AppCompatTextView tvDiscountMoney;

  @NonNull
  public final AppCompatTextView tvDiscountType;

  @NonNull
  public final AppCompatTextView tvPayMonth;

  @NonNull
  public final AppCompatTextView tvPayType;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ListMembershipHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyDiscount, AppCompatTextView tvDepositDay, AppCompatTextView tvDepositMoney,
      AppCompatTextView tvDiscountMoney, AppCompatTextView tvDiscountType,
      AppCompatTextView tvPayMonth, AppCompatTextView tvPayType) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyDiscount = lyDiscount;
    this.tvDepositDay = tvDepositDay;
    this.tvDepositMoney = tvDepositMoney;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDiscountType = tvDiscountType;
    this.tvPayMonth = tvPayMonth;
    this.tvPayType = tvPayType;
  }

  @NonNull
  public static ListMembershipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row comes back unattached and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMembershipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a caller pass its own DataBindingComponent; null is allowed.
    return ViewDataBinding.<ListMembershipHistoryBinding>inflateInternal(inflater, R.layout.list_membership_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListMembershipHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMembershipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<ListMembershipHistoryBinding>inflateInternal(inflater, R.layout.list_membership_history, null, false, component);
  }

  public static ListMembershipHistoryBinding bind(@NonNull View view) {
    // For a view already inflated from list_membership_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListMembershipHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a list_membership_history layout.
    return (ListMembershipHistoryBinding)bind(component, view, R.layout.list_membership_history);
  }
}
