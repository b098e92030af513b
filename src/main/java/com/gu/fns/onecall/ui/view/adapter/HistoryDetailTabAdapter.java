/*
 * Supplies the pages of an order detail pager: one fragment per tab, each given the same
 * OrderDetail under the "Order" argument key, with titles taken from a string resource array. The
 * tab count is fixed in the constructor from the order's pay type, so the last tab, card payment,
 * appears only for one pay type.
 */
package com.gu.fns.onecall.ui.view.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.OrderDetail;
import com.gu.fns.onecall.ui.fragment.HistoryDetailCardPaymentFragment;
import com.gu.fns.onecall.ui.fragment.HistoryDetailDeliveryNoteFragment;
import com.gu.fns.onecall.ui.fragment.HistoryDetailOrderFragment;

public class HistoryDetailTabAdapter extends FragmentStatePagerAdapter {

    /**
     * Three tabs by default, reduced to two in the constructor.
     */
    int tabCount = 3;

    private int mTabTitle[] = new int[]{
            R.string.history_order_detail,
            R.string.history_order_deliverynote,
            R.string.history_order_cardpayment
    };

    private Context mContext;

    private OrderDetail order;

    public HistoryDetailTabAdapter(FragmentManager fm, Context mContext, OrderDetail order) {
        super(fm);

        this.mContext = mContext;

        this.order = order;

        // Any pay type other than 5 drops the card payment tab, so positions then run from 0 to 1
        // only.
        if (order.getPayType() != 5)
            tabCount = 2;

    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a fresh fragment and Bundle; position 0 is the order, 1 the delivery
        // note and 2 the card payment.
        switch (position) {
            case 0:
                HistoryDetailOrderFragment history_detail_order = new HistoryDetailOrderFragment();

                Bundle bundle0 = new Bundle();
                bundle0.putSerializable("Order", order);
                history_detail_order.setArguments(bundle0);

                return history_detail_order;

            case 1:
                HistoryDetailDeliveryNoteFragment history_detail_deliverynote = new HistoryDetailDeliveryNoteFragment();

                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("Order", order);
                history_detail_deliverynote.setArguments(bundle1);

                return history_detail_deliverynote;

            case 2:
                HistoryDetailCardPaymentFragment history_detail_cardpayment = new HistoryDetailCardPaymentFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("Order", order);
                history_detail_cardpayment.setArguments(bundle2);

                return history_detail_cardpayment;
        }

        // Positions outside 0 to 2 return null.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title resource is looked up by the same position, so the order of mTabTitle must
        // match the switch cases in getItem.
        return mContext.getString(mTabTitle[position]);
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
