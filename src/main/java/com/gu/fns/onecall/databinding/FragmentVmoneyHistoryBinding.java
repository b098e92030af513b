/*
 * Exposes the five views of the fragment_vmoney_history layout as typed, non-null fields, with
 * static calls to create or attach the binding. The inflate overloads all finish in
 * ViewDataBinding.inflateInternal with R.layout.fragment_vmoney_history, whereas bind works on an
 * existing view tree. The returned instance sets the five final fields once in its constructor.
 * Calls without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_vmoney_history; its views are final fields.
 */
public abstract class FragmentVmoneyHistoryBinding extends ViewDataBinding {
  /**
   * Alphabetical field order equals the constructor's parameter order, which the subclass relies
   * on when it casts bindings.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrevious;

  @NonNull
  public final ListView lvGroup;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected FragmentVmoneyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, AppCompatButton btnPrevious, ListView lvGroup,
      AppCompatTextView tvMonth, AppCompatTextView tvYear) {
    // Hands the component, root and observed-field count to the base class before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.lvGroup = lvGroup;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @NonNull
  public static FragmentVmoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is not attached when attachToRoot is false; root then just provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVmoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVmoneyHistoryBinding>inflateInternal(inflater, R.layout.fragment_vmoney_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVmoneyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVmoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout standalone, without a parent's layout parameters.
    return ViewDataBinding.<FragmentVmoneyHistoryBinding>inflateInternal(inflater, R.layout.fragment_vmoney_history, null, false, component);
  }

  public static FragmentVmoneyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVmoneyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to obtain the binding for view from the library and casts the result.
    return (FragmentVmoneyHistoryBinding)bind(component, view, R.layout.fragment_vmoney_history);
  }
}
