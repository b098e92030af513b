/*
 * Describes the fragment_history_detail_order screen as public fields: three buttons, a
 * LinearLayout, a text view, and content, which is the binding of an included layout rather than a
 * view. The constructor stores each reference once. inflate goes through
 * ViewDataBinding.inflateInternal and bind goes through ViewDataBinding.bind, both keyed by this
 * layout's id, and the shorter overloads fill in the default component.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for fragment_history_detail_order; its views are final fields.
 */
public abstract class FragmentHistoryDetailOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCollect;

  @NonNull
  public final AppCompatButton btnTaxInvoiceCancel;

  @NonNull
  public final AppCompatButton btnTaxInvoiceCreate;

  /**
   * A binding object for the included layout; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final OrderDetailContentBinding content;

  @NonNull
  public final LinearLayout lyCollect;

  @NonNull
  public final AppCompatTextView tvCollect;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected FragmentHistoryDetailOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCollect, AppCompatButton btnTaxInvoiceCancel,
      AppCompatButton btnTaxInvoiceCreate, OrderDetailContentBinding content,
      LinearLayout lyCollect, AppCompatTextView tvCollect) {
    // The base constructor receives the local field count before any field is set, and the
    // subclass passes 1 so that content can be watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.btnTaxInvoiceCancel = btnTaxInvoiceCancel;
    this.btnTaxInvoiceCreate = btnTaxInvoiceCreate;
    this.content = content;
    this.lyCollect = lyCollect;
    this.tvCollect = tvCollect;
  }

  @NonNull
  public static FragmentHistoryDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root to its container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailOrderBinding>inflateInternal(inflater, R.layout.fragment_history_detail_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used when no parent is known, so the root comes back detached.
    return ViewDataBinding.<FragmentHistoryDetailOrderBinding>inflateInternal(inflater, R.layout.fragment_history_detail_order, null, false, component);
  }

  public static FragmentHistoryDetailOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryDetailOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's result, so the view must be a root of this layout.
    return (FragmentHistoryDetailOrderBinding)bind(component, view, R.layout.fragment_history_detail_order);
  }
}
