/*
 * Shows one location search result as a list row. The constructor inflates list_location through
 * data binding into this LinearLayout and fills it, and setView refills the same row for another
 * Location.
 */
package com.gu.fns.onecall.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.Location;
import com.gu.fns.onecall.databinding.ListLocationBinding;

public class PlaceSearchListView extends LinearLayout
{
    ListLocationBinding binding;
    Location item;

    public PlaceSearchListView(Context context, Location item)
    {
        super(context);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DataBindingUtil.inflate(inflater, R.layout.list_location, this, true);

        this.item = item;

        setContent();
    }

    public Location getItem()
    {
        return item;
    }

    public void setView(Location item)
    {
        this.item = item;
        setContent();
    }

    private void setContent()
    {
        // A null item returns early, leaving the previous address and coordinates on screen.
        if(item == null)
            return;

        binding.tvAddress.setText(item.getAddress());
        // Coordinates are shown with Double.toString, so 37.5 appears as "37.5", with no rounding
        // or fixed number of digits.
        binding.tvLatitude.setText(Double.toString(item.getLatitude()));
        binding.tvLongitude.setText(Double.toString(item.getLongitude()));
    }
}
