/*
 * Tests the history tab of MainActivity and the order detail it opens, against a fresh
 * BackendServer per test. It covers finding a day's group in the month list, opening an order,
 * marking fee collection and cancelling it, stepping between months, the shipper-info screen and
 * the card-order list. order returns the live record from the server's state, so checks such as
 * CollectDate see the server's changes directly. Each test starts its server and stops it in
 * finally.
 */
package com.gu.fns.onecall.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.gu.common.util.SP;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.CardOrder;
import com.gu.fns.onecall.data.remote.HistoryGroup;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.ui.MainActivity;
import com.gu.fns.onecall.ui.activity.HistoryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryListFragmentTest {

    /**
     * Returns the first order with that SEQ; get throws if there is none.
     */
    static JsonObject order(BackendServer server, int seq) {
        return server.state.orders.stream().filter(o -> o.get("SEQ").getAsInt() == seq).findFirst().get();
    }

    /** From the history tab the driver finds a day's card order, opens it, marks the fee collected and cancels that. */
    @Test
    public void historyToDetail() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.loggedIn(server);
            SP.setData(app, Const.DRIVER_SEQ, app.user.getDriverSEQ());
            // Both preferences are set before MainActivity starts.
            SP.setData(app, Const.READ_IMPORTANT_NOTICE, true);
            JsonObject taken = order(server, 902);
            // LoadingDate is an ISO yyyy-MM-dd string: substring(5, 7) gives the month and
            // substring(0, 7) the year-month used below.
            String day = taken.get("LoadingDate").getAsString();
            // The 15th of the month before order 902's month.
            java.time.LocalDate before = java.time.LocalDate.parse(day).minusMonths(1).withDayOfMonth(15);
            // A copy of order 902 as order 990, dated by day offsets from today: LoadingDay and
            // AlightDay both hold the days from today to before, e.g. -20 when before lies 20 days
            // ago.
            JsonObject earlier = taken.deepCopy();    // an order of the month before
            earlier.addProperty("SEQ", 990);
            earlier.addProperty("LoadingDay", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), before));
            earlier.addProperty("AlightDay", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), before));
            server.state.addOrder(earlier);
            MainActivity main = (MainActivity) AppRun.start(new Intent(app, MainActivity.class));
            main.findViewById(R.id.navigation_history).performClick();
            // settle lets the history load; if it opened on a month other than order 902's, one
            // step back reaches it.
            AppRun.settle(300);
            TextView month = main.findViewById(R.id.tvMonth);
            if (!month.getText().toString().equals(day.substring(5, 7) + "월")) main.findViewById(R.id.btnPrevious).performClick();
            ListView groups = main.findViewById(R.id.lvGroup), orders = main.findViewById(R.id.lvOrder);
            // The wait ends when the last group belongs to the day's month, so the list now holds
            // that month's groups.
            AppRun.await(() -> groups.getAdapter().getCount() > 0
                    && ((HistoryGroup) groups.getAdapter().getItem(groups.getAdapter().getCount() - 1)).getLoadingDate().startsWith(day.substring(0, 7)));
            // Find the group row dated the day; clicking it loads that day's orders, as many as
            // the group counts, and the summary starts with that count followed by 건.
            int row = 0;
            while (!((HistoryGroup) groups.getAdapter().getItem(row)).getLoadingDate().equals(day)) row++;
            HistoryGroup group = (HistoryGroup) groups.getAdapter().getItem(row);
            groups.performItemClick(null, row, row);
            AppRun.await(() -> orders.getAdapter().getCount() == group.getCount());
            TextView summary = main.findViewById(R.id.btnSummary);
            assertTrue(summary.getText().toString().startsWith(group.getCount() + "건"));
            // Order 902's row opens HistoryDetailActivity, where the shipper-info button stays
            // hidden.
            row = 0;
            while (((Order) orders.getAdapter().getItem(row)).getSEQ() != 902) row++;
            orders.performItemClick(null, row, row);
            Activity detail = AppRun.next(main);
            assertTrue(detail instanceof HistoryDetailActivity);
            AppRun.await(() -> detail.findViewById(R.id.btnCollect) != null);
            assertFalse(detail.findViewById(R.id.btnShipperInfo).isShown());
            ((ViewGroup) detail.findViewById(R.id.tabLayout)).getChildAt(2).performClick();
            // The third tab shows the order's payment status name; back on the first tab, collect
            // and save set the server's CollectDate to today.
            assertTrue(AppRun.texts(detail).contains(taken.get("PaymentStatusName").getAsString()));
            ((ViewGroup) detail.findViewById(R.id.tabLayout)).getChildAt(0).performClick();
            detail.findViewById(R.id.btnCollect).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnSaveCollect).performClick();
            AppRun.await(() -> taken.has("CollectDate"));
            assertEquals(java.time.LocalDate.now().toString(), taken.get("CollectDate").getAsString());
            // Tapping the collected row offers cancelling, confirmed in an AlertDialog; the server
            // then drops CollectDate and the collect button comes back.
            AppRun.await(() -> detail.findViewById(R.id.lyCollect).isShown());
            detail.findViewById(R.id.lyCollect).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnCancelCollect).performClick();
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            AppRun.await(() -> !taken.has("CollectDate"));
            AppRun.await(() -> detail.findViewById(R.id.btnCollect).isShown());

            // From the day's orders the driver steps to the month before: its groups are shown, not the day's orders again.
            main.findViewById(R.id.btnPrevious).performClick();
            // The month before shows groups whose first entry is from order 990's month, and the
            // label shows that month zero-padded.
            AppRun.await(() -> groups.isShown() && groups.getAdapter().getCount() > 0
                    && ((HistoryGroup) groups.getAdapter().getItem(0)).getLoadingDate().startsWith(before.toString().substring(0, 7)));
            assertEquals(String.format("%02d월", before.getMonthValue()), month.getText().toString());
            server.stop();    // the month before that fails to load: none of this month's groups stay
            main.findViewById(R.id.btnPrevious).performClick();
            AppRun.await(() -> groups.getAdapter().getCount() == 0);
        } finally {
            server.stop();
        }
    }

    /** A shipper-paid order of a shipper-type-1 shipper has two tabs and the shipper-info action; both call buttons dial the shipper. */
    @Test
    public void shipperInfoAndCalls() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.loggedIn(server);
            // Order 901's shipper telephone, expected behind both call buttons.
            String tel = order(server, 901).get("ShipperTelephone").getAsString();
            Activity detail = AppRun.start(new Intent(app, HistoryDetailActivity.class).putExtra("SEQ", 901));
            // The wait is for the shipper-info button and the tab strip; order 901 has exactly two
            // tabs.
            AppRun.await(() -> detail.findViewById(R.id.btnShipperInfo).isShown() && ((ViewGroup) detail.findViewById(R.id.tabLayout)).getChildCount() > 0);
            assertEquals(2, ((ViewGroup) detail.findViewById(R.id.tabLayout)).getChildCount());
            // Call starts an intent whose data is tel: followed by the number.
            detail.findViewById(R.id.btnCall).performClick();
            assertEquals("tel:" + tel, shadowOf(detail).getNextStartedActivity().getDataString());
            // The shipper-info screen shows the same number, and its own call button dials it too.
            detail.findViewById(R.id.btnShipperInfo).performClick();
            Activity info = AppRun.next(detail);
            TextView shown = info.findViewById(R.id.tvShipperTelephone);
            AppRun.await(() -> shown.getText().toString().equals(tel));
            info.findViewById(R.id.btnCall).performClick();
            assertEquals("tel:" + tel, shadowOf(info).getNextStartedActivity().getDataString());
        } finally {
            server.stop();
        }
    }

    /** The history's card-order button lists the month's card orders only, and a tap opens the order. */
    @Test
    public void cardOrders() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.loggedIn(server);
            SP.setData(app, Const.READ_IMPORTANT_NOTICE, true);
            MainActivity main = (MainActivity) AppRun.start(new Intent(app, MainActivity.class));
            main.findViewById(R.id.navigation_history).performClick();
            AppRun.settle(300);
            main.findViewById(R.id.btnCardHistoryList).performClick();
            AppRun.settle(300);
            String day = order(server, 902).get("LoadingDate").getAsString();
            // Step back one month if the card list opened on a month other than order 902's.
            if (!((TextView) main.findViewById(R.id.tvMonth)).getText().toString().equals(day.substring(5, 7) + "월")) main.findViewById(R.id.btnPrevious).performClick();
            ListView cards = main.findViewById(R.id.lvOrder);
            // The wait ends when the first card row belongs to order 902's month.
            AppRun.await(() -> cards.getAdapter().getCount() > 0 && ((CardOrder) cards.getAdapter().getItem(0)).getLoadingDate().startsWith(day.substring(0, 7)));
            java.util.List<Integer> seqs = new java.util.ArrayList<>();
            for (int i = 0; i < cards.getAdapter().getCount(); i++) seqs.add(((CardOrder) cards.getAdapter().getItem(i)).getSEQ());
            // Card order 902 is listed and order 901 is not.
            assertTrue(seqs.contains(902) && !seqs.contains(901));
            // Tapping order 902's position starts the detail with SEQ 902 in its extras.
            cards.performItemClick(null, seqs.indexOf(902), 0);
            assertEquals(902, shadowOf(main).getNextStartedActivity().getIntExtra("SEQ", 0));
        } finally {
            server.stop();
        }
    }
}
