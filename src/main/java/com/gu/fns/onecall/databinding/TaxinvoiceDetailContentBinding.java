/*
 * Declares the abstract binding type for the taxinvoice_detail_content layout. It holds final
 * references to 34 of that layout's views and offers static factories that either inflate the
 * layout or wrap a view that is already inflated. Both kinds of factory go through
 * ViewDataBinding, and their result is cast to this type. A concrete subclass finds the views and
 * passes them to the protected constructor, which only stores them, so callers reach each view
 * through a field instead of searching the view tree.
 */
package com.gu.fns.onecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.R;

public abstract class TaxinvoiceDetailContentBinding extends ViewDataBinding {
    /**
     * The fields prefixed et are AppCompatEditText, so callers read and change entered text
     * through them; the binding itself writes no text into them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etItemName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etMemo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etReceiverAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etReceiverBusinessCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etReceiverCompCEO;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etReceiverCompName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etReceiverCompNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etReceiverEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etReceiverType;
    /**
     * Image view references; this binding sets neither their image nor their visibility, so any
     * change comes from the code holding the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMultiLoading;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNewOrder;
    /**
     * Container views; changing a container's visibility also hides or shows every child inside
     * it, whereas the text views below are single widgets.
     */
    @NonNull
    public final android.widget.LinearLayout layoutItemNameForDetail;
    @NonNull
    public final android.widget.LinearLayout layoutItemNameForRegistration;
    @NonNull
    public final android.widget.LinearLayout llMemo;
    @NonNull
    public final android.widget.LinearLayout lyReceiverEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAlightLocation;
    /**
     * Declared as a plain TextView, unlike its AppCompatTextView neighbours; the subclass casts to
     * this exact type, so the field type, the cast and the class used in the layout must all be
     * changed together.
     */
    @NonNull
    public final android.widget.TextView tvCarTon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCommission;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFee;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGoods;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLoadingLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOperateDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderSeq;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProviderAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProviderCompCEO;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProviderCompName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProviderCompNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProviderType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPublishDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSumPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTax;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVehicleType;
    /**
     * Parameters are positional. Swapping two arguments of the same type, such as etItemName and
     * etMemo, still compiles but stores the wrong view in each field. _localFieldCount is passed
     * straight to ViewDataBinding; the concrete subclass passes 0.
     */
    protected TaxinvoiceDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etItemName, androidx.appcompat.widget.AppCompatEditText etMemo
        , androidx.appcompat.widget.AppCompatEditText etReceiverAddress, androidx.appcompat.widget.AppCompatEditText etReceiverBusinessCategory
        , androidx.appcompat.widget.AppCompatEditText etReceiverCompCEO, androidx.appcompat.widget.AppCompatEditText etReceiverCompName
        , androidx.appcompat.widget.AppCompatEditText etReceiverCompNum, androidx.appcompat.widget.AppCompatEditText etReceiverEmail
        , androidx.appcompat.widget.AppCompatEditText etReceiverType, androidx.appcompat.widget.AppCompatImageView ivMultiLoading
        , androidx.appcompat.widget.AppCompatImageView ivNewOrder, android.widget.LinearLayout layoutItemNameForDetail
        , android.widget.LinearLayout layoutItemNameForRegistration, android.widget.LinearLayout llMemo
        , android.widget.LinearLayout lyReceiverEmail, androidx.appcompat.widget.AppCompatTextView tvAlightLocation
        , android.widget.TextView tvCarTon, androidx.appcompat.widget.AppCompatTextView tvCommission
        , androidx.appcompat.widget.AppCompatTextView tvFee, androidx.appcompat.widget.AppCompatTextView tvGoods
        , androidx.appcompat.widget.AppCompatTextView tvItemName, androidx.appcompat.widget.AppCompatTextView tvLoadingLocation
        , androidx.appcompat.widget.AppCompatTextView tvOperateDate, androidx.appcompat.widget.AppCompatTextView tvOrderSeq
        , androidx.appcompat.widget.AppCompatTextView tvPrice, androidx.appcompat.widget.AppCompatTextView tvProviderAddress
        , androidx.appcompat.widget.AppCompatTextView tvProviderCompCEO, androidx.appcompat.widget.AppCompatTextView tvProviderCompName
        , androidx.appcompat.widget.AppCompatTextView tvProviderCompNum, androidx.appcompat.widget.AppCompatTextView tvProviderType
        , androidx.appcompat.widget.AppCompatTextView tvPublishDate, androidx.appcompat.widget.AppCompatTextView tvSumPrice
        , androidx.appcompat.widget.AppCompatTextView tvTax, androidx.appcompat.widget.AppCompatTextView tvVehicleType
    ) {
        // Java requires the superclass call first; ViewDataBinding records the component and root
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once, here, and each value is stored as given
        // without any check.
        this.etItemName = etItemName;
        this.etMemo = etMemo;
        this.etReceiverAddress = etReceiverAddress;
        this.etReceiverBusinessCategory = etReceiverBusinessCategory;
        this.etReceiverCompCEO = etReceiverCompCEO;
        this.etReceiverCompName = etReceiverCompName;
        this.etReceiverCompNum = etReceiverCompNum;
        this.etReceiverEmail = etReceiverEmail;
        this.etReceiverType = etReceiverType;
        this.ivMultiLoading = ivMultiLoading;
        this.ivNewOrder = ivNewOrder;
        this.layoutItemNameForDetail = layoutItemNameForDetail;
        this.layoutItemNameForRegistration = layoutItemNameForRegistration;
        this.llMemo = llMemo;
        this.lyReceiverEmail = lyReceiverEmail;
        this.tvAlightLocation = tvAlightLocation;
        this.tvCarTon = tvCarTon;
        this.tvCommission = tvCommission;
        this.tvFee = tvFee;
        this.tvGoods = tvGoods;
        this.tvItemName = tvItemName;
        this.tvLoadingLocation = tvLoadingLocation;
        this.tvOperateDate = tvOperateDate;
        this.tvOrderSeq = tvOrderSeq;
        this.tvPrice = tvPrice;
        this.tvProviderAddress = tvProviderAddress;
        this.tvProviderCompCEO = tvProviderCompCEO;
        this.tvProviderCompName = tvProviderCompName;
        this.tvProviderCompNum = tvProviderCompNum;
        this.tvProviderType = tvProviderType;
        this.tvPublishDate = tvPublishDate;
        this.tvSumPrice = tvSumPrice;
        this.tvTax = tvTax;
        this.tvVehicleType = tvVehicleType;
    }

    /**
     * Inflates the layout using the default component set through DataBindingUtil, which may be
     * null when none has been set.
     */
    @NonNull
    public static TaxinvoiceDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters for the inflated view, and attachToRoot decides whether that
     * view is also added to root as a child.
     */
    @NonNull
    @Deprecated
    public static TaxinvoiceDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TaxinvoiceDetailContentBinding>inflateInternal(inflater, R.layout.taxinvoice_detail_content, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the view is not attached and its root layout parameters are
     * not resolved against a container; the caller must add it somewhere.
     */
    @NonNull
    public static TaxinvoiceDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the parent-less overload but with an explicit component; it passes null and false
     * into inflateInternal.
     */
    @NonNull
    @Deprecated
    public static TaxinvoiceDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TaxinvoiceDetailContentBinding>inflateInternal(inflater, R.layout.taxinvoice_detail_content, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from taxinvoice_detail_content instead of inflating a
     * new one; the view passed in must be that layout's root.
     */
    public static TaxinvoiceDetailContentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TaxinvoiceDetailContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns a general binding for the given layout id, and the cast
        // narrows it to this type; a view from another layout fails the lookup or the cast.
        return (TaxinvoiceDetailContentBinding)bind(bindingComponent, view, R.layout.taxinvoice_detail_content);
    }
}
