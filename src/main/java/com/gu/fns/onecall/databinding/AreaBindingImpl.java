/*
 * Maps the area layout's view tree onto AreaBinding's nineteen toggle-button fields. A static id
 * table gives each button a slot, and mapBindings fills a 20-slot array in one pass over root. The
 * constructor casts each slot into the superclass argument for that button. The binding has no
 * variables or observed fields, so each rebind only clears the dirty flag.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public class AreaBindingImpl extends AreaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 to 19 and slot 0 is kept for the root LinearLayout, which is why the
    // constructor asks for 20.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnArea0, 1);
    sViewsWithIds.put(R.id.btnArea18, 2);
    sViewsWithIds.put(R.id.btnArea21, 3);
    sViewsWithIds.put(R.id.btnArea1, 4);
    sViewsWithIds.put(R.id.btnArea3, 5);
    sViewsWithIds.put(R.id.btnArea15, 6);
    sViewsWithIds.put(R.id.btnArea7, 7);
    sViewsWithIds.put(R.id.btnArea17, 8);
    sViewsWithIds.put(R.id.btnArea13, 9);
    sViewsWithIds.put(R.id.btnArea14, 10);
    sViewsWithIds.put(R.id.btnArea9, 11);
    sViewsWithIds.put(R.id.btnArea10, 12);
    sViewsWithIds.put(R.id.btnArea6, 13);
    sViewsWithIds.put(R.id.btnArea11, 14);
    sViewsWithIds.put(R.id.btnArea12, 15);
    sViewsWithIds.put(R.id.btnArea4, 16);
    sViewsWithIds.put(R.id.btnArea5, 17);
    sViewsWithIds.put(R.id.btnArea8, 18);
    sViewsWithIds.put(R.id.btnArea16, 19);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private AreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow AreaBinding's parameter order, not slot order: btnArea21 is registered as
    // slot 3, so bindings[3] becomes the twelfth argument, the one for btnArea21.
    super(bindingComponent, root, 0
        , (ToggleButton) bindings[1]
        , (ToggleButton) bindings[4]
        , (ToggleButton) bindings[12]
        , (ToggleButton) bindings[14]
        , (ToggleButton) bindings[15]
        , (ToggleButton) bindings[9]
        , (ToggleButton) bindings[10]
        , (ToggleButton) bindings[6]
        , (ToggleButton) bindings[19]
        , (ToggleButton) bindings[8]
        , (ToggleButton) bindings[2]
        , (ToggleButton) bindings[3]
        , (ToggleButton) bindings[5]
        , (ToggleButton) bindings[16]
        , (ToggleButton) bindings[17]
        , (ToggleButton) bindings[13]
        , (ToggleButton) bindings[7]
        , (ToggleButton) bindings[18]
        , (ToggleButton) bindings[11]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the plain tag on the root view after mapBindings has used it to fill slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests the first rebind. This also replaces the all-ones initial
    // value of mDirtyFlags.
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
      // True from invalidateAll until the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
