/*
 * A list row that summarises one HistoryGroup: its loading date, its order count with the 건
 * suffix, its total fee and its commission. setView rebinds the row to another group.
 */
package com.gu.fns.onecall.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.HistoryGroup;
import com.gu.fns.onecall.databinding.ListHistoryGroupBinding;

public class HistoryGroupListView extends LinearLayout {
    HistoryGroup item;

    ListHistoryGroupBinding binding;

    public HistoryGroupListView(Context context, HistoryGroup item) {
        super(context);

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DataBindingUtil.inflate(inflater, R.layout.list_history_group, this, true);

        this.item = item;

        setText();
    }

    public HistoryGroup getItem() {
        return item;
    }

    public void setView(HistoryGroup item) {
        this.item = item;

        setText();
    }

    private void setText() {
        // A null group leaves the row unchanged.
        if (item != null) {
            binding.tvDate.setText(item.getLoadingDate());
            // A count of 3 shows as "3건".
            binding.tvCount.setText(Integer.toString(item.getCount()) + "건");
            binding.tvFee.setText(TextUtil.InsertComma(item.getFee()));

            // A zero commission is blanked. Any other value is shown in parentheses.
            if (item.getCommission() == 0)
                binding.tvCommission.setText("");
            else
                binding.tvCommission.setText("(" + TextUtil.InsertComma(item.getCommission()) + ")");
        }
    }
}
