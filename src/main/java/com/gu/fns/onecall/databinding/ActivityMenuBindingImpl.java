/*
 * Builds the activity_menu binding. The static table maps each button id to a slot, mapBindings
 * fills an 11-slot array from the view tree, and the private constructor hands the slots to the
 * base class and schedules a first rebind. The layout has no variables or observed fields, so the
 * dirty-flag methods only track that one rebind is pending. invalidateAll raises bit 0x1,
 * hasPendingBindings reports any set bit, and executeBindings clears them.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public class ActivityMenuBindingImpl extends ActivityMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 follow the order of the buttons in the layout, and slot 0 is the root
     * LinearLayout. That is why the array size passed to mapBindings is 11, one more than the
     * largest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnMyInfo, 1);
        sViewsWithIds.put(R.id.btnNotice, 2);
        sViewsWithIds.put(R.id.btnImportantNotice, 3);
        sViewsWithIds.put(R.id.btnVMoneyHistory, 4);
        sViewsWithIds.put(R.id.btnTaxInvoice, 5);
        sViewsWithIds.put(R.id.btnMembershipHistory, 6);
        sViewsWithIds.put(R.id.btnCardMemberJoin, 7);
        sViewsWithIds.put(R.id.btnMileageMall, 8);
        sViewsWithIds.put(R.id.btnMultiMode, 9);
        sViewsWithIds.put(R.id.btnSetting, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered here to match the base constructor's alphabetical parameters.
        // For example, btnCardMemberJoin, the first argument, reads slot 7, and btnMyInfo, the
        // sixth, reads slot 1.
        super(bindingComponent, root, 0
            , (com.gu.fns.onecall.ui.view.MainMenuButton) bindings[7]
            , (com.gu.fns.onecall.ui.view.MainMenuButton) bindings[3]
            , (com.gu.fns.onecall.ui.view.MainMenuButton) bindings[6]
            , (com.gu.fns.onecall.ui.view.MainMenuButton) bindings[8]
            , (com.gu.fns.onecall.ui.view.MainMenuButton) bindings[9]
            , (com.gu.fns.onecall.ui.view.MainMenuButton) bindings[1]
            , (com.gu.fns.onecall.ui.view.MainMenuButton) bindings[2]
            , (com.gu.fns.onecall.ui.view.MainMenuButton) bindings[10]
            , (com.gu.fns.onecall.ui.view.MainMenuButton) bindings[5]
            , (com.gu.fns.onecall.ui.view.MainMenuButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
