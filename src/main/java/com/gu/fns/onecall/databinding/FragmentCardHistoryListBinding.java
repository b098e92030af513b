/*
 * Exposes the views of the fragment_card_history_list layout as public final fields and provides
 * static factories for them: three buttons, a ListView and three text views. The inflate overloads
 * build the view tree through inflateInternal with that layout id, while bind wraps a view already
 * built from it. Overloads without a component use DataBindingUtil's default.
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

public abstract class FragmentCardHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrevious;

  @NonNull
  public final AppCompatButton btnSummary;

  @NonNull
  public final ListView lvOrder;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Fields are assigned straight from the arguments, so a subclass must pass each view in this
   * parameter order.
   */
  protected FragmentCardHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, AppCompatButton btnPrevious,
      AppCompatButton btnSummary, ListView lvOrder, AppCompatTextView tvEmpty,
      AppCompatTextView tvMonth, AppCompatTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSummary = btnSummary;
    this.lvOrder = lvOrder;
    this.tvEmpty = tvEmpty;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @NonNull
  public static FragmentCardHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root as a child. If it is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component but otherwise behaves like the three-argument overload.
    return ViewDataBinding.<FragmentCardHistoryListBinding>inflateInternal(inflater, R.layout.fragment_card_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardHistoryListBinding>inflateInternal(inflater, R.layout.fragment_card_history_list, null, false, component);
  }

  public static FragmentCardHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout's id and casts the result to this type.
    return (FragmentCardHistoryListBinding)bind(component, view, R.layout.fragment_card_history_list);
  }
}
