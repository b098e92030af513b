/*
 * Lists TaxInvoice entries as TaxInvoiceListView rows, with the backing list filled by addItem or
 * replaced wholesale, and recycled rows rebound to the invoice at each position.
 */
package com.gu.fns.onecall.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gu.fns.onecall.data.remote.TaxInvoice;
import com.gu.fns.onecall.ui.view.TaxInvoiceListView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *         <p>
 *         전자계산서 이력 리스트 어댑터
 */
public class TaxInvoiceListAdapter extends BaseAdapter {

    private List<TaxInvoice> items = new ArrayList<TaxInvoice>();

    private Context ctx;

    public TaxInvoiceListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void addItem(TaxInvoice taxInvoice) {
        items.add(taxInvoice);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setListItems(List<TaxInvoice> list) {
        // clearItems empties the list object held before the swap and notifies; a second notify
        // follows once the new list is in place.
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
        // Ids are plain positions, so they do not stay with an invoice when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaxInvoiceListView view;
        if (convertView == null) {
            // A new view is built only when nothing is recycled.
            view = new TaxInvoiceListView(ctx, items.get(position));
        } else {
            view = (TaxInvoiceListView) convertView;
            view.setView(items.get(position));
        }

        return view;
    }

}
