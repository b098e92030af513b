/*
 * Lists Order items as OrderListView rows, optionally styled with an OrderListFont given at
 * construction, and rebinds recycled rows to the order at each position.
 */
package com.gu.fns.onecall.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gu.fns.onecall.data.local.OrderListFont;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.ui.view.OrderListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 콜 요청 리스트
 */
public class OrderListAdapter extends BaseAdapter {

    private List<Order> items = new ArrayList<Order>();
    /**
     * Null when the one-argument constructor is used.
     */
    OrderListFont font;
    private Context ctx;

    public OrderListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public OrderListAdapter(Context ctx, OrderListFont font) {
        this.ctx = ctx;
        this.font = font;
    }

    public void addItem(Order order) {
        items.add(order);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setListItems(List<Order> list) {
        // Only swaps the reference; unlike clearItems it does not notify, so the caller calls
        // notifyDataSetChanged afterwards.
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
        OrderListView view;
        if (convertView == null) {
            // The font reaches a row only when the row is created; recycled rows keep the font
            // they were built with.
            view = new OrderListView(ctx, items.get(position), font);
            return view;
        } else {
            view = (OrderListView) convertView;
            view.setView(items.get(position));
        }

        return view;
    }


}
