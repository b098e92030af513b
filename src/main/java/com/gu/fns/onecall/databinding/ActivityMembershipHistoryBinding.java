/*
 * Exposes the six views of activity_membership_history, as the class comment names them: two
 * buttons, two text views and two lists. Each is a non-null field fixed by the constructor. The
 * inflate overloads without a component pass DataBindingUtil's default to the deprecated ones, and
 * those inflate R.layout.activity_membership_history through ViewDataBinding. bind wraps a view
 * already inflated from that layout.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_membership_history: the month bar and the membership and point lists.
 */
public abstract class ActivityMembershipHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrevious;

  @NonNull
  public final ListView lvMembershipHistory;

  @NonNull
  public final ListView lvPointHistory;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Arguments come in the order of the fields, which is alphabetical, not the order of the views
   * in the layout. Both lists are ListView and both text views are AppCompatTextView, so swapped
   * arguments of either pair would compile and bind the wrong views.
   */
  protected ActivityMembershipHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, AppCompatButton btnPrevious, ListView lvMembershipHistory, ListView lvPointHistory, AppCompatTextView tvMonth, AppCompatTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.lvMembershipHistory = lvMembershipHistory;
    this.lvPointHistory = lvPointHistory;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivityMembershipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMembershipHistoryBinding>inflateInternal(inflater, R.layout.activity_membership_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMembershipHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout_ attributes wait until it is added to one.
    return ViewDataBinding.<ActivityMembershipHistoryBinding>inflateInternal(inflater, R.layout.activity_membership_history, null, false, component);
  }

  public static ActivityMembershipHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembershipHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_membership_history.
    return (ActivityMembershipHistoryBinding)bind(component, view, R.layout.activity_membership_history);
  }
}
