/*
 * Shows one membership payment record as a list row. The constructor inflates
 * list_membership_history through data binding and attaches it to this LinearLayout, then stores
 * the record and fills the row. setView lets an adapter reuse the same row for another record, and
 * both paths end in setText, the only code that writes to the bound views.
 */
package com.gu.fns.onecall.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.MembershipHistory;
import com.gu.fns.onecall.databinding.ListMembershipHistoryBinding;

public class MemberHistoryListview extends LinearLayout
{
    ListMembershipHistoryBinding binding;
    MembershipHistory item;

    public MemberHistoryListview(Context context, MembershipHistory item)
    {
        super(context);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DataBindingUtil.inflate(inflater, R.layout.list_membership_history, this, true);

        this.item = item;

        setText();
    }

    public MembershipHistory getItem()
    {
        return item;
    }

    public void setView(MembershipHistory item)
    {
        this.item = item;
        setText();
    }

    private void setText()
    {
        // A null item leaves every view showing what it held before.
        if(item != null)
        {
            binding.tvPayMonth.setText(item.getPayMonth());
            binding.tvPayType.setText(item.getPayType());
            binding.tvDepositDay.setText(item.getDepositDay());

            binding.tvDepositMoney.setText(TextUtil.InsertComma(item.getMoney()));

            // A positive discount shows the discount block with its type and amount. Zero or a
            // negative value hides it with GONE, so a reused row never keeps an earlier record's
            // discount.
            if(item.getDiscount() > 0)
            {
                binding.lyDiscount.setVisibility(View.VISIBLE);
                binding.tvDiscountType.setText(item.getDiscountType());
                binding.tvDiscountMoney.setText(TextUtil.InsertComma(item.getDiscount()));
            }
            else
            {
                binding.lyDiscount.setVisibility(View.GONE);
            }
        }
    }
}
