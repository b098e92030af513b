/*
 * Concrete binding for the font setting layout, which contains one included list_order layout.
 * mapBindings fills 8 slots: the root, an inner LinearLayout, the included binding and five
 * buttons. The included binding is registered as this binding's single observed field and child.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to the
 * child, so both bindings are refreshed and reported together.
 */
package com.gu.fns.onecall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gu.fns.onecall.R;

public class ActivityFontSettingBindingImpl extends ActivityFontSettingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 8 slots that mapBindings fills below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the view in slot 1, the inner LinearLayout, contains a list_order include
        // whose binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"list_order"},
            new int[] {2},
            new int[] {R.layout.list_order});
        sViewsWithIds = new SparseIntArray();
        // The buttons take slots 3 through 7, after the root (0), the inner layout (1) and the
        // include (2), for 8 slots in all.
        sViewsWithIds.put(R.id.btnMinus, 3);
        sViewsWithIds.put(R.id.btnPlus, 4);
        sViewsWithIds.put(R.id.btnDefault, 5);
        sViewsWithIds.put(R.id.btnBackgroundColor, 6);
        sViewsWithIds.put(R.id.btnFontColor, 7);
    }
    private final LinearLayoutCompat mboundView0;
    private final LinearLayout mboundView1;

    public ActivityFontSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFontSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is for the included list, which onFieldChange sees as local
        // field id 0. The casts reorder slots 6, 5, 7, 3, 4, 2 into the base constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[7]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (ListOrderBinding) bindings[2]
            );
        // Links the included binding to this one, so rebinds it requests go through this binding.
        setContainedBinding(this.list);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and bit 0x1 is reserved for list changes. For
                // example, invalidateAll leaves 0x2, a later list change ORs in 0x1 to give 0x3,
                // and executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too. Without this, the list_order views would not be
        // refreshed by a full rebind.
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as pending here even when this binding's own
        // flags are clear.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as handled without storing it, since no variables are declared.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle as this one.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included list. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeList((ListOrderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets dirty bit 0x1 and returns true. Any other field id leaves the flags
     * alone and returns false.
     */
    private boolean onChangeList(ListOrderBinding List, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised while the child binds
            // sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work, so both layouts are current after one
        // executeBindings call.
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
