package com.gu.fns.onecall.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gu.fns.onecall.data.remote.Address;
import com.gu.fns.onecall.ui.view.AddressListView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *         <p>
 *         주소검색 목록 어댑터
 */
public class AddressListAdapter extends BaseAdapter {

    private List<Address> items = new ArrayList<Address>();

    private Context ctx;

    public AddressListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Does not call notifyDataSetChanged, so the new row appears only after a later notify, such
     * as from clearItems or setListItems.
     */
    public void addItem(Address address) {
        items.add(address);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Empties the list currently held before switching, so the list passed in on the previous call
     * is emptied too, unless it is passed again. The new list is kept by reference, not copied.
     */
    public void setListItems(List<Address> list) {
        if (items != list) items.clear();

        items = list;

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

    /**
     * A recycled row is rebound with setView; otherwise a new row is built for the item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressListView view;
        if (convertView == null) {
            view = new AddressListView(ctx, items.get(position));
        } else {
            view = (AddressListView) convertView;
            view.setView(items.get(position));
        }

        return view;
    }


}
