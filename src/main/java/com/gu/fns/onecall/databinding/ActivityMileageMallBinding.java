/*
 * Gives typed access to the single WebView in the activity_mileage_mall layout, plus the static
 * methods that create that access. The inflate overloads either pass DataBindingUtil's default
 * component or take one explicitly, and all of them end in inflateInternal with the same layout
 * id. The bind overloads wrap a view that was already inflated. The concrete subclass fills wb
 * through the protected constructor.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public abstract class ActivityMileageMallBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so callers read the view directly
   * instead of looking it up by id.
   */
  @NonNull
  public final WebView wb;

  protected ActivityMileageMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wb = wb;
  }

  @NonNull
  public static ActivityMileageMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMileageMallBinding>inflateInternal(inflater, R.layout.activity_mileage_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMileageMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view starts detached and the caller must place
    // it, for example as the activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMileageMallBinding>inflateInternal(inflater, R.layout.activity_mileage_mall, null, false, component);
  }

  public static ActivityMileageMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMileageMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMileageMallBinding)bind(component, view, R.layout.activity_mileage_mall);
  }
}
