/*
 * Connects activity_tax_invoice_registration_info to the fields of its abstract binding.
 * mapBindings fills a ten-slot array using the id map. The private constructor casts each slot
 * into the superclass and marks the binding dirty. There are no variables or observables, so one
 * bit, guarded by the instance lock, tracks pending work until executeBindings clears it.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_tax_invoice_registration_info with no variables; binding only clears dirty flags.
 */
public class ActivityTaxInvoiceRegistrationInfoBindingImpl extends ActivityTaxInvoiceRegistrationInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, which has no id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slots must match the indexes read in the private constructor; slot 0 is reserved
        // for the root.
        sViewsWithIds.put(R.id.tvCompanyName, 1);
        sViewsWithIds.put(R.id.tvCompanyCEO, 2);
        sViewsWithIds.put(R.id.tvBusinessNumber, 3);
        sViewsWithIds.put(R.id.tvBusinessCategory, 4);
        sViewsWithIds.put(R.id.tvBusinessType, 5);
        sViewsWithIds.put(R.id.chkReview, 6);
        sViewsWithIds.put(R.id.btnMyInfo, 7);
        sViewsWithIds.put(R.id.btnOK, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaxInvoiceRegistrationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root plus the nine ids mapped to slots 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTaxInvoiceRegistrationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order. btnCancel, slot 9, comes first. btnMyInfo
        // at 7 comes before btnOK at 8. tvBusinessType, slot 5, is seventh, between
        // tvBusinessNumber at 3 and tvCompanyCEO at 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tag on the root is cleared, and setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer has already run once super returned; this call reduces the
        // flags to 0x1 and requests a rebind.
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
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // It accepts any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Since nothing is bound, clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
