/*
 * Locates the card history list layout's seven views and hands them to
 * FragmentCardHistoryListBinding. mapBindings fills an 8-slot array, with the root
 * LinearLayoutCompat in slot 0 and the ids from sViewsWithIds in slots 1 to 7. The constructor
 * then casts each slot, tags the root and schedules a rebind that only clears the dirty flag.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public class FragmentCardHistoryListBindingImpl extends FragmentCardHistoryListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnPrevious, 1);
    sViewsWithIds.put(R.id.tvYear, 2);
    sViewsWithIds.put(R.id.tvMonth, 3);
    sViewsWithIds.put(R.id.btnNext, 4);
    sViewsWithIds.put(R.id.lvOrder, 5);
    sViewsWithIds.put(R.id.tvEmpty, 6);
    sViewsWithIds.put(R.id.btnSummary, 7);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public FragmentCardHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is one root slot plus the seven registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentCardHistoryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass parameters: btnNext comes first from slot 4, then btnPrevious
    // from slot 1.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[4]
        , (AppCompatButton) bindings[1]
        , (AppCompatButton) bindings[7]
        , (ListView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
    );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and ignored, because nothing in this binding reads variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
