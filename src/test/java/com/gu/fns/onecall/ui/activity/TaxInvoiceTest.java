/*
 * Drives the tax-invoice screens end to end under Robolectric against a BackendServer started for
 * each test, and asserts both on the views and on the server's order records, which change as the
 * app calls the server. Each test opens a screen and clicks through it. It follows each newly
 * started activity with AppRun.next and hands each finished screen's result back with
 * AppRun.result. AppRun.await is used wherever a screen fills in only after a server reply. The
 * static helpers fromMenu, ok and text are also imported by VMoneyTest, so changing them affects
 * both files.
 */
package com.gu.fns.onecall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.common.util.SP;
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

/** Tax invoices: issued and cancelled from a taken order's tab, listed by month from the menu, shown in detail. */
@RunWith(RobolectricTestRunner.class)
public class TaxInvoiceTest {
    private BackendServer server;
    private App app;

    /**
     * JUnit runs this before every test, so each test gets its own server and a freshly logged-in
     * App; stop runs after every test, including one that fails.
     */
    @Before
    public void login() throws Exception {
        server = BackendServer.start();
        app = AppRun.loggedIn(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void driverIssuesInvoiceFromOrderTabAndCancelsIt() {
        // The order object comes from the server's own state, so later reads of TaxState see what
        // the app's requests did without querying again.
        JsonObject order = server.state.orders.stream().filter(o -> o.get("SEQ").getAsInt() == 904).findFirst().get();
        // The wait covers both the create button not existing yet and it existing but not yet
        // shown while order 904 loads.
        Activity detail = AppRun.start(new Intent(app, HistoryDetailActivity.class).putExtra("SEQ", 904));
        AppRun.await(() -> detail.findViewById(R.id.btnTaxInvoiceCreate) != null && detail.findViewById(R.id.btnTaxInvoiceCreate).isShown());
        // The reference is kept so the same view can later be checked hidden after issuing and
        // shown again after cancelling.
        View create = detail.findViewById(R.id.btnTaxInvoiceCreate);
        create.performClick();
        Activity reg = AppRun.next(detail);
        // The provider side is filled in from the server asynchronously; the total for this order
        // is 220,000.
        AppRun.await(() -> text(reg, R.id.tvProviderCompName).equals("길동운수"));
        assertEquals("220,000", text(reg, R.id.tvSumPrice));

        // Pressing agree with every receiver field empty is refused with a toast asking for the
        // trade name.
        reg.findViewById(R.id.btnAgreement).performClick();
        assertEquals("상호를 입력하세요.", ShadowToast.getTextOfLatestToast());
        // fields and values are parallel arrays: values[i] is typed into the view fields[i], so
        // both must keep the same length and order.
        int[] fields = {R.id.etReceiverCompName, R.id.etReceiverCompNum, R.id.etReceiverCompCEO, R.id.etReceiverAddress,
                R.id.etReceiverType, R.id.etReceiverBusinessCategory, R.id.etReceiverEmail};
        String[] values = {"대구상사", "504-81-00001", "박대구", "대구 달서구 성서공단로 11", "운송", "서비스", "dg@example.com"};
        for (int i = 0; i < fields.length; i++) ((EditText) reg.findViewById(fields[i])).setText(values[i]);
        ((CheckBox) reg.findViewById(R.id.cbAgreementCheckBox)).setChecked(true);
        // With the receiver filled in and the agreement checked, agree opens the driver's
        // business-info screen.
        reg.findViewById(R.id.btnAgreement).performClick();
        Activity info = AppRun.next(reg);
        // The wait is for the driver's business number to load; the my-info button there is
        // checked only by the type of the activity it starts.
        AppRun.await(() -> text(info, R.id.tvBusinessNumber).equals("123-45-67890"));
        info.findViewById(R.id.btnMyInfo).performClick();
        assertTrue(AppRun.next(info) instanceof MyInfoActivity);
        // OK closes the info screen, and AppRun.result hands its result back to the registration
        // screen, which then asks for confirmation.
        info.findViewById(R.id.btnOK).performClick();
        AppRun.result(reg, info);
        // Confirming issues the invoice: the server marks the order issued and the app shows a
        // second dialog, whose OK finishes the registration screen.
        ok();
        AppRun.await(() -> "계산서 발행".equals(order.get("TaxState").getAsString()) && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ok();
        assertTrue(reg.isFinishing());
        // Returning the registration result to the detail makes it refresh, so the tax state reads
        // issued, cancel is shown and create is hidden.
        AppRun.result(detail, reg);
        AppRun.await(() -> text(detail, R.id.tvTaxState).equals("계산서 발행") && detail.findViewById(R.id.btnTaxInvoiceCancel).isShown());
        assertTrue(!create.isShown());

        // Cancelling asks for confirmation; after OK, both the server record and the label read
        // cancelled, and create is offered again.
        detail.findViewById(R.id.btnTaxInvoiceCancel).performClick();
        ok();
        AppRun.await(() -> text(detail, R.id.tvTaxState).equals("계산서 취소") && create.isShown());
        assertEquals("계산서 취소", order.get("TaxState").getAsString());
    }

    @Test
    public void contractShipperIsTheReceiverWhenIssuedFromShipperInfo() {
        JsonObject order = server.state.orders.stream().filter(o -> o.get("SEQ").getAsInt() == 901).findFirst().get();
        SP.setData(app, Const.REVIEW, true);    // the driver chose not to see the business info again
        Activity shipper = AppRun.start(new Intent(app, ShipperInfoActivity.class).putExtra("OrderSEQ", 901));
        // The test waits until the activity's order field is set and the shipper's company name is
        // shown, so the create tap acts on a loaded order.
        AppRun.await(() -> ((ShipperInfoActivity) shipper).order != null && text(shipper, R.id.tvCompanyName).equals("한빛물류"));
        shipper.findViewById(R.id.btnTaxInvoiceCreate).performClick();
        Activity reg = AppRun.next(shipper);
        // The receiver is prefilled with the contract shipper's name and cannot take focus, so
        // only the agreement needs checking.
        AppRun.await(() -> text(reg, R.id.etReceiverCompName).equals("한빛물류"));
        assertTrue(!reg.findViewById(R.id.etReceiverCompName).isFocusable());
        ((CheckBox) reg.findViewById(R.id.cbAgreementCheckBox)).setChecked(true);
        // With the review flag set, agree goes straight to the confirmation dialog, without the
        // business-info step of the first test; one OK then issues the invoice for order 901.
        reg.findViewById(R.id.btnAgreement).performClick();
        ok();
        AppRun.await(() -> "계산서 발행".equals(order.get("TaxState").getAsString()));
    }

    @Test
    public void tapsOnAnOrderThatFailedToLoadDoNothing() {
        // With the server stopped before either screen starts, neither order loads; the awaited
        // toast marks the failed request.
        server.stop();
        Activity detail = AppRun.start(new Intent(app, HistoryDetailActivity.class).putExtra("SEQ", 904));
        AppRun.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Call on an order that never loaded starts no activity.
        detail.findViewById(R.id.btnCall).performClick();
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        Activity shipper = AppRun.start(new Intent(app, ShipperInfoActivity.class).putExtra("OrderSEQ", 901));
        // No toast is awaited here, so settle(500) gives the failing request time to finish; after
        // that, create starts nothing and the screen stays open.
        AppRun.settle(500);
        shipper.findViewById(R.id.btnTaxInvoiceCreate).performClick();
        assertEquals(null, shadowOf(shipper).getNextStartedActivity());
        assertTrue(!shipper.isFinishing());
    }

    @Test
    public void menuListsTheMonthsInvoicesAndOpensOne() {
        Activity main = fromMenu(R.id.btnTaxInvoice);
        LocalDate published = LocalDate.now().minusDays(2);    // order 903's invoice
        AppRun.await(() -> main.findViewById(R.id.lvGroup) != null);
        ListView list = main.findViewById(R.id.lvGroup);
        // On the first or second day of a month the invoice dated two days back falls in the
        // previous month, so one press of previous brings it into view.
        if (published.getMonthValue() != LocalDate.now().getMonthValue()) main.findViewById(R.id.btnPrevious).performClick();
        AppRun.await(() -> list.getCount() == 1);
        // The label is the zero-padded month number followed by 월, e.g. month 3 gives 03월.
        assertEquals(String.format("%02d월", published.getMonthValue()), text(main, R.id.tvMonth));
        assertEquals("계산서 발행", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tvTaxState)).getText().toString());
        // The month before holds no invoices, and next goes back to the one invoice, so stepping
        // reloads the list in both directions.
        main.findViewById(R.id.btnPrevious).performClick();
        AppRun.await(() -> list.getCount() == 0);
        main.findViewById(R.id.btnNext).performClick();
        AppRun.await(() -> list.getCount() == 1);
        main.findViewById(R.id.rbPurchase).performClick();    // order 903's commission, invoiced to the driver
        AppRun.await(() -> list.getCount() == 1 && receiver(list).equals("길동운수"));
        // Opening the purchase row shows that invoice's detail with a total of 44,000 and its
        // provider name.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Activity purchase = AppRun.next(main);
        AppRun.await(() -> text(purchase, R.id.tvSumPrice).equals("44,000"));
        assertEquals("미래로지스", text(purchase, R.id.tvProviderCompName));
        // Sale lists the invoice issued for the order itself; its detail shows 440,000 and order
        // number 903.
        main.findViewById(R.id.rbSale).performClick();
        AppRun.await(() -> list.getCount() == 1 && receiver(list).equals("미래로지스"));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Activity detail = AppRun.next(main);
        AppRun.await(() -> text(detail, R.id.tvSumPrice).equals("440,000"));
        assertEquals("903", text(detail, R.id.tvOrderSeq));

        server.stop();    // a month that fails to load shows none of the month before's invoices
        main.findViewById(R.id.btnPrevious).performClick();
        AppRun.await(() -> list.getCount() == 0);
        // The month label still steps back one month when the load fails.
        assertEquals(String.format("%02d월", published.minusMonths(1).getMonthValue()), text(main, R.id.tvMonth));
    }

    @Test
    public void invoiceReportedToTaxOfficeIsCancelledByAmending() {
        // Order 903's invoice has already been reported to the tax office, so cancel first shows a
        // dialog saying it can be cancelled only by issuing an amended invoice.
        Activity detail = AppRun.start(new Intent(app, HistoryDetailActivity.class).putExtra("SEQ", 903));
        AppRun.await(() -> detail.findViewById(R.id.btnTaxInvoiceCancel) != null && detail.findViewById(R.id.btnTaxInvoiceCancel).isShown());
        detail.findViewById(R.id.btnTaxInvoiceCancel).performClick();
        assertEquals("국세청 신고가 완료되어 정정 계산서 발행을 통해 취소처리가 가능합니다.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // OK on that dialog goes ahead, and the OK on the next dialog closes the detail screen.
        ok();
        AppRun.await(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ok();
        assertTrue(detail.isFinishing());

        // A fresh detail screen for the same order shows it cancelled, with create offered again
        // and cancel hidden.
        Activity again = AppRun.start(new Intent(app, HistoryDetailActivity.class).putExtra("SEQ", 903));
        AppRun.await(() -> again.findViewById(R.id.tvTaxState) != null && text(again, R.id.tvTaxState).equals("계산서 취소"));
        assertTrue(again.findViewById(R.id.btnTaxInvoiceCreate).isShown());
        assertTrue(!again.findViewById(R.id.btnTaxInvoiceCancel).isShown());
    }

    /** Starts the main screen and picks the menu item that MainActivity shows in its container. */
    static Activity fromMenu(int item) {
        // The loop that follows drains every activity the main screen started on launch, so the
        // AppRun.next(main) below returns the menu opened from the home item.
        Activity main = AppRun.start(new Intent(AppRun.app(), com.gu.fns.onecall.ui.MainActivity.class));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        shadowOf(main).clickMenuItem(android.R.id.home);
        Activity menu = AppRun.next(main);
        menu.findViewById(item).performClick();
        AppRun.result(main, menu);
        return main;
    }

    /**
     * Builds the first row's view from the adapter, with no view to recycle, and reads its
     * receiver company name; the list needs at least one row.
     */
    static String receiver(ListView list) {
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tvReceiverCompName)).getText().toString();
    }

    /** Presses the positive button of the dialog on top. */
    static void ok() {
        // A dialog must be showing; settle(0) then runs the tasks queued by the click before the
        // test goes on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(0);
    }

    /**
     * The view with this id must be a TextView; its text is returned as a String for equals
     * checks.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
