/*
 * Concrete binding for the card member join layout. The constructor asks mapBindings to collect
 * two views into an array: the root LinearLayout in slot 0 and the WebView in slot 1. It passes
 * the WebView to the base class and marks the binding dirty. The layout has no variables or
 * observed fields, so executeBindings only clears the dirty flag.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public class ActivityCardMemberJoinBindingImpl extends ActivityCardMemberJoinBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 goes to the WebView because slot 0 is always the root, which is why mapBindings
        // below is asked for 2 slots.
        sViewsWithIds.put(R.id.wv, 1);
    }
    private final LinearLayout mboundView0;

    public ActivityCardMemberJoinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCardMemberJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Starting dirty with a rebind requested makes hasPendingBindings report true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is always read and written under this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value across threads.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as handled without keeping the value, because this binding holds
        // no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work here, and it makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
