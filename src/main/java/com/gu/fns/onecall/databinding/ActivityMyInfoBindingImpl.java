/*
 * Concrete binding for activity_my_info. A static table gives each of 23 view ids a slot,
 * mapBindings collects the matching views from the root into an array of 24, and the private
 * constructor casts each slot and hands it to the base class's fields. The layout has no variables
 * or expressions, so the dirty flag only tracks whether a pass was requested. invalidateAll sets
 * the flag, and executeBindings clears it without touching any view.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 23 are assigned here. Slot 0 is kept for the root LinearLayout, so mapBindings is
    // called with a size of 24.
    sViewsWithIds.put(R.id.tvOffice, 1);
    sViewsWithIds.put(R.id.tvID, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvVehicleInfo, 4);
    sViewsWithIds.put(R.id.tvLoadOption, 5);
    sViewsWithIds.put(R.id.tvMileage, 6);
    sViewsWithIds.put(R.id.tvAccount, 7);
    sViewsWithIds.put(R.id.tvBank, 8);
    sViewsWithIds.put(R.id.tvAccountOwner, 9);
    sViewsWithIds.put(R.id.tvVMoney, 10);
    sViewsWithIds.put(R.id.btnVmoneyWithdrawal, 11);
    sViewsWithIds.put(R.id.btnMembershipHistory, 12);
    sViewsWithIds.put(R.id.tvCompanyName, 13);
    sViewsWithIds.put(R.id.tvCompanyCEO, 14);
    sViewsWithIds.put(R.id.tvBusinessNumber, 15);
    sViewsWithIds.put(R.id.tvZipCode, 16);
    sViewsWithIds.put(R.id.tvAddress, 17);
    sViewsWithIds.put(R.id.tvAddressDetail, 18);
    sViewsWithIds.put(R.id.tvBusinessCategory, 19);
    sViewsWithIds.put(R.id.tvBusinessType, 20);
    sViewsWithIds.put(R.id.tvDriverBusinessType, 21);
    sViewsWithIds.put(R.id.btnPrivacyPolicy, 22);
    sViewsWithIds.put(R.id.tvAppVersion, 23);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Public entry point. It builds the view array first and then delegates to the private
    // constructor that unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityMyInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument takes the slot its id received above and casts it to the parameter type. For
    // example, btnMembershipHistory is the first parameter but sits in slot 12, while tvOffice, in
    // slot 1, is passed twentieth. A slot whose view has a different type would fail the cast
    // here.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[12]
        , (AppCompatButton) bindings[22]
        , (AppCompatButton) bindings[11]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[23]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[21]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[16]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later bind call on the same view can find it.
    setRootTag(root);
    // Marks the binding dirty and asks for a pass, so a new instance starts with pending bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules a pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that guards the writes, so another thread sees the latest flag
      // value. Any nonzero value, including the initial all-ones, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as handled without storing anything, because no binding here reads
    // a variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change notification never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
