/*
 * Lists TRSGroup entries as TRSGroupListView rows, reusing recycled rows by rebinding them to the
 * group at each position; items arrive one at a time through addItem or as a whole list.
 */
package com.gu.fns.onecall.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gu.fns.onecall.data.remote.TRSGroup;
import com.gu.fns.onecall.ui.view.TRSGroupListView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *         <p>
 *         TRS 그룹 리스트 어댑터
 */
public class TRSGroupListAdapter extends BaseAdapter {

    private List<TRSGroup> items = new ArrayList<TRSGroup>();

    private Context ctx;

    public TRSGroupListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void addItem(TRSGroup group) {
        items.add(group);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setListItems(List<TRSGroup> list) {
        // Replaces the reference without clearing or notifying; the caller calls
        // notifyDataSetChanged afterwards for the list to redraw.
        items = list;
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
        TRSGroupListView view;
        // Without a recycled row a new view is built for the group; otherwise the recycled one is
        // cast and refilled.
        if (convertView == null) {
            view = new TRSGroupListView(ctx, items.get(position));
        } else {
            view = (TRSGroupListView) convertView;
            view.setView(items.get(position));
        }

        return view;
    }

}
