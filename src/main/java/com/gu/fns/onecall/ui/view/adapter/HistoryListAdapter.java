/*
 * Feeds Order items to a list widget, drawing each as a HistoryListView and reusing recycled rows
 * by rebinding them to the order at that position.
 */
package com.gu.fns.onecall.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.ui.view.HistoryListView;

import java.util.ArrayList;
import java.util.List;

/**
 * HistoryList 관련 클래스
 */
public class HistoryListAdapter extends BaseAdapter {

    /**
     * Starts empty; it may be replaced by a caller's list through addItem(List) or setListItems.
     */
    private List<Order> items = new ArrayList<Order>();

    private Context ctx;

    public HistoryListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void addItem(Order order) {
        items.add(order);
    }

    /**
     * Adopts the caller's list by reference and does not notify, so the caller refreshes the view.
     */
    public void addItem(List<Order> list) {
        items = list;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * clearItems empties the previously held list object before the swap, so a caller still
     * holding it sees it emptied; the same list passed again is kept as it is.
     */
    public void setListItems(List<Order> list) {
        if (items != list) clearItems();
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
        // The id is the position, so it changes when items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryListView view;
        // A null convertView means no recycled row; otherwise it is cast back to HistoryListView,
        // so only rows built here may be passed back in.
        if (convertView == null) {
            view = new HistoryListView(ctx, items.get(position));
        } else {
            view = (HistoryListView) convertView;
            view.setView(items.get(position));
        }

        return view;
    }

}
