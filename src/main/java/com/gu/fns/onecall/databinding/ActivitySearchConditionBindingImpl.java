/*
 * Binds the search condition layout in three steps: mapBindings gathers the root LinearLayout and
 * fifteen id-bearing views into a sixteen-slot array, the private constructor casts each slot and
 * passes it to ActivitySearchConditionBinding in that class's parameter order, and invalidateAll
 * schedules the first rebind. With no variables or observable fields, the dirty state is one bit
 * that executeBindings clears. hasPendingBindings therefore reports true only between an
 * invalidateAll and the next binding pass.
 */
package com.gu.fns.onecall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Concrete binding for activity_search_condition; it has no variables.
 */
public class ActivitySearchConditionBindingImpl extends ActivitySearchConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run in layout order from 1 to 15, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.tvLoadingArea, 1);
        sViewsWithIds.put(R.id.btnLoadingArea, 2);
        sViewsWithIds.put(R.id.tvAlightArea, 3);
        sViewsWithIds.put(R.id.btnAlightArea, 4);
        sViewsWithIds.put(R.id.tvVehicleType, 5);
        sViewsWithIds.put(R.id.btnVehicleType, 6);
        sViewsWithIds.put(R.id.tvVehicleWeight, 7);
        sViewsWithIds.put(R.id.btnVehicleWeight, 8);
        sViewsWithIds.put(R.id.rgLoadingDate, 9);
        sViewsWithIds.put(R.id.rgAlightDate, 10);
        sViewsWithIds.put(R.id.rgLoadingType, 11);
        sViewsWithIds.put(R.id.rgPayType, 12);
        sViewsWithIds.put(R.id.rgRoundTrip, 13);
        sViewsWithIds.put(R.id.etMinimunFee, 14);
        sViewsWithIds.put(R.id.btnSearch, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids above; adding a view to the map requires raising
        // this count to fit its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySearchConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the view type at each slot and the superclass parameter order;
        // for example, rgAlightDate takes bindings[10] before rgLoadingDate takes bindings[9].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the fields are set, so the scheduled rebind sees a fully built binding.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
