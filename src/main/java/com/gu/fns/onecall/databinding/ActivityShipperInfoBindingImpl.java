/*
 * Binds the shipper information layout: mapBindings fills a fifteen-slot array with the root
 * LinearLayout and the fourteen views keyed in sViewsWithIds, the private constructor casts those
 * slots into ActivityShipperInfoBinding's fields, and invalidateAll schedules the first binding
 * pass. There are no variables and no observed fields, so the dirty state is the single flag 0x1,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

/**
 * Binding for activity_shipper_info with no variables; binding only clears dirty flags.
 */
public class ActivityShipperInfoBindingImpl extends ActivityShipperInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, which has no id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the layout: text views take 1 to 11, and the call, back and tax invoice
        // buttons take 12, 13 and 14.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvCompanyName, 2);
        sViewsWithIds.put(R.id.tvCEO, 3);
        sViewsWithIds.put(R.id.tvBusinessNumber, 4);
        sViewsWithIds.put(R.id.tvZipCodeDM, 5);
        sViewsWithIds.put(R.id.tvAddressDM, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.tvBusinessType1, 8);
        sViewsWithIds.put(R.id.tvBusinessType2, 9);
        sViewsWithIds.put(R.id.tvShipperTelephone, 10);
        sViewsWithIds.put(R.id.tvEMail, 11);
        sViewsWithIds.put(R.id.btnCall, 12);
        sViewsWithIds.put(R.id.btnBack, 13);
        sViewsWithIds.put(R.id.btnTaxInvoiceCreate, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShipperInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root at 0 and the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShipperInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot to fit the superclass order: btnBack is bindings[13],
        // then btnCall is bindings[12], then btnTaxInvoiceCreate is bindings[14]. A wrong index
        // can throw ClassCastException or, between two text views, silently swap fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the binding is complete before the rebind is requested.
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
            // True from construction until the first executeBindings, and again after any
            // invalidateAll.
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
        // Accepts every id and keeps nothing, since the layout binds no variables.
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
