/*
 * Holds the five buttons, the logo image, the list view and the empty-text view of the
 * multi_window layout, set once at construction and exposed as public final fields. The static
 * inflate and bind overloads are the ways to obtain one. Those without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding and cast the result.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public abstract class MultiWindowBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button btnExit;
  @NonNull
  public final android.widget.Button btnHide;
  @NonNull
  public final android.widget.Button btnRefresh;
  @NonNull
  public final android.widget.Button btnZoomIn;
  @NonNull
  public final android.widget.Button btnZoomOut;
  @NonNull
  public final android.widget.ImageView ivLogo;
  /**
   * Only references are held here; adapters, listeners and the visibility of these views are set
   * by callers.
   */
  @NonNull
  public final android.widget.ListView lvOrder;
  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * The five Button parameters share a type and run in name order, btnExit, btnHide, btnRefresh,
   * btnZoomIn, btnZoomOut, so a swapped pair compiles yet puts each button behind the wrong field.
   */
  protected MultiWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnExit,
      android.widget.Button btnHide, android.widget.Button btnRefresh, android.widget.Button btnZoomIn,
      android.widget.Button btnZoomOut, android.widget.ImageView ivLogo, android.widget.ListView lvOrder,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnHide = btnHide;
    this.btnRefresh = btnRefresh;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.ivLogo = ivLogo;
    this.lvOrder = lvOrder;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static MultiWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiWindowBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent and the caller must place it.
    return ViewDataBinding.<MultiWindowBinding>inflateInternal(inflater, R.layout.multi_window, null/* root*/, false/* attachToRoot*/, component);
  }

  @NonNull
  public static MultiWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<MultiWindowBinding>inflateInternal(inflater, R.layout.multi_window, root, attachToParent, component);
  }

  public static MultiWindowBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiWindowBinding bind(@NonNull View view, Object component) {
    return (MultiWindowBinding)bind(component, view, R.layout.multi_window);
  }
}
