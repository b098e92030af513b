/*
 * Declares the views of fragment_history_list as public final fields: previous, next and summary
 * buttons, year and month text views, two lists and a ViewFlipper. The constructor receives them
 * already cast and assigns each one once. Instances come from inflate, which builds the tree
 * through ViewDataBinding.inflateInternal, or from bind, which wraps an existing tree through
 * ViewDataBinding.bind. Both use R.layout.fragment_history_list, and the shorter overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for fragment_history_list; its views are final fields.
 */
public abstract class FragmentHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrevious;

  @NonNull
  public final AppCompatButton btnSummary;

  @NonNull
  public final ListView lvGroup;

  @NonNull
  public final ListView lvOrder;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * A ViewFlipper shows one child at a time; the layout sets which children it holds.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected FragmentHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, AppCompatButton btnPrevious, AppCompatButton btnSummary,
      ListView lvGroup, ListView lvOrder, AppCompatTextView tvMonth, AppCompatTextView tvYear,
      ViewFlipper viewFlipper) {
    // The parameters are in alphabetical order by field name, and the subclass matches that order
    // when it casts its slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSummary = btnSummary;
    this.lvGroup = lvGroup;
    this.lvOrder = lvOrder;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the tree is attached to it only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryListBinding>inflateInternal(inflater, R.layout.fragment_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryListBinding>inflateInternal(inflater, R.layout.fragment_history_list, null, false, component);
  }

  public static FragmentHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root from fragment_history_list, and the cast narrows the result.
    return (FragmentHistoryListBinding)bind(component, view, R.layout.fragment_history_list);
  }
}
