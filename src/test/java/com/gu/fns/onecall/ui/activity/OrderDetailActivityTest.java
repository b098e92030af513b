/*
 * Tests the order detail screen: taking an order dials the shipper and records the driver on the
 * server's order, and refused allocations leave the order as it was. open logs in through AppRun,
 * stores the driver sequence in SP, fixes the app's location and starts OrderDetailActivity for
 * one order SEQ. It returns only once the allocate button is enabled, which the tests take as the
 * screen having loaded. Each test starts its own server and stops it in finally, even when an
 * assertion fails.
 */
package com.gu.fns.onecall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.gu.common.util.SP;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.types.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    static OrderDetailActivity open(BackendServer server, int seq) {
        App app = AppRun.loggedIn(server);
        SP.setData(app, Const.DRIVER_SEQ, app.user.getDriverSEQ());
        // Coordinates are set on the app before the screen starts, so the screen reads a fixed
        // location.
        app.location.setLatitude(37.5665);
        app.location.setLongitude(126.978);
        OrderDetailActivity a = (OrderDetailActivity) AppRun.start(new Intent(app, OrderDetailActivity.class).putExtra("SEQ", seq));
        AppRun.await(() -> a.findViewById(R.id.btnAllocate).isEnabled());
        return a;
    }

    /** The driver opens an order, sees both route legs, takes it: the shipper is dialled and the order is in the history. */
    @Test
    public void takeOrder() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            OrderDetailActivity a = open(server, 1001);
            TextView up = a.findViewById(R.id.tvUpDistance), upDn = a.findViewById(R.id.tvUpDnDistance);
            // Both distance views show km only after their route answers arrive.
            AppRun.await(() -> up.getText().toString().contains("km") && upDn.getText().toString().contains("km"));
            a.findViewById(R.id.btnAllocate).performClick();
            AppRun.await(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent call = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            JsonObject order = server.state.orders.stream().filter(o -> o.get("SEQ").getAsInt() == 1001).findFirst().get();
            // The call intent dials the telephone number stored on the server's order.
            assertEquals("tel:" + order.get("ShipperTelephone").getAsString(), call.getDataString());
            assertEquals(1, order.get("DriverSEQ").getAsInt());
            // Once the order is taken, the button stays disabled.
            assertTrue(!a.findViewById(R.id.btnAllocate).isEnabled());
        } finally {
            server.stop();
        }
    }

    /** A changed fee gives -10007 and a reload showing the new fee; an order another driver took is refused; a failed route hides both legs. */
    @Test
    public void refusedAllocations() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            OrderDetailActivity a = open(server, 1002);
            JsonObject order = server.state.orders.stream().filter(o -> o.get("SEQ").getAsInt() == 1002).findFirst().get();
            // The fee is changed on the server after the screen has loaded the old fee.
            order.addProperty("Fee", 530000);
            a.findViewById(R.id.btnAllocate).performClick();
            AppRun.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            // Confirming the refusal dialog reloads the order, which then shows the new fee.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TextView fee = a.findViewById(R.id.tvFee);
            AppRun.await(() -> fee.getText().toString().equals("530,000 원"));
            assertTrue(!order.has("DriverSEQ"));

            // Set before the second screen opens, so only that screen sends its route requests to
            // the backend's /api path.
            System.setProperty("onecall.map.host", System.getProperty("onecall.api.host") + "/api");
            OrderDetailActivity b = open(server, 1003);
            JsonObject other = server.state.orders.stream().filter(o -> o.get("SEQ").getAsInt() == 1003).findFirst().get();
            // The order is assigned to driver 2 after the screen has loaded it as free.
            other.addProperty("DriverSEQ", 2);
            AppRun.await(() -> !b.findViewById(R.id.lyUploadInfo).isShown());
            // Clears the first screen's dialog so the wait below sees only the new one.
            ShadowAlertDialog.reset();
            b.findViewById(R.id.btnAllocate).performClick();
            AppRun.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals("이미 배차된 화물입니다.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // After the refusal the button stays enabled and the order keeps its other driver.
            assertTrue(b.findViewById(R.id.btnAllocate).isEnabled());
            assertEquals(2, other.get("DriverSEQ").getAsInt());
        } finally {
            server.stop();
        }
    }
}
