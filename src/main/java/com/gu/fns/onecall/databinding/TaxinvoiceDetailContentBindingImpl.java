/*
 * Fills the 34 view fields of TaxinvoiceDetailContentBinding from one pass over the inflated tax
 * invoice layout and evaluates no expressions. A static table assigns each view id a slot from 1
 * to 34. mapBindings fills a 35-element array in which slot 0 is the root, and the private
 * constructor casts each slot and passes them in positional order to the superclass, which stores
 * them. The dirty flag goes through the same states throughout: invalidateAll sets bit 0 and
 * requests a rebind, and executeBindings clears the flag without touching any view.
 */
package com.gu.fns.onecall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gu.fns.onecall.R;

public class TaxinvoiceDetailContentBindingImpl extends TaxinvoiceDetailContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvOrderSeq, 1);
        sViewsWithIds.put(R.id.tvLoadingLocation, 2);
        sViewsWithIds.put(R.id.ivNewOrder, 3);
        sViewsWithIds.put(R.id.tvAlightLocation, 4);
        sViewsWithIds.put(R.id.tvVehicleType, 5);
        sViewsWithIds.put(R.id.tvCarTon, 6);
        sViewsWithIds.put(R.id.tvGoods, 7);
        sViewsWithIds.put(R.id.tvOperateDate, 8);
        sViewsWithIds.put(R.id.ivMultiLoading, 9);
        sViewsWithIds.put(R.id.tvCommission, 10);
        sViewsWithIds.put(R.id.tvFee, 11);
        sViewsWithIds.put(R.id.tvPublishDate, 12);
        sViewsWithIds.put(R.id.layoutItemNameForRegistration, 13);
        sViewsWithIds.put(R.id.etItemName, 14);
        sViewsWithIds.put(R.id.layoutItemNameForDetail, 15);
        sViewsWithIds.put(R.id.tvItemName, 16);
        sViewsWithIds.put(R.id.llMemo, 17);
        sViewsWithIds.put(R.id.etMemo, 18);
        sViewsWithIds.put(R.id.tvPrice, 19);
        sViewsWithIds.put(R.id.tvTax, 20);
        sViewsWithIds.put(R.id.tvSumPrice, 21);
        sViewsWithIds.put(R.id.etReceiverCompName, 22);
        sViewsWithIds.put(R.id.etReceiverCompNum, 23);
        sViewsWithIds.put(R.id.etReceiverCompCEO, 24);
        sViewsWithIds.put(R.id.etReceiverAddress, 25);
        sViewsWithIds.put(R.id.etReceiverType, 26);
        sViewsWithIds.put(R.id.etReceiverBusinessCategory, 27);
        sViewsWithIds.put(R.id.lyReceiverEmail, 28);
        sViewsWithIds.put(R.id.etReceiverEmail, 29);
        sViewsWithIds.put(R.id.tvProviderCompName, 30);
        sViewsWithIds.put(R.id.tvProviderCompNum, 31);
        sViewsWithIds.put(R.id.tvProviderCompCEO, 32);
        sViewsWithIds.put(R.id.tvProviderAddress, 33);
        sViewsWithIds.put(R.id.tvProviderType, 34);
    }
    /**
     * The root LinearLayout from slot 0; it has no id entry in the table because mapBindings
     * always places the root at index 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TaxinvoiceDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the 34 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private TaxinvoiceDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameter list: the first argument, bindings[14], is
        // filled from R.id.etItemName and becomes etItemName, and the last, bindings[5], becomes
        // tvVehicleType. The cast on slot 6 is to a plain TextView to match the tvCarTon field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root so that setRootTag can then attach this binding to
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after all 34 fields and the root are set, so a scheduled executeBindings pass
        // never sees a partly built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists because there are no variables or observable fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a flag changed
        // on another thread is read consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and discards variable, so no call here can make a view change.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole pass; hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
