/*
 * Finds the eight views of list_membership_history once and keeps no data. The constructor maps
 * the root and seven ids into an eight-slot array and passes six text views and one LinearLayout
 * to the superclass in alphabetical order. It then retags the root and sets the single dirty bit.
 * After that only mDirtyFlags changes, under a lock on this object: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for list_membership_history with no variables; binding only clears dirty flags.
 */
public class ListMembershipHistoryBindingImpl extends ListMembershipHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, which has no id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 follow this listing order; a new view needs an entry, a larger count below
        // and a superclass parameter.
        sViewsWithIds.put(R.id.tvPayMonth, 1);
        sViewsWithIds.put(R.id.tvPayType, 2);
        sViewsWithIds.put(R.id.tvDepositDay, 3);
        sViewsWithIds.put(R.id.tvDepositMoney, 4);
        sViewsWithIds.put(R.id.lyDiscount, 5);
        sViewsWithIds.put(R.id.tvDiscountType, 6);
        sViewsWithIds.put(R.id.tvDiscountMoney, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListMembershipHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListMembershipHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // lyDiscount, first alphabetically, is slot 5 and cast to LinearLayout. tvPayMonth and
        // tvPayType, slots 1 and 2, are passed last. A mismatched view class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's plain tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and schedules a rebind, so pending work is reported until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observed, so no rebind on field change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted, nothing stored, true returned.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound values, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
