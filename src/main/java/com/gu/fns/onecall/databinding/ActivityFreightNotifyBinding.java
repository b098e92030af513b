/*
 * Gives typed access to two buttons and an order ListView in the activity_freight_notify layout,
 * with factories that inflate the layout or bind to a view already inflated from it. Each factory
 * without a component argument forwards DataBindingUtil's default component to a deprecated
 * overload. That overload passes the layout id to ViewDataBinding. A subclass fills the three
 * final fields through the protected constructor.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public abstract class ActivityFreightNotifyBinding extends ViewDataBinding {
  public final AppCompatButton btnNotifyOff;

  public final AppCompatButton btnOK;

  public final ListView lvOrder;

  /**
   * Parameter order is btnNotifyOff, btnOK, lvOrder. The two buttons share a type, so a swapped
   * argument would compile and bind the wrong view.
   */
  protected ActivityFreightNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNotifyOff, AppCompatButton btnOK, ListView lvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotifyOff = btnNotifyOff;
    this.btnOK = btnOK;
    this.lvOrder = lvOrder;
  }

  public static ActivityFreightNotifyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreightNotifyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // root and attachToRoot are forwarded unchanged. With attachToRoot false, nothing is added to
    // root.
    return ViewDataBinding.<ActivityFreightNotifyBinding>inflateInternal(inflater, R.layout.activity_freight_notify, root, attachToRoot, bindingComponent);
  }

  public static ActivityFreightNotifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreightNotifyBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and attachToRoot false give a detached view for the caller to place.
    return ViewDataBinding.<ActivityFreightNotifyBinding>inflateInternal(inflater, R.layout.activity_freight_notify, null, false, bindingComponent);
  }

  public static ActivityFreightNotifyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreightNotifyBinding bind(View view, Object bindingComponent) {
    // Attaches to an existing view instead of inflating. The cast requires the view to come from
    // activity_freight_notify.
    return (ActivityFreightNotifyBinding)bind(bindingComponent, view, R.layout.activity_freight_notify);
  }
}
