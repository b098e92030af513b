/*
 * Exposes four views of the fragment_history_detail_deliverynote layout as public final fields and
 * offers static factories for them: two buttons, an image view and a progress bar. Each inflate
 * overload reaches inflateInternal with that layout id, and each bind overload wraps a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public abstract class FragmentHistoryDetailDeliverynoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDeliveryNoteUpload;

  @NonNull
  public final AppCompatButton btnDeliveryNoteView;

  @NonNull
  public final AppCompatImageView ivDeliveryNote;

  @NonNull
  public final ProgressBar pgLoading;

  /**
   * Assigns the views as passed; the superclass constructor receives the observed-field count.
   */
  protected FragmentHistoryDetailDeliverynoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDeliveryNoteUpload,
      AppCompatButton btnDeliveryNoteView, AppCompatImageView ivDeliveryNote,
      ProgressBar pgLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeliveryNoteUpload = btnDeliveryNoteUpload;
    this.btnDeliveryNoteView = btnDeliveryNoteView;
    this.ivDeliveryNote = ivDeliveryNote;
    this.pgLoading = pgLoading;
  }

  @NonNull
  public static FragmentHistoryDetailDeliverynoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailDeliverynoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailDeliverynoteBinding>inflateInternal(inflater, R.layout.fragment_history_detail_deliverynote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryDetailDeliverynoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root element's layout_ attributes
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailDeliverynoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailDeliverynoteBinding>inflateInternal(inflater, R.layout.fragment_history_detail_deliverynote, null, false, component);
  }

  public static FragmentHistoryDetailDeliverynoteBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryDetailDeliverynoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the library's bind with this layout id and casts the result to this type.
    return (FragmentHistoryDetailDeliverynoteBinding)bind(component, view, R.layout.fragment_history_detail_deliverynote);
  }
}
