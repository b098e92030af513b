/*
 * A list row for one card order. It shows the shipper, loading and unloading places, goods, fee,
 * commission, loading date, approval date and payment date. setView rebinds the row to another
 * order, and both paths go through setContent.
 */
package com.gu.fns.onecall.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.CardOrder;
import com.gu.fns.onecall.databinding.ListCardHistoryBinding;
import com.gu.fns.onecall.util.OneCallUtil;

public class CardHistoryListView extends LinearLayout {
    CardOrder item;

    ListCardHistoryBinding binding;

    public CardHistoryListView(Context context, CardOrder item) {
        super(context);

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The layout is attached to this LinearLayout, so the binding's views are its children.
        binding = DataBindingUtil.inflate(inflater, R.layout.list_card_history, this, true);

        this.item = item;

        setContent();
    }

    public CardOrder getItem() {
        return item;
    }

    public void setView(CardOrder item) {
        this.item = item;

        setContent();
    }

    private void setContent() {
        // With a null order the row keeps its previous contents.
        if (item == null) return;

        binding.tvShipperName.setText(item.getShipperName());
        binding.tvLoadingLocation.setText(OneCallUtil.getLocationStyle(item.getLoadingLocation()));
        binding.tvAlightLocation.setText(OneCallUtil.getLocationStyle(item.getAlightLocation()));
        binding.tvGoods.setText(item.getGoods());
        binding.tvFee.setText(TextUtil.InsertComma(item.getFee()));
        // A zero commission leaves the field blank. Otherwise the formatted amount is wrapped in
        // parentheses.
        if (item.getCommission() == 0)
            binding.tvCommission.setText("");
        else
            binding.tvCommission.setText("(" + TextUtil.InsertComma(item.getCommission()) + ")");
        binding.tvLoadingDate.setText(item.getLoadingDate());

        // A null approval date shows the 미승인 placeholder instead of an empty field.
        if (item.getApprovalDate() != null)
            binding.tvReceiveDate.setText(item.getApprovalDate());
        else
            binding.tvReceiveDate.setText("미승인");

        // A null payment date shows the 미지급 placeholder.
        if (item.getPaymentDate() != null)
            binding.tvPaymentDate.setText(item.getPaymentDate());
        else
            binding.tvPaymentDate.setText("미지급");
    }
}
