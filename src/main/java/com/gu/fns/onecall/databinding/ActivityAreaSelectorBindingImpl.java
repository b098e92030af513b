/*
 * Concrete binding for the area selector layout. It maps views and one included layout into a
 * 13-slot array, keeps a dirty-flag long, and forwards invalidation, pending checks, lifecycle
 * owner and binding passes to the nested area binding. Changes reported by area set a flag here,
 * so the parent and the child rebind together.
 */
package com.gu.fns.onecall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.BR;
import com.gu.fns.onecall.R;

public class ActivityAreaSelectorBindingImpl extends ActivityAreaSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout uses 13 slots: root 0, container 1, the included area binding 2, and ten
        // id-mapped views at 3 through 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include tagged "area" sits inside the view at slot 1, and its R.layout.area binding
        // fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"area"},
            new int[] {2},
            new int[] {R.layout.area});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyRadius, 3);
        sViewsWithIds.put(R.id.tvRadius, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
        sViewsWithIds.put(R.id.sbDistance, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.radGps, 8);
        sViewsWithIds.put(R.id.radCustomize, 9);
        sViewsWithIds.put(R.id.btnHelp, 10);
        sViewsWithIds.put(R.id.etLocation, 11);
        sViewsWithIds.put(R.id.btnClear, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAreaSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAreaSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: area is tracked as local field 0, so its change notices reach
        // onFieldChange with that id.
        super(bindingComponent, root, 1
            , (com.gu.fns.onecall.databinding.AreaBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // This registers this binding as area's container, so a rebind that area requests is
        // scheduled through this binding.
        setContainedBinding(this.area);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks this binding itself, and bit 0 is kept for changes coming from area.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both are rebound in the same pass.
        area.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so callers get one combined answer.
        if (area.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This hands the same owner to the included binding, so whatever it observes follows this
        // binding's lifecycle.
        area.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, so any other id returns false and causes no
                // rebind.
                return onChangeArea((com.gu.fns.onecall.databinding.AreaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArea(com.gu.fns.onecall.databinding.AreaBinding Area, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A change to all properties of area, signalled by BR._all, sets bit 0.
                        // Returning true tells the base class a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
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
        // Flags are cleared before the child's pending bindings run, so area is current whenever
        // this pass returns.
        executeBindingsOn(area);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): area
        flag 1 (0x2L): null
    flag mapping end*/
}
