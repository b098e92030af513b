/*
 * Shows one point history entry as a list row. list_point_history is inflated through data binding
 * into this LinearLayout. Both the constructor and setView store the entry and call setText to
 * write it into the bound views.
 */
package com.gu.fns.onecall.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.PointHistory;
import com.gu.fns.onecall.databinding.ListPointHistoryBinding;

public class PointHistoryListView extends LinearLayout
{
    ListPointHistoryBinding binding;
    PointHistory item;

    public PointHistoryListView(Context context, PointHistory item)
    {
        super(context);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DataBindingUtil.inflate(inflater, R.layout.list_point_history, this, true);

        this.item = item;

        setText();
    }

    public PointHistory getItem()
    {
        return item;
    }

    public void setView(PointHistory item)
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

            // The amount and the balance both pass through TextUtil.InsertComma, while the date
            // and memo are shown as received.
            binding.tvMoney.setText(TextUtil.InsertComma(item.getMoney()));
            binding.tvBalance.setText(TextUtil.InsertComma(item.getBalance()));
        }
    }
}
