/*
 * Builds ListOrderNightModeBinding by locating the night-mode layout's views. A static id-to-slot
 * table guides a single mapBindings pass over the root, which fills a 20-slot array, and the
 * private constructor forwards those slots in the superclass's parameter order. No variables or
 * observed fields exist, so the binding lifecycle only tracks one dirty bit: invalidateAll sets it
 * and requests a rebind, executeBindings resets it, and view contents are left to the holder.
 */
package com.gu.fns.onecall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public class ListOrderNightModeBindingImpl extends ListOrderNightModeBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 are taken by ids and slot 0 by the root, giving the array size of 20 used
        // in the public constructor. These slots match ListOrderBindingImpl entry for entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderSeq, 1);
        sViewsWithIds.put(R.id.tvLoadingLocation, 2);
        sViewsWithIds.put(R.id.ivMove, 3);
        sViewsWithIds.put(R.id.tvAlightLocation, 4);
        sViewsWithIds.put(R.id.ivLoadingDay, 5);
        sViewsWithIds.put(R.id.tvLoadingTime, 6);
        sViewsWithIds.put(R.id.ivUrgent, 7);
        sViewsWithIds.put(R.id.ivMultiLoading, 8);
        sViewsWithIds.put(R.id.ivNewOrder, 9);
        sViewsWithIds.put(R.id.tvPayType, 10);
        sViewsWithIds.put(R.id.tvAlightTime, 11);
        sViewsWithIds.put(R.id.ivAlightDay, 12);
        sViewsWithIds.put(R.id.tvVehicleType, 13);
        sViewsWithIds.put(R.id.tvCarTon, 14);
        sViewsWithIds.put(R.id.tvDistance, 15);
        sViewsWithIds.put(R.id.tvCommission, 16);
        sViewsWithIds.put(R.id.tvFee, 17);
        sViewsWithIds.put(R.id.tvGoods, 18);
        sViewsWithIds.put(R.id.tvOperateDate, 19);
    }

    public ListOrderNightModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java requires the delegating call to come first, so the view mapping is computed inside
        // its argument list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListOrderNightModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered for that view. For example, R.id.tvVehicleType is
        // registered as 13, so bindings[13] is passed last, for tvVehicleType.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the mapping tag on the root view once the slots are filled.
        this.lyBackground.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // Queues the first pass. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there are no variables that would each need a
                // bit of their own.
                mDirtyFlags = 0x1L;
        }
        // Requests a pass on a later frame instead of running executeBindings synchronously.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, because the layout has none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the dirty flag and does nothing else, because there are no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 1 in the constructor's invalidateAll, since this
     * initialiser runs directly after the super call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
