package com.gu.fns.onecall.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gu.fns.onecall.data.remote.CardOrder;
import com.gu.fns.onecall.ui.view.CardHistoryListView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *         <p>
 *         카드 이력 리스트 어댑터
 */
public class CardHistoryListAdapter extends BaseAdapter {

    private List<CardOrder> items = new ArrayList<CardOrder>();

    private Context ctx;

    public CardHistoryListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Does not notify the list view; the row shows only after a later notifyDataSetChanged.
     */
    public void addItem(CardOrder cardOrder) {
        items.add(cardOrder);
    }

    /**
     * Replaces the held list with the given one by reference and without notifying, despite the
     * add name.
     */
    public void addItem(List<CardOrder> list) {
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
    public void setListItems(List<CardOrder> list) {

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
        return position;
    }

    /**
     * A recycled row is rebound with setView; otherwise a new row is built for the item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardHistoryListView view;
        if (convertView == null) {
            view = new CardHistoryListView(ctx, items.get(position));
        } else {
            view = (CardHistoryListView) convertView;
            view.setView(items.get(position));
        }

        return view;
    }

}
