/*
 * Concrete binding for the driver business type setting layout. mapBindings fills a 3-slot array:
 * the root LinearLayout in slot 0, the spinner in slot 1 and the save button in slot 2. The
 * constructor reorders those views into the base constructor's parameter order, then marks the
 * binding dirty. No variables or observed fields exist, so a rebind only clears the dirty flag.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public class ActivityDriverBusinessTypeSettingBindingImpl extends ActivityDriverBusinessTypeSettingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The spinner takes slot 1 and the button slot 2, after the root in slot 0, for a total of
        // 3 slots.
        sViewsWithIds.put(R.id.spDriverBusinessType, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
    }
    private final LinearLayout mboundView0;

    public ActivityDriverBusinessTypeSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDriverBusinessTypeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 first and slot 1 second to match the base order btnSave,
        // spDriverBusinessType. 0 local fields means no observables are watched.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (Spinner) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // A fresh binding starts dirty with a rebind queued, so the first frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. Any non-zero value counts as
                // pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id without storing anything, since the binding keeps no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding work there is, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
