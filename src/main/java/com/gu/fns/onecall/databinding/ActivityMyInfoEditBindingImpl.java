/*
 * Concrete binding for activity_my_info_edit. Eleven view ids get fixed slots, mapBindings
 * collects those views plus the root into an array of 12, and the private constructor casts each
 * slot into the base class's fields. With no variables or expressions, the dirty flag only records
 * a requested pass. invalidateAll sets it, and executeBindings clears it.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public class ActivityMyInfoEditBindingImpl extends ActivityMyInfoEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 is the root LinearLayout. With 11 ids, the array passed to
    // mapBindings needs 12 entries.
    sViewsWithIds.put(R.id.etLoadOption, 1);
    sViewsWithIds.put(R.id.etCompanyName, 2);
    sViewsWithIds.put(R.id.etCompanyCEO, 3);
    sViewsWithIds.put(R.id.etBusinessNumber, 4);
    sViewsWithIds.put(R.id.etZipCode, 5);
    sViewsWithIds.put(R.id.btnAddressSearch, 6);
    sViewsWithIds.put(R.id.etAddress, 7);
    sViewsWithIds.put(R.id.etAddressDetail, 8);
    sViewsWithIds.put(R.id.etBusinessCategory, 9);
    sViewsWithIds.put(R.id.etBusinessType, 10);
    sViewsWithIds.put(R.id.spDriverBusinessType, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMyInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMyInfoEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's name order, not the slot order. For example,
    // etLoadOption has slot 1 but is the ninth argument, and btnAddressSearch, in slot 6, comes
    // first.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[6]
        , (AppCompatEditText) bindings[7]
        , (AppCompatEditText) bindings[8]
        , (AppCompatEditText) bindings[9]
        , (AppCompatEditText) bindings[4]
        , (AppCompatEditText) bindings[10]
        , (AppCompatEditText) bindings[3]
        , (AppCompatEditText) bindings[2]
        , (AppCompatEditText) bindings[1]
        , (AppCompatEditText) bindings[5]
        , (Spinner) bindings[11]
        );
    // The root has no id in the table, so it is read from the reserved slot 0.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the new binding marked dirty with a pass requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because nothing else is tracked. Any nonzero value means a pass
        // is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock that guards every write to the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, because no binding here depends on a variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is all the pass does, because no view receives a bound value.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
