/*
 * Gives code a typed handle to the one WebView in the activity_card_member_join layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding. A subclass supplies the
 * WebView through the protected constructor.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public abstract class ActivityCardMemberJoinBinding extends ViewDataBinding {
  public final WebView wv;

  /**
   * The subclass passes the WebView it found in the layout, and it is stored once in the final wv
   * field.
   */
  protected ActivityCardMemberJoinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wv = wv;
  }

  public static ActivityCardMemberJoinBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardMemberJoinBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // root and attachToRoot pass through unchanged, so with attachToRoot false the inflated tree
    // uses root only for layout parameters and is not added to it.
    return ViewDataBinding.<ActivityCardMemberJoinBinding>inflateInternal(inflater, R.layout.activity_card_member_join, root, attachToRoot, bindingComponent);
  }

  public static ActivityCardMemberJoinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardMemberJoinBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned view is detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivityCardMemberJoinBinding>inflateInternal(inflater, R.layout.activity_card_member_join, null, false, bindingComponent);
  }

  public static ActivityCardMemberJoinBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardMemberJoinBinding bind(View view, Object bindingComponent) {
    // Binds to an existing view instead of inflating one. The cast relies on that view having been
    // inflated from activity_card_member_join.
    return (ActivityCardMemberJoinBinding)bind(bindingComponent, view, R.layout.activity_card_member_join);
  }
}
