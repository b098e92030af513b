package com.gu.fns.onecall.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gu.fns.onecall.data.remote.MembershipHistory;
import com.gu.fns.onecall.ui.view.MemberHistoryListview;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *         <p>
 *         멤버 이력
 */
public class MemberHistoryListAdapter extends BaseAdapter {

    private List<MembershipHistory> items = new ArrayList<MembershipHistory>();

    private Context ctx;

    public MemberHistoryListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Does not notify the list view; the row shows only after a later notifyDataSetChanged.
     */
    public void addItem(MembershipHistory history) {
        items.add(history);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * clearItems empties the previously held list object before the swap, so a caller still
     * holding it sees it emptied; the same list passed again is kept as it is. The new list is kept
     * by reference.
     */
    public void setListItems(List<MembershipHistory> list) {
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
        MemberHistoryListview view;
        if (convertView == null) {
            view = new MemberHistoryListview(ctx, items.get(position));
        } else {
            view = (MemberHistoryListview) convertView;
            view.setView(items.get(position));
        }

        return view;
    }

}
