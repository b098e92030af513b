/*
 * Feeds data messages to FCMService the way the platform delivers them, then checks what each
 * command leads to: a started screen, a posted notification with its tap intent, a local
 * broadcast, or a change in app state. push turns alternating key and value strings into extras on
 * a MESSAGING_EVENT intent and runs a new service instance on it. opened takes the next started
 * activity off the app's queue and launches it, so each push that opens a screen is followed by
 * one call to opened. Tests that need the back-end start BackendServer and stop it in a finally
 * block.
 */
package com.gu.fns.onecall.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.gu.common.util.SP;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.ui.MainActivity;
import com.gu.fns.onecall.ui.StartActivity;
import com.gu.fns.onecall.ui.activity.HistoryDetailActivity;
import com.gu.fns.onecall.ui.activity.OrderDetailActivity;
import com.gu.fns.onecall.ui.activity.OrderPushActivity;
import com.gu.fns.onecall.ui.activity.PopupMessageActivity;
import com.gu.fns.onecall.ui.activity.TaxInvoiceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Push messages as the platform delivers them: each command's screen, notification or broadcast. */
@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

    /**
     * The arguments are pairs: data[i] is a key and data[i + 1] is its value. An odd count runs
     * past the end of the array. For example, push("Command", "VMoneyDeposit") adds exactly one
     * extra.
     */
    static void push(String... data) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(AppRun.app(), FCMService.class);
        for (int i = 0; i < data.length; i += 2) {
            message.putExtra(data[i], data[i + 1]);
        }
        // Every push creates and starts a fresh service instance, with start flags 0 and start id
        // 1.
        Robolectric.buildService(FCMService.class, message).create().startCommand(0, 1);
    }

    static Activity opened(Class<?> type) {
        // This consumes the queued intent, so a second call looks at the next activity started,
        // not the same one.
        Intent intent = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return AppRun.start(intent);
    }

    @Test
    public void newOrderPopupClosesByItselfOrOpensTheOrder() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.loggedIn(server);
            // The order is copied, so removing MultiLoading does not change the order the server
            // keeps.
            JsonObject order = server.state.orders.get(0).deepCopy();
            order.remove("MultiLoading");

            // Gives the beep02 raw resource a 300 ms length in the shadow media player, so its
            // sound can be played during the test.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.beep02),
                    new ShadowMediaPlayer.MediaInfo(300, 0));
            List<MediaPlayer> sounds = new ArrayList<>();
            // Records every player the app creates, so the test can check that the first one is
            // playing.
            ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(player));

            push("Command", "NewOrder", "Order", order.toString(), "PopupExpiredSecond", "5");
            Activity popup = opened(OrderPushActivity.class);
            assertTrue(AppRun.texts(popup).contains("부산 강서구"));
            assertTrue(sounds.get(0).isPlaying());
            // Time on the main looper is advanced without waiting. With PopupExpiredSecond at 5,
            // the popup is still open at 4 s and finishing at 5 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertFalse(popup.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(popup.isFinishing());

            push("Command", "NewOrder", "Order", order.toString(), "PopupExpiredSecond", "5");
            popup = opened(OrderPushActivity.class);
            ListView list = popup.findViewById(R.id.lvOrder);
            // Tapping the first row finishes the popup and opens the order's detail screen. The
            // detail text appears only after the back-end answers, hence the await.
            list.performItemClick(list.getChildAt(0), 0, 0);
            assertTrue(popup.isFinishing());
            Activity detail = AppRun.next(popup);
            assertTrue(detail instanceof OrderDetailActivity);
            AppRun.await(() -> AppRun.texts(detail).contains("전자제품 파렛트 8개"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void popupMessageShowsTitleAndPage() {
        AppRun.fresh();
        // No back-end is needed here: the URL is only checked as the WebView's last loaded URL.
        push("Command", "PopupMessage", "Title", "연휴 배차 안내", "Url", "http://127.0.0.1/notice/7");
        Activity popup = opened(PopupMessageActivity.class);
        assertTrue(AppRun.texts(popup).contains("연휴 배차 안내"));
        ShadowWebView web = shadowOf((android.webkit.WebView) popup.findViewById(R.id.wv));
        assertEquals("http://127.0.0.1/notice/7", web.getLastLoadedUrl());
        popup.findViewById(R.id.btnClose).performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void orderNotificationsOpenTheirScreensAndTellTheScreens() throws InterruptedException {
        App app = AppRun.fresh();
        List<String> heard = new ArrayList<>();
        // One receiver listens for all three actions and records each action it hears, in order.
        IntentFilter filter = new IntentFilter(Const.BROADCAST_ACTION_UPDATE_VMONEY);
        filter.addAction(Const.BROADCAST_ACTION_CHANGE_CARDTOCASH);
        filter.addAction(Const.BROADCAST_ACTION_PAYMENT_SUCCESS);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, filter);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Columns: the command, the expected notification title, the screen a tap opens, the extra
        // that carries the order SEQ, and the expected broadcast.
        Object[][] cases = {
                {"AllocationOrder", "배차완료", HistoryDetailActivity.class, "SEQ", Const.BROADCAST_ACTION_UPDATE_VMONEY},
                {"CancelOrder", "배차취소", MainActivity.class, "SEQ", Const.BROADCAST_ACTION_UPDATE_VMONEY},
                {"ApproveCardPayment", "카드오더 승인 안내", HistoryDetailActivity.class, "SEQ", Const.BROADCAST_ACTION_CHANGE_CARDTOCASH},
                {"PaymentSuccess", "운송비 입금 안내", HistoryDetailActivity.class, "SEQ", Const.BROADCAST_ACTION_PAYMENT_SUCCESS},
                {"CompleteTaxInvoice", "계산서 신고완료 안내", TaxInvoiceDetailActivity.class, "OrderSEQ", Const.BROADCAST_ACTION_CHANGE_CARDTOCASH},
                {"CancelTaxInvoice", "계산서 취소 안내", HistoryDetailActivity.class, "SEQ", Const.BROADCAST_ACTION_CHANGE_CARDTOCASH},
                {"ErrorTaxInvoice", "계산서 오류 안내", HistoryDetailActivity.class, "SEQ", Const.BROADCAST_ACTION_CHANGE_CARDTOCASH},
        };
        // The SEQs run from 501 to 507. Odd SEQs carry a Commission of 1000 and even ones 0. For
        // example, 501 gives 1000 and a "수수료: 1000" line, while 502 gives 0 and no such line.
        int seq = 500;
        for (Object[] c : cases) {
            seq++;
            String order = "{\"SEQ\":" + seq + ",\"ShipperName\":\"한빛물류\",\"LoadingLocation\":\"서울 강남구\","
                    + "\"AlightLocation\":\"부산 강서구\",\"Fee\":650000,\"Commission\":" + (seq % 2) * 1000 + ",\"Goods\":\"파렛트\"}";
            Thread.sleep(2);    // the tax invoice notices take the clock's millisecond as their tap's request code
            push("Command", (String) c[0], "Order", order);
            // The notification is looked up by the order's SEQ, so each command's notification has
            // its own id.
            Notification n = shadowOf(manager).getNotification(seq);
            assertEquals(c[0].toString(), c[1], n.extras.getString(Notification.EXTRA_TITLE));
            List<CharSequence> lines = new ArrayList<>();
            for (CharSequence line : n.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)) lines.add(line.toString());
            assertEquals(c[0].toString(), seq % 2 == 1, lines.contains("수수료: 1000"));
            assertTrue(lines.contains("하차지 : 부산 강서구"));
            // The saved intent is what the notification's PendingIntent would launch when tapped.
            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(((Class<?>) c[2]).getName(), tap.getComponent().getClassName());
            assertEquals(seq, tap.getIntExtra((String) c[3], 0));
            // Only PaymentSuccess sets PAYMENTSUCCESS to true; every other command leaves it
            // false.
            assertEquals(c[0].equals("PaymentSuccess"), tap.getBooleanExtra("PAYMENTSUCCESS", false));
            // Local broadcasts reach the receiver only once the main looper runs, so it is idled
            // before the last heard action is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[0].toString(), c[4], heard.get(heard.size() - 1));
        }
        // Exactly one broadcast and one notification per case; no command posted a second
        // notification or replaced an earlier one.
        assertEquals(cases.length, heard.size());
        assertEquals(cases.length, shadowOf(manager).size());
        push("Command", "AllocationOrder", "Order", "{\"SEQ\":600}");    // a later allocation leaves the first one's order
        // Reads the intent saved in notification 501 after the later push. It must still carry
        // 501.
        assertEquals(501, shadowOf(shadowOf(manager).getNotification(501).contentIntent).getSavedIntent().getIntExtra("SEQ", 0));
    }

    @Test
    public void depositUpdatesTheBoardBalance() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.loggedIn(server);
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The balance is shown with thousands separators, for example 125000 as "125,000".
            AppRun.await(() -> AppRun.texts(main).contains("잔액 : 125,000"));
            server.state.drivers.get(0).addProperty("Money", 130000);
            // The deposit push carries no amount. The new value, 130000, comes from the server's
            // driver record, and the test waits for it in both app.user and the board.
            push("Command", "VMoneyDeposit");
            AppRun.await(() -> app.user.getMoney() == 130000);
            AppRun.await(() -> AppRun.texts(main).contains("잔액 : 130,000"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void newTokenIsSentAtNextLogin() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.fresh();
            // The phone number, permissions, SP flags and auto-login together let StartActivity go
            // straight to login without stopping at its permission or policy steps.
            AppRun.phoneNumber(AppRun.PHONE);
            shadowOf(app).grantPermissions("android.permission.READ_PHONE_NUMBERS", "android.permission.CALL_PHONE",
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            SP.setData(app, Const.PERMISSION_DIALOG_CHECK, 1);
            SP.setData(app, Const.PRIVACY_POLICY_CHECK, 1);
            SP.setData(app, Const.SMARTPHONE_POLICY_CHECK, true);
            app.setting.setAutoLogin(true);
            Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").setClass(app, FCMService.class).putExtra("token", "tok-2");
            // The new token arrives before any login. The test then expects it to reach the server
            // at the next login.
            Robolectric.buildService(FCMService.class, token).create().startCommand(0, 1);

            AppRun.start(new Intent(app, StartActivity.class));
            // A non-null user marks login as finished, so the server's PushID can be read.
            AppRun.await(() -> app.user != null);
            assertEquals("tok-2", server.state.drivers.get(0).get("PushID").getAsString());
        } finally {
            server.stop();
        }
    }
}
