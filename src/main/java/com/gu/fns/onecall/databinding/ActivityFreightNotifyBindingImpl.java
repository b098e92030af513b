/*
 * Concrete binding for the freight notify layout. mapBindings fills 4 slots: the root LinearLayout
 * in slot 0, the ListView in 1, the notify-off button in 2 and the OK button in 3. The constructor
 * passes those views to the base class in its parameter order, then marks the binding dirty. With
 * no variables or observed fields, a rebind only clears the dirty flag.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public class ActivityFreightNotifyBindingImpl extends ActivityFreightNotifyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three ids after the root slot 0 make 4 slots, the count handed to mapBindings.
        sViewsWithIds.put(R.id.lvOrder, 1);
        sViewsWithIds.put(R.id.btnNotifyOff, 2);
        sViewsWithIds.put(R.id.btnOK, 3);
    }
    private final LinearLayout mboundView0;

    public ActivityFreightNotifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFreightNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 2, 3, 1 to match the base order btnNotifyOff, btnOK, lvOrder. 0 local
        // fields means nothing is observed.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (ListView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Starts dirty with a rebind requested, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit in use. Any non-zero value means a rebind is
                // outstanding.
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
        // Claims every variable id as handled without storing it, since no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work on rebind is clearing the flag, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
