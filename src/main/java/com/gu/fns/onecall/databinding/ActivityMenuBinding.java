/*
 * Gives typed access to the ten MainMenuButton views of the activity_menu layout, and provides the
 * static entry points that create or attach the binding. The inflate overloads load
 * R.layout.activity_menu through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * tree that was already inflated from that layout, and the overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass locates each button and passes
 * it to the protected constructor, and the class keeps no other state.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;
import com.gu.fns.onecall.ui.view.MainMenuButton;

/**
 * Binding for activity_menu that exposes its menu buttons as fields, all set once in the constructor.
 */
public abstract class ActivityMenuBinding extends ViewDataBinding {
  @NonNull
  public final MainMenuButton btnCardMemberJoin;

  @NonNull
  public final MainMenuButton btnImportantNotice;

  @NonNull
  public final MainMenuButton btnMembershipHistory;

  @NonNull
  public final MainMenuButton btnMileageMall;

  @NonNull
  public final MainMenuButton btnMultiMode;

  @NonNull
  public final MainMenuButton btnMyInfo;

  @NonNull
  public final MainMenuButton btnNotice;

  @NonNull
  public final MainMenuButton btnSetting;

  @NonNull
  public final MainMenuButton btnTaxInvoice;

  @NonNull
  public final MainMenuButton btnVMoneyHistory;

  /**
   * The parameters come in alphabetical field order, not layout order, so a subclass must pass
   * each button in this exact position. All ten share one type, so swapping two of them would
   * still compile and would put the wrong view behind a field. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainMenuButton btnCardMemberJoin, MainMenuButton btnImportantNotice, MainMenuButton btnMembershipHistory, MainMenuButton btnMileageMall, MainMenuButton btnMultiMode, MainMenuButton btnMyInfo, MainMenuButton btnNotice, MainMenuButton btnSetting, MainMenuButton btnTaxInvoice, MainMenuButton btnVMoneyHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCardMemberJoin = btnCardMemberJoin;
    this.btnImportantNotice = btnImportantNotice;
    this.btnMembershipHistory = btnMembershipHistory;
    this.btnMileageMall = btnMileageMall;
    this.btnMultiMode = btnMultiMode;
    this.btnMyInfo = btnMyInfo;
    this.btnNotice = btnNotice;
    this.btnSetting = btnSetting;
    this.btnTaxInvoice = btnTaxInvoice;
    this.btnVMoneyHistory = btnVMoneyHistory;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  public static ActivityMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class builds the activity_menu binding from a view that is
    // already inflated, instead of inflating it again.
    return (ActivityMenuBinding)bind(component, view, R.layout.activity_menu);
  }
}
