/*
 * Lists Location results as PlaceSearchListView rows; the list can be built item by item with
 * addItem, emptied, or replaced with setListItems, and recycled rows are rebound to the location
 * at each position.
 */
package com.gu.fns.onecall.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gu.fns.onecall.data.remote.Location;
import com.gu.fns.onecall.ui.view.PlaceSearchListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 장소검색 목록
 */
public class PlaceSearchListAdapter extends BaseAdapter {

    private List<Location> items = new ArrayList<Location>();

    private Context ctx;

    public PlaceSearchListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void addItem(Location location) {
        items.add(location);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setListItems(List<Location> items) {
        // Empties the list object held so far before adopting the new one, so any caller still
        // holding the old list sees it emptied.
        this.items.clear();

        this.items = items;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PlaceSearchListView view;
        // A new row is built when none is recycled; otherwise the recycled one is cast and
        // rebound.
        if (convertView == null) {
            view = new PlaceSearchListView(ctx, items.get(position));
        } else {
            view = (PlaceSearchListView) convertView;
            view.setView(items.get(position));
        }

        return view;
    }

}
