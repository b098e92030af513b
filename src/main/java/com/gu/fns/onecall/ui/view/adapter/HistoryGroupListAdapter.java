package com.gu.fns.onecall.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gu.fns.onecall.data.remote.HistoryGroup;
import com.gu.fns.onecall.ui.view.HistoryGroupListView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *         <p>
 *         이력 그룹 리스트 어댑터
 */
public class HistoryGroupListAdapter extends BaseAdapter {

    private List<HistoryGroup> items = new ArrayList<HistoryGroup>();

    private Context ctx;

    public HistoryGroupListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Does not notify the list view; the row shows only after a later notifyDataSetChanged.
     */
    public void addItem(HistoryGroup group) {
        items.add(group);
    }

    /**
     * Replaces the held list with the given one by reference and without notifying, despite the
     * add name.
     */
    public void addItem(List<HistoryGroup> list) {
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
    public void setListItems(List<HistoryGroup> list) {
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

        HistoryGroupListView view;
        if (convertView == null) {
            view = new HistoryGroupListView(ctx, items.get(position));
        } else {
            view = (HistoryGroupListView) convertView;
            view.setView(items.get(position));
        }

        return view;
    }
}
