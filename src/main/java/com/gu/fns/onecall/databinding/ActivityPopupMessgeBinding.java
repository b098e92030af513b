/*
 * Gives typed access to the close button, title text view and WebView of the activity_popup_messge
 * layout. The inflate overloads load R.layout.activity_popup_messge through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated from it.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass locates
 * the three views and passes them to the protected constructor, which stores them in final fields.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_popup_messge: the title and page of a pushed popup message and its close button.
 */
public abstract class ActivityPopupMessgeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView wv;

  /**
   * The views arrive in field order, and _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  protected ActivityPopupMessgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClose, AppCompatTextView tvTitle, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  @NonNull
  public static ActivityPopupMessgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopupMessgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPopupMessgeBinding>inflateInternal(inflater, R.layout.activity_popup_messge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopupMessgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopupMessgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityPopupMessgeBinding>inflateInternal(inflater, R.layout.activity_popup_messge, null, false, component);
  }

  public static ActivityPopupMessgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopupMessgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from activity_popup_messge, instead of
    // inflating it again.
    return (ActivityPopupMessgeBinding)bind(component, view, R.layout.activity_popup_messge);
  }
}
