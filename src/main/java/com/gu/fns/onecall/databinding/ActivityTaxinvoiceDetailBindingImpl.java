/*
 * Wraps the included taxinvoice_detail_content binding in a scrolling root and passes work down to
 * it. mapBindings places the root in slot 0 and the child binding in slot 1. The constructor
 * registers the child as a contained binding, so its changes come back through onFieldChange as
 * local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding and then on content, so both rebind together. mDirtyFlags is read and written
 * only under the instance lock.
 */
package com.gu.fns.onecall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.BR;
import com.gu.fns.onecall.R;

/**
 * Concrete binding for activity_taxinvoice_detail; it has no variables.
 */
public class ActivityTaxinvoiceDetailBindingImpl extends ActivityTaxinvoiceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 2 matches the bindings array size: slot 0 for the root and slot 1 for the
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the parent slot, here the root. The include's binding is stored at slot 1,
        // where the private constructor reads it.
        sIncludes.setIncludes(0, 
            new String[] {"taxinvoice_detail_content"},
            new int[] {1},
            new int[] {R.layout.taxinvoice_detail_content});
        // No view in this layout has an id that needs a slot, so only the include is mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityTaxinvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 holds exactly the root and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTaxinvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, which setContainedBinding uses for
        // content as local field 0.
        super(bindingComponent, root, 1
            , (com.gu.fns.onecall.databinding.TaxinvoiceDetailContentBinding) bindings[1]
            );
        // Registers content as a child of this binding, so content's change reports arrive through
        // onFieldChange.
        setContainedBinding(this.content);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Invalidating content as well makes the next pass
                // refresh the included views too.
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
        // Work pending only in the child still counts, so a caller waiting on this binding also
        // waits for content.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware data it observes follows this
        // screen.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the contained content binding, is ever observed here.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.gu.fns.onecall.databinding.TaxinvoiceDetailContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.gu.fns.onecall.databinding.TaxinvoiceDetailContentBinding Content, int fieldId) {
        switch (fieldId) {
            // A BR._all report sets bit 0x1. For example, flags of 0 become 0x1, and returning
            // true lets the library schedule a rebind. Any other field id is ignored.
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
        // Own flags are cleared first, then the included binding runs its pending work.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
