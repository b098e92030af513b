/*
 * Gives typed access to back and call buttons, a TabLayout and a ViewPager in the
 * activity_history_detail layout, with factories that inflate the layout or bind to a view already
 * inflated from it. Factories without a component argument send DataBindingUtil's default
 * component to their deprecated counterparts. Those pass the layout id to ViewDataBinding. A
 * subclass fills the four final fields through the protected constructor.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gu.fns.onecall.R;

public abstract class ActivityHistoryDetailBinding extends ViewDataBinding {
  public final AppCompatButton btnBack;

  public final AppCompatButton btnCall;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * The order is btnBack, btnCall, tabLayout, viewPager. The two buttons share a type, so callers
   * must keep this order to avoid binding one to the other.
   */
  protected ActivityHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, AppCompatButton btnCall, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ActivityHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Forwards root and attachToRoot as given. With attachToRoot false, the view is not added to
    // root.
    return ViewDataBinding.<ActivityHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_history_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityHistoryDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryDetailBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so the returned view must be attached by the caller.
    return ViewDataBinding.<ActivityHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_history_detail, null, false, bindingComponent);
  }

  public static ActivityHistoryDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryDetailBinding bind(View view, Object bindingComponent) {
    // Binds to an existing view. The cast assumes it was inflated from activity_history_detail.
    return (ActivityHistoryDetailBinding)bind(bindingComponent, view, R.layout.activity_history_detail);
  }
}
