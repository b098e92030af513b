/*
 * The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those ask ViewDataBinding to inflate R.layout.activity_important_notice and
 * return the binding made for it. bind does the same for a view already inflated from that layout.
 * The two view fields are set once, in the constructor, and do not change afterwards.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_important_notice; its views are final fields.
 */
public abstract class ActivityImportantNoticeBinding extends ViewDataBinding {
  /**
   * The button with id btnOK in the layout.
   */
  @NonNull
  public final AppCompatButton btnOK;

  /**
   * The WebView with id mWebView in the layout.
   */
  @NonNull
  public final WebView mWebView;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ActivityImportantNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOK, WebView mWebView) {
    // _localFieldCount is the number of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.mWebView = mWebView;
  }

  @NonNull
  public static ActivityImportantNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not name one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportantNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityImportantNoticeBinding>inflateInternal(inflater, R.layout.activity_important_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportantNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportantNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout_ attributes in the XML are not applied until
    // the view is added to a parent.
    return ViewDataBinding.<ActivityImportantNoticeBinding>inflateInternal(inflater, R.layout.activity_important_notice, null, false, component);
  }

  public static ActivityImportantNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportantNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of activity_important_notice.
    return (ActivityImportantNoticeBinding)bind(component, view, R.layout.activity_important_notice);
  }
}
