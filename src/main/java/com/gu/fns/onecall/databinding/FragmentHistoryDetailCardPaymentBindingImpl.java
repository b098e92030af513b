/*
 * Finds the card payment detail layout's two text views and passes them to
 * FragmentHistoryDetailCardPaymentBinding. mapBindings fills a 3-slot array: the root LinearLayout
 * in slot 0, tvPaymentStatus in slot 1 and tvFee in slot 2. The constructor then tags the root and
 * schedules a rebind that only clears the dirty flag.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public class FragmentHistoryDetailCardPaymentBindingImpl extends FragmentHistoryDetailCardPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPaymentStatus, 1);
    sViewsWithIds.put(R.id.tvFee, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentHistoryDetailCardPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentHistoryDetailCardPaymentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // tvFee is the first superclass argument, so it takes bindings[2], not bindings[1].
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the plain tag on the root once mapping is done.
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
    // Returns true for every id without storing it, so setVariable never affects the views.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions exist, so rebinding just resets the flags and hasPendingBindings becomes
    // false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
