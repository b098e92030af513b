/*
 * Tests virtual money against a fresh BackendServer per test: the balance on the main board,
 * withdrawal with its limits, and the monthly history reached through TaxInvoiceTest.fromMenu. The
 * balance belongs to the first driver record in the server's state and is 125,000 at the start.
 * Tests change that record's Money field directly, to stand for spending or a top-up made
 * elsewhere, and then check what the screens show or refuse.
 */
package com.gu.fns.onecall.ui.activity;

import static com.gu.fns.onecall.ui.activity.TaxInvoiceTest.ok;
import static com.gu.fns.onecall.ui.activity.TaxInvoiceTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.types.Const;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.BackendServer;

/** Virtual money: the board's balance, the monthly history from the menu, and withdrawal from my info. */
@RunWith(RobolectricTestRunner.class)
public class VMoneyTest {
    private BackendServer server;
    private App app;
    /**
     * The first driver record in the server's state, edited in place by tests to change the
     * balance the server reports.
     */
    private JsonObject driver;

    @Before
    public void login() throws Exception {
        server = BackendServer.start();
        app = AppRun.loggedIn(server);
        driver = server.state.drivers.get(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void driverWithdrawsAndSeesItInHistory() {
        Activity myInfo = AppRun.start(new Intent(app, MyInfoActivity.class));
        myInfo.findViewById(R.id.btnVmoneyWithdrawal).performClick();
        Activity withdrawal = AppRun.next(myInfo);
        AppRun.await(() -> text(withdrawal, R.id.tvAccount).equals("123456-01-234567"));
        // The screen shows the balance of 125,000 and notes that this is the month's first
        // request, with five free transfers a month.
        assertEquals("125,000", text(withdrawal, R.id.tvVmoney));
        assertEquals("이번달 1번째 신청입니다.\n(월 5회 이체 수수료 면제)", text(withdrawal, R.id.tvCommssionText));
        ((EditText) withdrawal.findViewById(R.id.etWithdrawalMoney)).setText("30000");
        withdrawal.findViewById(R.id.btnRequestWithdrawal).performClick();
        // A valid request of 30,000 closes the screen with a completion toast; returning its
        // result refreshes my info to 125,000 − 30,000 = 95,000 원.
        AppRun.await(withdrawal::isFinishing);
        assertEquals("출금신청이 완료되었습니다.", ShadowToast.getTextOfLatestToast());
        AppRun.result(myInfo, withdrawal);
        AppRun.await(() -> text(myInfo, R.id.tvVMoney).equals("95,000 원"));

        Activity main = TaxInvoiceTest.fromMenu(R.id.btnVMoneyHistory);
        AppRun.await(() -> main.findViewById(R.id.lvGroup) != null && ((ListView) main.findViewById(R.id.lvGroup)).getCount() > 0);
        ListView list = main.findViewById(R.id.lvGroup);
        // The history's last row carries the balance left after the withdrawal.
        TextView last = list.getAdapter().getView(list.getCount() - 1, null, list).findViewById(R.id.tvBalance);
        assertEquals("95,000", last.getText().toString());
        // The first seven characters of the ISO date are the year and month, the prefix that rows
        // from this month start with.
        String thisMonth = LocalDate.now().toString().substring(0, 7);
        assertTrue(AppRun.texts(main).stream().anyMatch(t -> t.startsWith(thisMonth)));
        // After stepping back a month, no row starts with this month and the label shows the
        // previous month zero-padded.
        main.findViewById(R.id.btnPrevious).performClick();
        AppRun.await(() -> AppRun.texts(main).stream().noneMatch(t -> t.startsWith(thisMonth)));
        assertEquals(String.format("%02d월", LocalDate.now().minusMonths(1).getMonthValue()), text(main, R.id.tvMonth));
    }

    @Test
    public void withdrawalOutsideItsLimitsIsRefused() {
        Activity withdrawal = AppRun.start(new Intent(app, VMoneyWithdrawalActivity.class));
        AppRun.await(() -> text(withdrawal, R.id.tvVmoney).equals("125,000"));
        EditText amount = withdrawal.findViewById(R.id.etWithdrawalMoney);
        // 125,001 is one more than the 125,000 shown, and the screen refuses it at once without
        // waiting on the server.
        amount.setText("125001");
        withdrawal.findViewById(R.id.btnRequestWithdrawal).performClick();
        assertEquals("출금신청금액이 출금가능금액보다 많습니다.", ShadowToast.getTextOfLatestToast());
        // 5,000 is under the 10,000 minimum; this refusal toast is awaited rather than read at
        // once.
        amount.setText("5000");
        withdrawal.findViewById(R.id.btnRequestWithdrawal).performClick();
        AppRun.await(() -> "출금은 10000원 이상부터 신청할 수 있습니다.".equals(ShadowToast.getTextOfLatestToast()));
        driver.addProperty("Money", 20000);    // spent elsewhere after the screen loaded
        // The screen still shows 125,000, so 100,000 passes both of its checks, but the server now
        // holds 20,000 and refuses it; the screen stays open and the balance is untouched.
        amount.setText("100000");
        withdrawal.findViewById(R.id.btnRequestWithdrawal).performClick();
        AppRun.await(() -> "출금 가능 금액을 초과했습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdrawal.isFinishing());
        assertEquals(20000, driver.get("Money").getAsInt());

        // Help explains that amounts dispatched today are excluded; close asks for confirmation,
        // and OK finishes the screen.
        withdrawal.findViewById(R.id.btnHelp).performClick();
        assertEquals("오늘 배차된 금액은 제외됩니다.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ok();
        withdrawal.findViewById(R.id.btnClose).performClick();
        ok();
        assertTrue(withdrawal.isFinishing());
    }

    @Test
    public void withdrawalScreenWhoseInfoFailedToLoadStaysOpen() {
        // The screen's info never loads; a request typed in afterwards does not close it, checked
        // after 200 ms of settling.
        server.stop();
        Activity withdrawal = AppRun.start(new Intent(app, VMoneyWithdrawalActivity.class));
        AppRun.await(() -> ShadowToast.getTextOfLatestToast() != null);
        ((EditText) withdrawal.findViewById(R.id.etWithdrawalMoney)).setText("30000");
        withdrawal.findViewById(R.id.btnRequestWithdrawal).performClick();
        AppRun.settle(200);
        assertFalse(withdrawal.isFinishing());
    }

    @Test
    public void boardBalanceFollowsTheUpdateBroadcast() {
        // The board first shows the starting balance; after Money changes on the server, the
        // update broadcast makes it show 175,000.
        Activity main = AppRun.start(new Intent(app, com.gu.fns.onecall.ui.MainActivity.class));
        AppRun.await(() -> AppRun.texts(main).contains("잔액 : 125,000"));
        driver.addProperty("Money", 175000);
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(Const.BROADCAST_ACTION_UPDATE_VMONEY));
        AppRun.await(() -> AppRun.texts(main).contains("잔액 : 175,000"));
    }
}
