/*
 * Declares the activity_trsgroup_selector binding: a close button and a list view. The inflate
 * overloads without a component pass DataBindingUtil's default component to deprecated overloads
 * that call inflateInternal with this layout id. The bind overloads cast the binding for a view
 * already inflated from it. A concrete subclass sets both final fields once through the protected
 * constructor.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_trsgroup_selector; its views are final fields.
 */
public abstract class ActivityTrsgroupSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  /**
   * The list is held here with no adapter; whoever uses the binding must supply one.
   */
  @NonNull
  public final ListView listTrsGroup;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ActivityTrsgroupSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnClose, ListView listTrsGroup) {
    // _localFieldCount sets how many observable slots the base class keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.listTrsGroup = listTrsGroup;
  }

  @NonNull
  public static ActivityTrsgroupSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrsgroupSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, already typed.
    return ViewDataBinding.<ActivityTrsgroupSelectorBinding>inflateInternal(inflater, R.layout.activity_trsgroup_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrsgroupSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrsgroupSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached, and the caller adds getRoot() to a container.
    return ViewDataBinding.<ActivityTrsgroupSelectorBinding>inflateInternal(inflater, R.layout.activity_trsgroup_selector, null, false, component);
  }

  public static ActivityTrsgroupSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrsgroupSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_trsgroup_selector; the binding found for it is cast to this
    // type.
    return (ActivityTrsgroupSelectorBinding)bind(component, view, R.layout.activity_trsgroup_selector);
  }
}
