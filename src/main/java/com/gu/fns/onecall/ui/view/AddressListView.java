/*
 * A list row that shows one Address's zip code, road address and lot-number address. The
 * constructor inflates the layout and fills it, and setView lets an adapter rebind the same row to
 * another Address.
 */
package com.gu.fns.onecall.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.Address;
import com.gu.fns.onecall.databinding.ListAddressBinding;

public class AddressListView extends LinearLayout {
    Address item;

    ListAddressBinding binding;

    public AddressListView(Context context, Address address) {
        super(context);

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is true, so the inflated layout becomes this view's child and the binding's
        // fields point into it.
        binding = DataBindingUtil.inflate(inflater, R.layout.list_address, this, true);

        this.item = address;

        setContent();
    }

    public Address getItem() {
        return item;
    }

    public void setView(Address address) {
        this.item = address;

        setContent();
    }

    private void setContent() {
        // A null address leaves whatever text the row showed before.
        if (item == null) return;

        binding.tvZipCode.setText(item.getZipCode());
        binding.tvRoadAddress.setText(item.getRoadAddress());
        binding.tvJibunAddress.setText(item.getJibunAddress());
    }
}
