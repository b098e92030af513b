/*
 * Binds the list_checkbox_code_selector layout's views to fields and carries no data. The public
 * constructor maps the root into slot 0 and the ids chkBox and tvCode into slots 1 and 2 of a
 * three-slot array. It then hands the cast views to the superclass, retags the root and marks the
 * binding dirty. The only state afterwards is the dirty bit 0x1. invalidateAll sets it and asks
 * for a rebind, executeBindings clears it and hasPendingBindings reads it, each under a lock on
 * this object.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for list_checkbox_code_selector with no variables; binding only clears dirty flags.
 */
public class ListCheckboxCodeSelectorBindingImpl extends ListCheckboxCodeSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, which has no id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chkBox, 1);
        sViewsWithIds.put(R.id.tvCode, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListCheckboxCodeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the root plus two id-mapped views, so the array reaches slot 2; a new id needs
        // a new slot and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListCheckboxCodeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root must really be a LinearLayout, or this cast throws ClassCastException while the
        // binding is being built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag the layout put on its root; setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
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
            // A rebind has nothing to write to any view, so it only clears the flag, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
