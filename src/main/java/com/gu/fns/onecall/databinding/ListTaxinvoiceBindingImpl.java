/*
 * Wires eleven views found under a root view to the superclass's fields. The static map gives each
 * view id a slot, the constructor has mapBindings fill an 11-slot array from the root and passes
 * the slots to the superclass, and then it marks the binding dirty. No variables or observable
 * fields are held, so setVariable keeps nothing and executeBindings only clears the dirty flag.
 * That flag, read and written under the instance lock, is the only state the methods share.
 */
package com.gu.fns.onecall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gu.fns.onecall.R;

public class ListTaxinvoiceBindingImpl extends ListTaxinvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSerialNum, 1);
        sViewsWithIds.put(R.id.tvReceiverCompName, 2);
        sViewsWithIds.put(R.id.tvLoadingLocation, 3);
        sViewsWithIds.put(R.id.ivNewOrder, 4);
        sViewsWithIds.put(R.id.tvAlightLocation, 5);
        sViewsWithIds.put(R.id.tvLoadingDate, 6);
        sViewsWithIds.put(R.id.tvPublishDate, 7);
        sViewsWithIds.put(R.id.tvTaxState, 8);
        sViewsWithIds.put(R.id.tvTransportFee, 9);
        sViewsWithIds.put(R.id.tvSumPrice, 10);
    }

    public ListTaxinvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ListTaxinvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in view-name order, not slot order: ivNewOrder's slot 4 comes first, then
        // slot 0 for the root that lyBackground holds, then tvAlightLocation's slot 5.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        this.lyBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes nothing to any view; clearing the flag is what makes hasPendingBindings return
        // false after a rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
