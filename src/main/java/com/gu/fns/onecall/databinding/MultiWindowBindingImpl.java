/*
 * Binds the multi_window layout. The static map gives eight ids slots 1 to 8, and mapBindings
 * fills a nine-slot array with the root in slot 0. The constructor casts each slot to its widget
 * type for the superclass and keeps the root LinearLayout privately as mboundView0. A dirty flag
 * under the instance lock records pending rebinds; with no variables or observed fields,
 * executeBindings just clears it.
 */
package com.gu.fns.onecall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gu.fns.onecall.R;

public class MultiWindowBindingImpl extends MultiWindowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lvOrder, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.btnExit, 4);
        sViewsWithIds.put(R.id.btnHide, 5);
        sViewsWithIds.put(R.id.btnZoomOut, 6);
        sViewsWithIds.put(R.id.btnZoomIn, 7);
        sViewsWithIds.put(R.id.btnRefresh, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MultiWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MultiWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in field-name order: btnExit is slot 4 and btnHide slot 5, then
        // btnRefresh jumps to 8 because the zoom buttons sit at 7 and 6.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ListView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; setting it and requesting a rebind makes the next
            // executeBindings run.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
