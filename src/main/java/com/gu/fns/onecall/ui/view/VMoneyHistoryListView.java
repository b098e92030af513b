/*
 * Shows one VMoneyHistory entry as a list row. list_vm_history is inflated through data binding
 * into this LinearLayout. The constructor and setView both store the entry and call setText, which
 * writes the date, memo, amount and balance into the bound views.
 */
package com.gu.fns.onecall.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.VMoneyHistory;
import com.gu.fns.onecall.databinding.ListVmHistoryBinding;

public class VMoneyHistoryListView extends LinearLayout
{
    ListVmHistoryBinding binding;
    VMoneyHistory item;

    public VMoneyHistoryListView(Context context, VMoneyHistory item)
    {
        super(context);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.list_vm_history, this, true);

        this.item = item;

        setText();
    }

    public VMoneyHistory getItem()
    {
        return item;
    }

    public void setView(VMoneyHistory item)
    {
        this.item = item;
        setText();
    }

    private void setText()
    {
        // A null entry leaves the row showing its previous values.
        if(item != null)
        {
            binding.tvOperateDate.setText(item.getOperateDate());
            binding.tvMemo.setText(item.getMemo());

            // The amount and the balance both go through TextUtil.InsertComma, while the date and
            // memo are displayed as received.
            binding.tvMoney.setText(TextUtil.InsertComma(item.getMoney()));
            binding.tvBalance.setText(TextUtil.InsertComma(item.getBalance()));
        }
    }
}
