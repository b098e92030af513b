/*
 * Drives the floating order window that MultiWindowService draws over other apps, using a fixed
 * 360 by 760 dp screen. The first test opens the window from the board's menu, then checks its
 * notification, refresh and speech, zoom limits, row taps and closing. The second test checks that
 * one scroll to the bottom loads exactly one more page. The third closes the window while a
 * refresh is still out, then checks that the board's own speech engine is live. layout measures
 * the window at a fixed size, and scrollToBottom replays one scroll gesture on the service's
 * listener.
 */
package com.gu.fns.onecall.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.gu.common.util.SP;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.ui.MainActivity;
import com.gu.fns.onecall.ui.activity.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;

import backend.BackendServer;

/** The user picks the floating window in the menu; it lists and reads orders, refreshes, resizes, opens one and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MultiWindowServiceTest {

    @Test
    public void floatingWindowFromMenu() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.loggedIn(server);
            app.setting.setTTS_USE(true);
            // Overlay drawing is allowed, so the service is able to add its window.
            ShadowSettings.setCanDrawOverlays(true);

            Activity main = AppRun.start(new Intent(app, MainActivity.class));
            main.findViewById(R.id.navigation_menu).performClick();
            // The menu is started for a result. The intent is kept so the menu's result can be
            // handed back to the board by hand.
            Intent menuIntent = shadowOf(main).peekNextStartedActivityForResult().intent;
            Activity menu = AppRun.next(main);
            menu.findViewById(R.id.btnMultiMode).performClick();
            // The result is delivered by hand. Picking the floating window in the menu makes the
            // board finish.
            shadowOf(main).receiveResult(menuIntent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
            assertTrue(main.isFinishing());

            Intent started;
            // The service queue is searched until the MultiWindowService intent is found. Other
            // services the board started come first.
            do {
                started = shadowOf(app).getNextStartedService();
            } while (!started.getComponent().getClassName().equals(MultiWindowService.class.getName()));
            ServiceController<MultiWindowService> controller = Robolectric.buildService(MultiWindowService.class, started).create().startCommand(0, 1);
            Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
            assertEquals("멀티윈도우가 실행중입니다.", notification.extras.getString(Notification.EXTRA_TEXT));

            // topView is the root of the floating window, and the test reads its views directly.
            View window = controller.get().topView;
            ListView list = window.findViewById(R.id.lvOrder);
            // More than one row means at least one order besides the loading footer.
            AppRun.await(() -> list.getAdapter().getCount() > 1);
            int shown = list.getAdapter().getCount();
            ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

            JsonObject order = server.state.orders.get(0).deepCopy();
            order.addProperty("SEQ", 0);
            order.addProperty("AlightLocation", "광주 북구");
            int seq = server.state.addOrder(order);
            // The main looper is advanced by the app's auto-refresh period, in seconds, so the
            // window's refresh fires once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(app.setting.getAutoRefresh()));
            // The new order shows up as the first row, while the row count stays the same.
            AppRun.await(() -> ((Order) list.getAdapter().getItem(0)).getSEQ() == seq);
            assertEquals(shown, list.getAdapter().getCount());
            // The spoken text joins vehicle, route, fee and commission without spaces around the
            // amounts.
            assertTrue(speech.getSpokenTextList().contains("5톤 카고 서울 강남구에서 광주 북구 650000원수수료 65000원..."));

            // The list needs a measured height before the first zoom, because that step grows it
            // from its current height.
            layout(window);
            int height = list.getHeight();
            window.findViewById(R.id.btnZoomOut).performClick();
            // One zoom-out step adds 10 sp converted to pixels. At a density and font scale of 1,
            // that would be 10 px.
            int taller = height + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, app.getResources().getDisplayMetrics());
            assertEquals(taller, app.getMultiWindowHeight());
            // The new height is kept both on the App and in SP under MULTI_WINDOW_HEIGHT.
            assertEquals(taller, SP.getData(app, Const.MULTI_WINDOW_HEIGHT, 0));
            int saved;
            do {    // zooms in until the window would pass the screen's limit; the refused step leaves the list as it was
                saved = app.getMultiWindowHeight();
                layout(window);
                window.findViewById(R.id.btnZoomOut).performClick();
            } while (app.getMultiWindowHeight() != saved);
            list.requestLayout();    // its next layout, e.g. after a refresh
            layout(window);
            assertEquals(saved, list.getHeight());

            // Down then up on the first row, 50 ms apart and at the same point, counts as a tap on
            // that row.
            long now = SystemClock.uptimeMillis();
            View row = list.getChildAt(0);
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, row.getTop() + 5, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, row.getTop() + 5, 0));
            Intent detail = shadowOf(app).getNextStartedActivity();
            assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(seq, detail.getIntExtra("SEQ", 0));
            // Opening an order also hides the list in the window.
            assertEquals(View.GONE, list.getVisibility());

            // A tap on the logo shows the list again.
            window.findViewById(R.id.ivLogo).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
            window.findViewById(R.id.ivLogo).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
            assertEquals(View.VISIBLE, list.getVisibility());
            window.findViewById(R.id.btnExit).performClick();
            assertTrue(shadowOf(controller.get()).isStoppedBySelf());
            // Exit both stops the service and takes it out of the foreground.
            assertTrue(shadowOf(controller.get()).isForegroundStopped());
        } finally {
            server.stop();
        }
    }

    @Test
    public void oneScrollAtTheBottomLoadsOneNextPage() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            // Thirty extra orders make sure there are more than two pages of 10.
            for (int i = 0; i < 30; i++) {
                JsonObject order = server.state.orders.get(0).deepCopy();
                order.addProperty("SEQ", 0);
                server.state.addOrder(order);
            }
            AppRun.loggedIn(server);
            MultiWindowService service = Robolectric.buildService(MultiWindowService.class).create().startCommand(0, 1).get();
            ListView list = service.topView.findViewById(R.id.lvOrder);
            AppRun.await(() -> list.getAdapter().getCount() > 1);
            // The settle confirms the window has not loaded a second page on its own.
            AppRun.settle(1000);
            assertEquals(10 + 1, list.getAdapter().getCount());    // a page and the loading footer

            scrollToBottom(service, list);
            AppRun.await(() -> list.getAdapter().getCount() > 11);
            AppRun.settle(1000);
            // The count went from 11 to 21, so one gesture loaded one page and no more.
            assertEquals(20 + 1, list.getAdapter().getCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void exitWhileListLoadsThenBoardReadsOrders() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.loggedIn(server);
            app.setting.setTTS_USE(true);
            ShadowSettings.setCanDrawOverlays(true);
            ServiceController<MultiWindowService> controller = Robolectric.buildService(MultiWindowService.class).create().startCommand(0, 1);
            View window = controller.get().topView;
            ListView list = window.findViewById(R.id.lvOrder);
            AppRun.await(() -> list.getAdapter().getCount() > 1);
            window.findViewById(R.id.btnRefresh).performClick();
            window.findViewById(R.id.btnExit).performClick();    // the refresh's request is still out
            assertTrue(shadowOf(controller.get()).isStoppedBySelf());
            // The service is destroyed while the refresh's request is still out, so its reply
            // arrives with no window.
            controller.destroy();
            AppRun.settle(1000);    // its reply arrives after the window is gone

            // The window's speech engine is stopped with it; the board then builds a live one.

            JsonObject order = server.state.orders.get(0).deepCopy();
            order.addProperty("SEQ", 0);
            order.addProperty("AlightLocation", "광주 북구");
            server.state.addOrder(order);
            AppRun.start(new Intent(app, MainActivity.class));
            // The board's speech comes from the last engine created. The test checks that engine
            // speaks the new order and was not shut down with the window.
            AppRun.await(() -> shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList().stream().anyMatch(t -> t.contains("광주 북구")));
            assertFalse(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
        } finally {
            server.stop();
        }
    }

    /** One drag to the list's end: the list reports its last row on screen, then each state of the gesture. */
    private static void scrollToBottom(MultiWindowService service, ListView list) {
        int count = list.getAdapter().getCount();
        // Reports the last five rows as visible, so the last visible row is the last one. For
        // example, with 11 rows: first 6, 5 visible, total 11.
        service.lvOnScroll.onScroll(list, Math.max(0, count - 5), Math.min(count, 5), count);
        service.lvOnScroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        service.lvOnScroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
        service.lvOnScroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static void layout(View window) {
        // The window gets exactly 640 px of width and at most 1200 px of height, then is laid out
        // at the size it measured.
        window.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
    }
}
