/*
 * Exposes the two text views of the fragment_history_detail_card_payment layout, tvFee and
 * tvPaymentStatus, as public final fields and gives static ways to obtain an instance. Inflate
 * overloads create the views through inflateInternal, and bind overloads wrap an existing view,
 * both keyed by the same layout id.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public abstract class FragmentHistoryDetailCardPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvPaymentStatus;

  /**
   * Only stores the two views; a subclass supplies them after mapping the layout.
   */
  protected FragmentHistoryDetailCardPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvFee, AppCompatTextView tvPaymentStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFee = tvFee;
    this.tvPaymentStatus = tvPaymentStatus;
  }

  @NonNull
  public static FragmentHistoryDetailCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailCardPaymentBinding>inflateInternal(inflater, R.layout.fragment_history_detail_card_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryDetailCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and its layout_ attributes are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailCardPaymentBinding>inflateInternal(inflater, R.layout.fragment_history_detail_card_payment, null, false, component);
  }

  public static FragmentHistoryDetailCardPaymentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryDetailCardPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same as bind(view), but with a component chosen by the caller.
    return (FragmentHistoryDetailCardPaymentBinding)bind(component, view, R.layout.fragment_history_detail_card_payment);
  }
}
