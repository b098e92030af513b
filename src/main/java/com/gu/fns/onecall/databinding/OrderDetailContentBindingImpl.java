/*
 * Binds the order detail content layout to a set of view references and evaluates no data
 * expressions. A static table gives each of 33 view ids a slot number. mapBindings walks the
 * inflated tree once and fills an array by those slots, with slot 0 holding the root LinearLayout,
 * and the private constructor casts every slot to its widget class and hands them to the
 * superclass. Construction ends by marking the binding dirty and requesting a rebind, but
 * executeBindings only clears the dirty flag, so a rebind never changes a view.
 */
package com.gu.fns.onecall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gu.fns.onecall.R;

public class OrderDetailContentBindingImpl extends OrderDetailContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lyShipperTelephone, 1);
        sViewsWithIds.put(R.id.tvShipperTelephone, 2);
        sViewsWithIds.put(R.id.lyRoundTrip, 3);
        sViewsWithIds.put(R.id.ivLoadingDay, 4);
        sViewsWithIds.put(R.id.tvLoadingDate, 5);
        sViewsWithIds.put(R.id.tvLoadingLocation, 6);
        sViewsWithIds.put(R.id.tvLoadingMethod, 7);
        sViewsWithIds.put(R.id.ivAlightDay, 8);
        sViewsWithIds.put(R.id.tvAlightDate, 9);
        sViewsWithIds.put(R.id.tvAlightLocation, 10);
        sViewsWithIds.put(R.id.tvAlightMethod, 11);
        sViewsWithIds.put(R.id.tvVehicleType, 12);
        sViewsWithIds.put(R.id.tvMultiLoading, 13);
        sViewsWithIds.put(R.id.tvWeight, 14);
        sViewsWithIds.put(R.id.tvPayType, 15);
        sViewsWithIds.put(R.id.tvFee, 16);
        sViewsWithIds.put(R.id.tvCommission, 17);
        sViewsWithIds.put(R.id.lyUrgent, 18);
        sViewsWithIds.put(R.id.tvGoods, 19);
        sViewsWithIds.put(R.id.tvTaxState, 20);
        sViewsWithIds.put(R.id.btnCalcUpDistance, 21);
        sViewsWithIds.put(R.id.lyUploadInfo, 22);
        sViewsWithIds.put(R.id.tvUpDistanceTitle, 23);
        sViewsWithIds.put(R.id.pgLoading, 24);
        sViewsWithIds.put(R.id.tvUpDistance, 25);
        sViewsWithIds.put(R.id.lyUpDNloadInfo, 26);
        sViewsWithIds.put(R.id.tvUpDnloadAddrTitle, 27);
        sViewsWithIds.put(R.id.pgUpDnLoading, 28);
        sViewsWithIds.put(R.id.tvUpDnDistance, 29);
        sViewsWithIds.put(R.id.tvLoadingAddressTitle, 30);
        sViewsWithIds.put(R.id.tvLoadingAddress, 31);
        sViewsWithIds.put(R.id.tvAlightAddressTitle, 32);
        sViewsWithIds.put(R.id.tvAlightAddress, 33);
    }
    /**
     * Root LinearLayout taken from slot 0; it is kept here rather than passed to the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 34 sizes the array to hold slots 0 to 33; for example, the view whose id is
        // R.id.tvFee is stored in bindings[16].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private OrderDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to react to. The casts follow the superclass constructor's parameter order, and each one
        // assumes that the view found at that id has that class; a different class in the layout
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that data binding places on a layout root, so the root can then
        // carry this binding through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every view reference is assigned; it replaces the all-ones initial
        // flag value with bit 0 and schedules a pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout binds no variables or fields, so every
                // invalidation sets the same bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write, so a flag
        // set or cleared on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as accepted and keeps no reference to variable, so setting any
        // variable changes no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, so after a pass hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
