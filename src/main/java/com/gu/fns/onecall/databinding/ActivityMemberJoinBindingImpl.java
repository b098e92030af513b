/*
 * mapBindings walks the layout once and fills a nine-slot array: slot 0 is the root and slots 1 to
 * 8 are the views listed in sViewsWithIds. The private constructor casts each slot and passes it
 * to the base class in that class's field order. It then ties the root to this binding and
 * schedules a first pass. With no variables, that pass only resets the dirty flag.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_member_join with no variables; binding only clears dirty flags.
 */
public class ActivityMemberJoinBindingImpl extends ActivityMemberJoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, which has no id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers follow the layout's id order. The constructor's casts must use the
        // same numbers.
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.etCID, 2);
        sViewsWithIds.put(R.id.etVehicleNumber, 3);
        sViewsWithIds.put(R.id.etCompanyName, 4);
        sViewsWithIds.put(R.id.etBusinessNumber, 5);
        sViewsWithIds.put(R.id.spCarType, 6);
        sViewsWithIds.put(R.id.spCarTon, 7);
        sViewsWithIds.put(R.id.btnPrivacyPolicy, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMemberJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 9: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMemberJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are reordered to match the base class's parameters: etName sits in slot 1
        // but is the fifth argument, and btnPrivacyPolicy in slot 8 is the first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[6]
            );
        // The layout's root must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 means everything is dirty. requestRebind schedules
                // executeBindings.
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
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, since the layout declares none.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
