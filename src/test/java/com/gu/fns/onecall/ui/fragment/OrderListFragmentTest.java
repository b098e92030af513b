/*
 * Robolectric tests of the driver's order board: each test starts a local back-end, logs the app
 * in against it, opens the main screen and waits for the first page of ten orders. The tests then
 * drive the board through clicks, direct scroll-listener calls and main-looper time, and read
 * results back from the list rows, started intents, toasts, the spoken text and a counter of
 * played sounds. The field list is looked up again by orders() on each call, because switching
 * night mode replaces the fragment and its list view. Two tests start a second back-end whose
 * replies are held back, and point page requests at it through bottom().
 */
package com.gu.fns.onecall.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.gu.common.util.SP;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.ui.MainActivity;
import com.gu.fns.onecall.ui.activity.OrderDetailActivity;
import com.gu.fns.onecall.ui.activity.SearchConditionActivity;
import com.gu.fns.onecall.ui.activity.SmartTRSActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

/** The order board as the driver sees it after login. */
@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {
    /**
     * Started before login, so the app is logged in against it; bottom() sends page requests
     * elsewhere only for the length of one scroll.
     */
    private BackendServer server;
    private App app;
    private MainActivity main;
    private ListView list;
    /**
     * Counts every media source the app hands to a player; the tests read it as the number of
     * new-order sounds played.
     */
    private final AtomicInteger sounds = new AtomicInteger();

    @Before
    public void login() throws Exception {
        server = BackendServer.start();
        app = AppRun.loggedIn(server);
        SP.setData(app, Const.READ_IMPORTANT_NOTICE, true);
        // Both settings are on before the screen starts, so the first load and later arrivals play
        // a sound and get read aloud.
        app.setting.setNewOrderNotify(true);
        app.setting.setTTS_USE(true);
        // Set before the activity starts, so the sound for the first load is already counted (one,
        // as the first test checks).
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> {
            sounds.incrementAndGet();
            return new ShadowMediaPlayer.MediaInfo();
        });
        // Granted before start, so the fix simulated later reaches the app.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = (MainActivity) AppRun.start(new Intent(app, MainActivity.class));
        list = main.findViewById(R.id.lvOrder);
        // Every test assumes this first page of exactly ten orders.
        AppRun.await(() -> orders() == 10);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void driverWatchesTheBoard() {
        assertTrue(AppRun.texts(main).contains("잔액 : 125,000"));
        // The first page is headed by order 1016, and the page after it begins at 1006, as the
        // paging tests check.
        assertEquals(1016, order(0).getSEQ());
        assertEquals(1, sounds.get());

        // The first fix gives the distance to each loading place on the next refresh.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.3422);
        fix.setLongitude(127.9202);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Gives the fix time to reach the app before the refresh, which must be the one that
        // carries the distances.
        AppRun.settle(300);
        main.findViewById(R.id.btnRefresh).performClick();
        // A distance of "0" means the fix sits on the first order's loading place.
        AppRun.await(() -> "0".equals(order(0).getDistance()));
        View row = row(0);
        assertEquals("0Km", text(row, R.id.tvDistance));
        assertEquals("380,000", text(row, R.id.tvFee));
        // The commission of 38,000 is shown in brackets; it is a tenth of the 380,000 fee.
        assertEquals("(38,000)", text(row, R.id.tvCommission));
        assertEquals("인수증", text(row, R.id.tvPayType));
        assertEquals(View.GONE, row.findViewById(R.id.ivNewOrder).getVisibility());
        assertEquals("[18시]", text(row, R.id.tvLoadingTime));
        assertEquals(R.drawable.ic_day_today, day(row, R.id.ivLoadingDay));
        assertEquals(R.drawable.ic_day_tommrrow, day(row, R.id.ivAlightDay));
        // Ordered Monday first, so DayOfWeek.getValue() (1 for Monday to 7 for Sunday) minus one
        // indexes it; a load two days ahead on a Wednesday gives 3 - 1 = 2, the Wednesday icon.
        int[] weekdays = {R.drawable.ic_day_monday, R.drawable.ic_day_tuesday, R.drawable.ic_day_wednesday,
                R.drawable.ic_day_thursday, R.drawable.ic_day_friday, R.drawable.ic_day_saturday, R.drawable.ic_day_sunday};
        assertEquals(weekdays[LocalDate.now().plusDays(2).getDayOfWeek().getValue() - 1], day(row(1), R.id.ivLoadingDay));
        // The regex allows 182.x or 183.x km, so small differences in the computed distance still
        // pass.
        assertTrue(text(row(1), R.id.tvDistance).matches("18[23]\\.\\dKm"));
        // The refresh played no sound because it brought no new order.
        assertEquals(1, sounds.get());

        // A new order arrives by the timer (5 s by default), marked new, with the sound and its reading.
        JsonObject added = server.state.orders.get(0).deepCopy();
        added.addProperty("SEQ", 1017);
        added.addProperty("LoadingLocation", "제주 제주시");
        server.state.addOrder(added);
        // Moves the main looper on by the five seconds of the timer, so the poll runs without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppRun.await(() -> order(0).getSEQ() == 1017);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.ivNewOrder).getVisibility());
        assertEquals(2, sounds.get());
        // The spoken text names the new order's loading place.
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText().contains("제주 제주시에서"));

        // Tapping an order opens its detail; the search and Smart TRS buttons open their screens.
        list.performItemClick(row(0), 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1017, detail.getIntExtra("SEQ", 0));
        main.findViewById(R.id.btnSearch).performClick();
        assertEquals(SearchConditionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btnSmartTRS).performClick();
        assertEquals(SmartTRSActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomLoadsTheNextPageAndNightModeRedrawsTheRows() {
        // Scrolls to the footer, then calls the listener by hand with the list's visible window
        // and total count, so the fragment sees the end of the list before the idle state.
        list.setSelection(orders());
        fragment().lvOnScroll.onScroll(list, list.getFirstVisiblePosition(), list.getChildCount(), list.getAdapter().getCount());
        fragment().lvOnScroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Ten rows plus the six on the next page give 16.
        AppRun.await(() -> orders() == 16);
        assertEquals(1006, order(10).getSEQ());

        main.findViewById(R.id.btnNightMode).performClick();
        // Night mode brings a new fragment that loads the first page again, so the wait holds
        // until it is back to ten orders.
        AppRun.await(() -> fragment() != null && orders() == 10);
        list = main.findViewById(R.id.lvOrder);
        assertTrue(app.setting.isNightMode());
        assertEquals(Color.WHITE, ((TextView) row(0).findViewById(R.id.tvLoadingLocation)).getCurrentTextColor());

        // The first back press only shows the toast rather than leaving.
        main.onBackPressed();
        assertEquals("한번 더 누르면 종료됩니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nightRowsKeepTheMultiLoadingTintToMultiLoadingOrders() {
        main.findViewById(R.id.btnNightMode).performClick();
        AppRun.await(() -> fragment() != null && orders() == 10);
        // Scrolling down the board reuses the rows gone off screen for the orders coming on.
        for (int position = 0; position < 10; position++) {
            row(position);
            for (int i = 0; i < list.getChildCount() && list.getFirstVisiblePosition() + i < orders(); i++) {
                assertEquals(order(list.getFirstVisiblePosition() + i).isMultiLoading(), tinted(list.getChildAt(i)));
            }
        }
    }

    /** A main screen destroyed, as by a rotation, no longer follows the night-mode switch of the one that replaced it. */
    @Test
    public void aDestroyedMainScreenNoLongerFollowsNightMode() {
        // A second main screen, built and set up; its bottom bar's day colors are captured before
        // it is destroyed.
        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        BottomNavigationView bar = gone.get().findViewById(R.id.navigation);
        ColorStateList day = bar.getItemTextColor();
        gone.pause().stop().destroy();
        main.findViewById(R.id.btnNightMode).performClick();
        AppRun.await(() -> fragment() != null && orders() == 10);
        // assertSame checks that the destroyed screen's bar still holds the very same color list.
        assertSame(day, bar.getItemTextColor());
    }

    /** A refresh while the next page is still on its way: the late page's reply neither clears the refreshed list nor is bound again. */
    @Test
    public void aLatePageReplyAfterARefreshLeavesTheRefreshedList() throws Exception {
        BackendServer slow = BackendServer.start();
        try {
            // While this block holds the lock on slow.state, the page request sent to slow is
            // meant to stay unanswered; the refresh goes to the main server and must finish first.
            synchronized (slow.state) {
                bottom(AbsListView.OnScrollListener.SCROLL_STATE_IDLE, slow);
                main.findViewById(R.id.btnRefresh).performClick();
                AppRun.await(() -> !main.findViewById(R.id.pgLoading).isShown());
            }
            // After the lock is released, the held page reply arrives and is handled during this
            // wait.
            AppRun.settle(500);
            assertEquals(10, orders());
            assertEquals(1016, order(0).getSEQ());
            // A fresh bottom reach against the main server still adds the second page, giving 16
            // rows.
            bottom(AbsListView.OnScrollListener.SCROLL_STATE_IDLE, server);
            AppRun.await(() -> orders() == 16);
            assertEquals(1006, order(10).getSEQ());
        } finally {
            slow.stop();
        }
    }

    /** A scroll at the bottom while the next page is on its way sends no request for the page after it. */
    @Test
    public void oneBottomReachAsksOnePageAtATime() throws Exception {
        BackendServer slow = BackendServer.start();
        try {
            // Ten more orders on each back-end bring it to 26, so one extra page gives 20 rows and
            // a second one would give 26.
            for (BackendServer each : new BackendServer[] {server, slow}) {
                for (int seq = 500; seq < 510; seq++) {
                    JsonObject added = each.state.orders.get(0).deepCopy();
                    added.addProperty("SEQ", seq);
                    each.state.addOrder(added);
                }
            }
            synchronized (slow.state) {
                // The touch-scroll request goes to the held-back server; the idle call that
                // follows, to the main server, must send no request while that page is still on
                // its way.
                bottom(AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL, slow);
                bottom(AbsListView.OnScrollListener.SCROLL_STATE_IDLE, server);
                AppRun.settle(500);
            }
            AppRun.await(() -> orders() == 20);
            assertEquals(1006, order(10).getSEQ());
        } finally {
            slow.stop();
        }
    }

    /** The list scrolled to its bottom and the scroll state changed, with the page requests going to the given back-end. */
    private void bottom(int scrollState, BackendServer to) {
        // Holds only for the two listener calls below; the host is set back to the main server at
        // the end.
        System.setProperty("onecall.api.host", "http://127.0.0.1:" + to.port);
        list.setSelection(orders());
        // Lets the list lay out after setSelection, so the first visible position and child count
        // passed to onScroll are current.
        AppRun.settle(0);
        fragment().lvOnScroll.onScroll(list, list.getFirstVisiblePosition(), list.getChildCount(), list.getAdapter().getCount());
        fragment().lvOnScroll.onScrollStateChanged(list, scrollState);
        System.setProperty("onecall.api.host", "http://127.0.0.1:" + server.port);
    }

    private OrderListFragment fragment() {
        return (OrderListFragment) main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    private int orders() {
        list = main.findViewById(R.id.lvOrder);
        // The adapter count includes footer views, which are not orders; while no adapter is set
        // yet, the count is 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private Order order(int position) {
        return (Order) list.getAdapter().getItem(position);
    }

    /** The row the list shows for the position, scrolled into view. */
    private View row(int position) {
        list.setSelection(position);
        AppRun.settle(0);
        // A child index counts from the first visible row, so it is the position minus that row's
        // position.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static int day(View row, int id) {
        // The resource id the drawable was created from, as Robolectric records it.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static boolean tinted(View row) {
        // The tests take this exact color as the multi-loading tint of a night-mode row.
        return ((ColorDrawable) row.findViewById(R.id.lyBackground).getBackground()).getColor() == Color.rgb(52, 57, 60);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
