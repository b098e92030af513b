/*
 * Lists PointHistory entries as PointHistoryListView rows, filled item by item or by handing over
 * a whole list, with recycled rows rebound to the entry at each position.
 */
package com.gu.fns.onecall.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gu.fns.onecall.data.remote.PointHistory;
import com.gu.fns.onecall.ui.view.PointHistoryListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 포인트 이력
 */
public class PointHistoryListAdapter extends BaseAdapter {

    private List<PointHistory> items = new ArrayList<PointHistory>();

    private Context ctx;

    public PointHistoryListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void addItem(PointHistory history) {
        items.add(history);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setListItems(List<PointHistory> list) {
        // Runs unconditionally, so the previously held list object is emptied and listeners are
        // notified once before the swap and once after.
        clearItems();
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PointHistoryListView view;
        // Recycled rows are cast to PointHistoryListView and refilled with setView instead of
        // being rebuilt.
        if (convertView == null) {
            view = new PointHistoryListView(ctx, items.get(position));
        } else {
            view = (PointHistoryListView) convertView;
            view.setView(items.get(position));
        }

        return view;
    }

}
