/*
 * Finds the twenty-one views of list_history once and keeps no data. Construction runs mapBindings
 * over the root into a 21-slot array using the id-to-slot table. It then passes slots 1 to 20 to
 * the superclass in that class's alphabetical field order, clears and resets the root's tag, and
 * calls invalidateAll. After that only the one-bit mDirtyFlags changes. invalidateAll sets it to
 * 0x1 and requests a rebind, executeBindings sets it to 0, and hasPendingBindings reports whether
 * it is nonzero, all under a lock on this object.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for list_history with no variables; binding only clears dirty flags.
 */
public class ListHistoryBindingImpl extends ListHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, which has no id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 20 in the order listed here. Adding a view needs a new entry, a
        // larger count in the public constructor and a matching superclass parameter.
        sViewsWithIds.put(R.id.tvLoadingLocation, 1);
        sViewsWithIds.put(R.id.ivMove, 2);
        sViewsWithIds.put(R.id.tvAlightLocation, 3);
        sViewsWithIds.put(R.id.ivLoadingDay, 4);
        sViewsWithIds.put(R.id.tvLoadingTime, 5);
        sViewsWithIds.put(R.id.ivUrgent, 6);
        sViewsWithIds.put(R.id.ivMultiLoading, 7);
        sViewsWithIds.put(R.id.tvPayType, 8);
        sViewsWithIds.put(R.id.tvAlightTime, 9);
        sViewsWithIds.put(R.id.ivAlightDay, 10);
        sViewsWithIds.put(R.id.tvVehicleType, 11);
        sViewsWithIds.put(R.id.tvCarTon, 12);
        sViewsWithIds.put(R.id.tvDistance, 13);
        sViewsWithIds.put(R.id.tvCommission, 14);
        sViewsWithIds.put(R.id.tvFee, 15);
        sViewsWithIds.put(R.id.tvGoods, 16);
        sViewsWithIds.put(R.id.tvOperateDate, 17);
        sViewsWithIds.put(R.id.tvTaxInvoiceStatus, 18);
        sViewsWithIds.put(R.id.tvCollect, 19);
        sViewsWithIds.put(R.id.tvCollectDate, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root in slot 0 plus the twenty ids in slots 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's alphabetical order, so slots are taken out of order.
        // ivAlightDay maps to slot 10, hence bindings[10] first; tvLoadingLocation, slot 1, is
        // fifteenth. The 0 means no observable fields. A view whose class differs from its cast
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout's plain tag on the root before setRootTag stores this binding there for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flags to bit 0x1 and schedules a rebind, so hasPendingBindings is true until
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
        // Nothing is observed, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: any id is accepted, nothing is stored and true is returned.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
