/*
 * Checks the polling notifier service against the local back-end. The board, with the notifier
 * setting on, asks for FreightNotifyService to be started. The test then builds the service from
 * that intent, takes the board out of the foreground, and adds orders on the server. It advances
 * the main looper so the polls run and waits for their replies. A new order opens
 * FreightNotifyActivity and is spoken, except while the phone is ringing. After a stop action or
 * destroy, new orders open nothing. The app's max order SEQ is the mark of what has already been
 * seen.
 */
package com.gu.fns.onecall.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.gson.JsonObject;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.ui.MainActivity;
import com.gu.fns.onecall.ui.activity.FreightNotifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;

import backend.BackendServer;

/** With the notifier on, the board starts it; once the board is left, a new order on the back-end opens the notice. */
@RunWith(RobolectricTestRunner.class)
public class FreightNotifyServiceTest {

    @Test
    public void newOrderOpensNoticeWhileBoardIsAway() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.loggedIn(server);
            app.setting.setNotifyServiceUse(true);
            app.setting.setTTS_USE(true);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // The board may start several services, so the queue is read until the notifier's
            // intent appears. If it never does, start becomes null and the loop throws.
            Intent start = shadowOf(app).getNextStartedService();
            while (!FreightNotifyService.class.getName().equals(start.getComponent().getClassName())) {
                start = shadowOf(app).getNextStartedService();
            }
            assertEquals(FreightNotifyService.ACTION_START_FOREGROUND_SERVICE, start.getAction());
            // The test waits until the board has recorded its highest order SEQ, which the
            // notifier's later polls are then checked against.
            AppRun.await(() -> app.getMaxOrderSEQ() > 0);
            // The recorded intent is only a request, so the service is built and started from it
            // here.
            ServiceController<FreightNotifyService> service = Robolectric.buildService(FreightNotifyService.class, start).create().startCommand(0, 1);
            Notification notification = shadowOf(service.get()).getLastForegroundNotification();
            assertEquals("알림서비스가 실행중입니다.", notification.extras.getString(Notification.EXTRA_TITLE));
            main.pause().stop();
            // Drains every queued activity start, so the assertions below see only what the
            // notifier opens.
            while (shadowOf(app).getNextStartedActivity() != null) {
                // the board's own screens (notices) are not what this job opens
            }

            phone(app, TelephonyManager.EXTRA_STATE_RINGING);    // a new order during a call is marked seen, not shown
            JsonObject busy = server.state.orders.get(0).deepCopy();
            // With SEQ 0, addOrder assigns a new SEQ and returns it.
            busy.addProperty("SEQ", 0);
            int busySeq = server.state.addOrder(busy);
            // Twenty seconds of main-looper time let the poll timer fire. The reply comes on
            // another thread, so the test still awaits the result.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            // The order seen during the call still moves the max SEQ to it, so it will not be
            // shown once the call ends.
            AppRun.await(() -> app.getMaxOrderSEQ() == busySeq);
            assertNull(shadowOf(app).getNextStartedActivity());
            // The phone goes back to idle, so the next new order is shown.
            phone(app, TelephonyManager.EXTRA_STATE_IDLE);

            JsonObject order = server.state.orders.get(0).deepCopy();
            order.addProperty("SEQ", 0);
            order.addProperty("AlightLocation", "광주 북구");
            int seq = server.state.addOrder(order);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            AppRun.await(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent notice = shadowOf(app).getNextStartedActivity();
            assertEquals(FreightNotifyActivity.class.getName(), notice.getComponent().getClassName());
            Activity shown = AppRun.start(notice);
            assertTrue(AppRun.texts(shown).contains("광주 북구"));
            // The order is also read aloud: the last spoken text contains its alight location.
            assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText().contains("광주 북구"));
            assertEquals(seq, app.getMaxOrderSEQ());

            // The stop action goes to the same service instance, with start id 2.
            service.withIntent(new Intent(start).setAction(FreightNotifyService.ACTION_STOP_FOREGROUND_SERVICE)).startCommand(0, 2);
            assertTrue(shadowOf(service.get()).isStoppedBySelf());
            JsonObject again = order.deepCopy();
            again.addProperty("SEQ", 0);
            server.state.addOrder(again);
            AppRun.settle(0);
            // Forty seconds give any leftover timer more than enough time to poll. The settle
            // calls before and after let pending work and replies finish before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
            AppRun.settle(500);
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }

    @Test
    public void destroyedServicePollsNoMore() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.loggedIn(server);
            app.setting.setNotifyServiceUse(true);
            Intent start = new Intent(app, FreightNotifyService.class).setAction(FreightNotifyService.ACTION_START_FOREGROUND_SERVICE);
            ServiceController<FreightNotifyService> service = Robolectric.buildService(FreightNotifyService.class, start).create().startCommand(0, 1);
            // The service is started directly here. Its first poll finds the open orders and opens
            // a notice.
            AppRun.await(() -> shadowOf(app).peekNextStartedActivity() != null);    // its first poll finds the open orders
            // The notice is taken off the queue, so the final check sees only starts made after
            // destroy.
            shadowOf(app).getNextStartedActivity();

            service.destroy();    // as the system does to a service it reclaims
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
            AppRun.settle(500);
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }

    /**
     * Sends the phone-state broadcast the notifier listens to, then settles so its receiver has
     * run before the test continues.
     */
    private static void phone(App app, String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        AppRun.settle(0);
    }
}
