package com.gu.fns.onecall.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gu.common.util.SP;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.local.User;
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

    static JsonObject order(BackendServer server, int seq) {
        return server.state.orders.stream().filter(o -> o.get("SEQ").getAsInt() == seq).findFirst().get();
    }

    /** From the history tab the driver finds a day's card order, opens it, marks the fee collected and cancels that. */
    @Test
    public void historyToDetail() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.fresh();
            app.user = new Gson().fromJson(server.state.drivers.get(0), User.class);
            SP.setData(app, Const.DRIVER_SEQ, app.user.getDriverSEQ());
            SP.setData(app, Const.READ_IMPORTANT_NOTICE, true);
            MainActivity main = (MainActivity) AppRun.start(new Intent(app, MainActivity.class));
            main.findViewById(R.id.navigation_history).performClick();
            AppRun.settle(300);
            JsonObject taken = order(server, 902);
            String day = taken.get("LoadingDate").getAsString();
            TextView month = main.findViewById(R.id.tvMonth);
            if (!month.getText().toString().equals(day.substring(5, 7) + "월")) main.findViewById(R.id.btnPrevious).performClick();
            ListView groups = main.findViewById(R.id.lvGroup), orders = main.findViewById(R.id.lvOrder);
            AppRun.await(() -> groups.getAdapter().getCount() > 0
                    && ((HistoryGroup) groups.getAdapter().getItem(groups.getAdapter().getCount() - 1)).getLoadingDate().startsWith(day.substring(0, 7)));
            int row = 0;
            while (!((HistoryGroup) groups.getAdapter().getItem(row)).getLoadingDate().equals(day)) row++;
            HistoryGroup group = (HistoryGroup) groups.getAdapter().getItem(row);
            groups.performItemClick(null, row, row);
            AppRun.await(() -> orders.getAdapter().getCount() == group.getCount());
            TextView summary = main.findViewById(R.id.btnSummary);
            assertTrue(summary.getText().toString().startsWith(group.getCount() + "건"));
            row = 0;
            while (((Order) orders.getAdapter().getItem(row)).getSEQ() != 902) row++;
            orders.performItemClick(null, row, row);
            Activity detail = AppRun.next(main);
            assertTrue(detail instanceof HistoryDetailActivity);
            AppRun.await(() -> detail.findViewById(R.id.btnCollect) != null);
            System.out.println(AppRun.texts(detail));
            detail.findViewById(R.id.btnCollect).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnSaveCollect).performClick();
            AppRun.await(() -> taken.has("CollectDate"));
            assertEquals(java.time.LocalDate.now().toString(), taken.get("CollectDate").getAsString());
            AppRun.await(() -> detail.findViewById(R.id.lyCollect).isShown());
            detail.findViewById(R.id.lyCollect).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnCancelCollect).performClick();
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            AppRun.await(() -> !taken.has("CollectDate"));
            AppRun.await(() -> detail.findViewById(R.id.btnCollect).isShown());
        } finally {
            server.stop();
        }
    }
}
