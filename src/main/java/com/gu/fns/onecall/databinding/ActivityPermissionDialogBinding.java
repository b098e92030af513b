/*
 * Holds the OK button of the activity_permission_dialog layout and provides the static ways to
 * create the binding. The inflate overloads load R.layout.activity_permission_dialog through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree already inflated from
 * it. The overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the button and passes it to the protected constructor.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_permission_dialog: the notice of the permissions the app asks for and its OK button.
 */
public abstract class ActivityPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOK;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected ActivityPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
  }

  @NonNull
  public static ActivityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionDialogBinding>inflateInternal(inflater, R.layout.activity_permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityPermissionDialogBinding>inflateInternal(inflater, R.layout.activity_permission_dialog, null, false, component);
  }

  public static ActivityPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from a view already inflated from activity_permission_dialog, instead of
    // inflating it again.
    return (ActivityPermissionDialogBinding)bind(component, view, R.layout.activity_permission_dialog);
  }
}
