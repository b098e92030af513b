/*
 * Wires the list_order view tree into ListOrderBinding. A static table maps each view id to a
 * slot, and mapBindings walks the root once to fill a 20-slot array. The private constructor then
 * passes the slots to the superclass in its parameter order. The layout declares no variables or
 * observable fields, so the rebind cycle only toggles a dirty flag: invalidateAll sets it and
 * schedules a pass, executeBindings clears it, and no view is written.
 */
package com.gu.fns.onecall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public class ListOrderBindingImpl extends ListOrderBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 19, leaving 0 for the root view, which is why mapBindings below is
        // given a size of 20.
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

    public ListOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the superclass constructor runs, so it is evaluated as
        // an argument of this delegating call. No statement may come before this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow sViewsWithIds. For example, tvOrderSeq is registered as 1, so
        // bindings[1] sits in tvOrderSeq's position, third from the end.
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
        // Removes the tag that marked the root for mapping, now that the slot array is filled.
        this.lyBackground.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Starts the first, empty pass, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit used, because the layout has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a later frame rather than running it now.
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
        // There are no variables, so every id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can cause a rebind, so every change is reported as
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions to evaluate, so views keep whatever
            // values the holder has set.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll changes it to 1 before any caller
     * can see the object, because field initialisers run right after the super call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
