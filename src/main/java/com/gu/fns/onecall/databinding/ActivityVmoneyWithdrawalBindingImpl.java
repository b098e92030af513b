/*
 * Maps a layout's nine views to references and runs a rebind cycle that has no expressions in it.
 * A static id table tells mapBindings which slot each view takes, and the constructor hands those
 * views to the superclass. It then tags the root and calls invalidateAll, which schedules one
 * executeBindings that only clears the dirty flags.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public class ActivityVmoneyWithdrawalBindingImpl extends ActivityVmoneyWithdrawalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids get slots 1 to 9 and the constructor below asks
        // mapBindings for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBank, 1);
        sViewsWithIds.put(R.id.tvAccount, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvVmoney, 4);
        sViewsWithIds.put(R.id.tvCommission, 5);
        sViewsWithIds.put(R.id.tvCommssionText, 6);
        sViewsWithIds.put(R.id.etWithdrawalMoney, 7);
        sViewsWithIds.put(R.id.tvTotal, 8);
        sViewsWithIds.put(R.id.btnRequestWithdrawal, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVmoneyWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVmoneyWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that id, so bindings[9] is
        // btnRequestWithdrawal and bindings[7] is etWithdrawalMoney.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[9]
            , (AppCompatEditText) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view so it can be found from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, so a call here never changes the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so nothing but invalidateAll marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
