/*
 * Shows one TRS group entry's name, IP and port as a list row. list_trs_group is inflated through
 * data binding, and setText fills it on construction and again on each setView call.
 */
package com.gu.fns.onecall.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.TRSGroup;
import com.gu.fns.onecall.databinding.ListTrsGroupBinding;

public class TRSGroupListView extends LinearLayout
{
    ListTrsGroupBinding binding;
    TRSGroup item;

    public TRSGroupListView(Context context, TRSGroup item)
    {
        super(context);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DataBindingUtil.inflate(inflater, R.layout.list_trs_group, this, true);

        this.item = item;

        setText();
    }

    public TRSGroup getItem()
    {
        return item;
    }

    public void setView(TRSGroup item)
    {
        this.item = item;
        setText();
    }

    private void setText()
    {
        // A null item leaves the row unchanged.
        if(item != null)
        {
            binding.tvName.setText(item.getName());
            binding.tvIP.setText(item.getIP());
            // The port is an int, so it is turned into text with Integer.toString before display.
            binding.tvPort.setText(Integer.toString(item.getPort()));
        }
    }
}
