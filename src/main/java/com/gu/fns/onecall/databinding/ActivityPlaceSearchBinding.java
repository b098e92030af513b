/*
 * Gives typed access to the activity_place_search layout: two AppCompatButton views, a
 * TextInputEditText and a ListView. The inflate overloads load R.layout.activity_place_search
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated
 * from it. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass locates the four views and passes them to the protected constructor, which
 * stores them in final fields, and no other state is kept.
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

import com.google.android.material.textfield.TextInputEditText;
import com.gu.fns.onecall.R;

/**
 * Binding for activity_place_search; its views are final fields.
 */
public abstract class ActivityPlaceSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnRecord;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final ListView lvLocation;

  /**
   * The subclass passes each view in already cast from its bindings array, in field order.
   */
  protected ActivityPlaceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClear, AppCompatButton btnRecord, TextInputEditText etLocation,
      ListView lvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    // btnClear and btnRecord share a type. A subclass that passes them in swapped order still
    // compiles, but each field then holds the other button.
    this.btnClear = btnClear;
    this.btnRecord = btnRecord;
    this.etLocation = etLocation;
    this.lvLocation = lvLocation;
  }

  @NonNull
  public static ActivityPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true and a non-null root, the layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaceSearchBinding>inflateInternal(inflater, R.layout.activity_place_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityPlaceSearchBinding>inflateInternal(inflater, R.layout.activity_place_search, null, false, component);
  }

  public static ActivityPlaceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlaceSearchBinding)bind(component, view, R.layout.activity_place_search);
  }
}
