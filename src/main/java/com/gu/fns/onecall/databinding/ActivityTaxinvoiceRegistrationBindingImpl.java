/*
 * Connects activity_taxinvoice_registration to its views and to the included invoice content
 * binding. mapBindings fills five slots: the root, the include and three views with ids. The
 * constructor casts these into the superclass and registers content as a contained binding. From
 * then on invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act on this
 * binding and then on content. Change reports from content arrive as local field 0 and set a dirty
 * bit under the instance lock.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.BR;
import com.gu.fns.onecall.R;

/**
 * Binding for activity_taxinvoice_registration; it forwards its work to the included binding.
 */
public class ActivityTaxinvoiceRegistrationBindingImpl extends ActivityTaxinvoiceRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // taxinvoice_detail_content is included under the root (slot 0), stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"taxinvoice_detail_content"},
            new int[] {1},
            new int[] {R.layout.taxinvoice_detail_content});
        // Ids take slots 2 through 4 because slot 1 is held by the include; reusing slot 1 would
        // clash with the child binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbAgreementCheckBox, 2);
        sViewsWithIds.put(R.id.btnAgreement, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaxinvoiceRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root, the include and three id'd views; adding a view or include means
        // raising it here and in IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTaxinvoiceRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass field order: btnAgreement is slot 3, btnBack is slot 4, the
        // check box is slot 2 and content is slot 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (com.gu.fns.onecall.databinding.TaxinvoiceDetailContentBinding) bindings[1]
            );
        // Makes this binding the container of content, so the child's change reports reach
        // onFieldChange as field 0.
        setContainedBinding(this.content);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. content is invalidated too, so its views refresh
                // in the same pass.
                mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone still makes this return true.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included binding's lifecycle-aware observers tied to this
        // screen.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed slot, the contained content binding.
                return onChangeContent((com.gu.fns.onecall.databinding.TaxinvoiceDetailContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.gu.fns.onecall.databinding.TaxinvoiceDetailContentBinding Content, int fieldId) {
        switch (fieldId) {
            // BR._all sets bit 0x1; with no other bits set, the flags go from 0 to 0x1. Returning
            // true lets the library schedule the rebind. Other field ids return false.
            case BR._all: {
                synchronized(this) {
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
        // This binding sets nothing of its own, so after clearing the flags the pass only runs the
        // child's pending bindings.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
