/*
 * Tests the menu reached from MainActivity and the screens it opens: my-info viewing and editing
 * with address search, membership and point history by month, the driver's web pages, and the
 * notice page's geolocation rule. Before each test a BackendServer starts and AppRun.loggedIn
 * gives a logged-in App. The important notice is marked read so that it does not open over these
 * screens. The page helper stores the screen it opened in shown, which menuOpensTheDriversWebPages
 * checks after its calls.
 */
package com.gu.fns.onecall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gu.common.util.SP;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.local.User;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.ui.MainActivity;
import com.gu.fns.onecall.ui.fragment.TaxInvoiceListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** The menu and the screens it opens, as the driver reaches them from the board. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    private BackendServer server;
    /**
     * The logged-in app; tests start screens from it and may replace its user.
     */
    private App app;

    @Before
    public void login() throws Exception {
        server = BackendServer.start();
        app = AppRun.loggedIn(server);
        AppRun.phoneNumber(AppRun.PHONE);
        // Without this flag MainActivity would open the important notice by itself.
        SP.setData(app, Const.READ_IMPORTANT_NOTICE, true);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void driverEditsMyInfoWithAddressSearchFromTheMenu() {
        MainActivity main = (MainActivity) AppRun.start(new Intent(app, MainActivity.class));
        main.findViewById(R.id.navigation_menu).performClick();
        Activity menu = AppRun.next(main);
        menu.findViewById(R.id.btnMyInfo).performClick();
        Activity info = AppRun.next(menu);
        // The info screen loads from the server, so the test waits for the money amount before
        // reading the address.
        AppRun.await(() -> AppRun.texts(info).contains("125,000 원"));
        assertTrue(AppRun.texts(info).contains("서울 강남구 테헤란로 152"));

        // The edit entry is a toolbar item found by its visible text.
        tap(info, "수정");
        Activity edit = AppRun.next(info);
        EditText zip = edit.findViewById(R.id.etZipCode);
        // Waits until the form holds the driver's current zip code before editing.
        AppRun.await(() -> "06236".equals(zip.getText().toString()));
        // Clicking the zip field opens the address search instead of typing.
        zip.performClick();
        Activity search = AppRun.next(edit);
        ((EditText) search.findViewById(R.id.etAddress)).setText("구로구");
        ListView found = search.findViewById(R.id.lvAddress);
        // The search for the district yields exactly one result.
        AppRun.await(() -> found.getAdapter().getCount() == 1);
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        // Picking that result and returning it fills the address field of the edit form.
        AppRun.result(edit, search);
        assertEquals("서울 구로구 디지털로 300", ((EditText) edit.findViewById(R.id.etAddress)).getText().toString());
        ((EditText) edit.findViewById(R.id.etLoadOption)).setText("리프트");
        ((Spinner) edit.findViewById(R.id.spDriverBusinessType)).setSelection(2);
        edit.getWindow().getDecorView().findViewById(R.id.btnSave).performClick();
        AppRun.await(edit::isFinishing);
        // Once the edit's result reaches the info screen, it shows the new business type, the new
        // address and load option, and the unchanged floor detail.
        AppRun.result(info, edit);
        AppRun.await(() -> AppRun.texts(info).contains("법인사업자"));
        assertTrue(AppRun.texts(info).containsAll(Arrays.asList("08390", "서울 구로구 디지털로 300", "리프트", "3층")));
        // Editing leaves the server's Money value as it was.
        assertEquals(125000, server.state.drivers.get(0).get("Money").getAsInt());

        menu.findViewById(R.id.btnTaxInvoice).performClick();
        // The tax-invoice entry sends the driver back to main, which then shows the tax invoice
        // list in its container.
        AppRun.result(main, menu);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof TaxInvoiceListFragment);
    }

    @Test
    public void myInfoIsNotSavedWithoutTheBusinessType() {
        AppRun.phoneNumber("01098765432");
        // Swaps in the second seeded driver, who has no business type, so the edit form loads that
        // record.
        app.user = new Gson().fromJson(server.state.drivers.get(1), User.class);
        Activity edit = AppRun.start(new Intent(app, MyInfoEditActivity.class));
        Spinner type = edit.findViewById(R.id.spDriverBusinessType);
        // The adapter may still be null until the codes arrive, so both are checked.
        AppRun.await(() -> type.getAdapter() != null && type.getAdapter().getCount() == 4);
        ((EditText) edit.findViewById(R.id.etCompanyName)).setText("철수물류");
        edit.getWindow().getDecorView().findViewById(R.id.btnSave).performClick();
        // The settle gives any request the save might send time to finish before checking that
        // nothing was stored.
        AppRun.settle(300);
        assertEquals("차량사업자 구분을 선택하세요.", ShadowToast.getTextOfLatestToast());
        assertTrue(!edit.isFinishing() && !server.state.drivers.get(1).has("CompanyName"));
    }

    @Test
    public void businessTypeIsNotSavedWhenTheCodesFailToLoad() {
        server.stop();
        for (Class<?> screen : new Class<?>[] {MyInfoEditActivity.class, DriverBusinessTypeSettingActivity.class}) {
            Activity edit = AppRun.start(new Intent(app, screen));
            AppRun.settle(300);
            edit.getWindow().getDecorView().findViewById(R.id.btnSave).performClick();
            assertEquals("차량사업자 구분을 선택하세요.", ShadowToast.getTextOfLatestToast());
            assertFalse(edit.isFinishing());
        }
    }

    @Test
    public void membershipAndPointHistoryMoveByMonth() {
        Activity info = AppRun.start(new Intent(app, MyInfoActivity.class));
        info.findViewById(R.id.btnMembershipHistory).performClick();
        Activity history = AppRun.next(info);
        ListView members = history.findViewById(R.id.lvMembershipHistory);
        ListView points = history.findViewById(R.id.lvPointHistory);
        // Waits for the single membership row of the current month.
        AppRun.await(() -> members.getChildCount() == 1);
        AppRun.settle(300);
        // Counted after settling, once this month's point list has loaded.
        int thisMonth = points.getAdapter().getCount();
        assertTrue(AppRun.texts(history).containsAll(Arrays.asList("33,000", "3,000", "포인트")));

        // Kept so the wait below can tell that the row has been replaced after moving back.
        Object shownMonth = members.getAdapter().getItem(0);
        history.findViewById(R.id.btnPrevious).performClick();
        // The expected label comes from today's date minus one month. For example, a run in March
        // expects 02월, and a run in January expects 12월.
        String month = LocalDate.now().minusMonths(1).format(DateTimeFormatter.ofPattern("MM월"));
        AppRun.await(() -> members.getAdapter().getCount() == 1 && members.getAdapter().getItem(0) != shownMonth);
        assertTrue(AppRun.texts(history).contains(month));
        AppRun.settle(300);
        // The two months together hold two point entries, however they are split.
        assertEquals(2, thisMonth + points.getAdapter().getCount());
        assertTrue(AppRun.texts(history).contains("33,000"));
        // For the previous month the membership amount shows but no point text.
        assertFalse(AppRun.texts(history).contains("포인트"));
    }

    @Test
    public void menuOpensTheDriversWebPages() {
        Activity menu = AppRun.start(new Intent(app, MenuActivity.class));
        // Each entry loads into its own WebView id, and each URL carries the member and office
        // sequence numbers.
        assertEquals("https://payment.example/cardpayment/ens/consent?MemberSeq=1", page(menu, R.id.btnCardMemberJoin, R.id.wv));
        assertEquals("https://mall.example/Mileage/Mall?OfficeSeq=1&MemberSeq=1&MemberType=1", page(menu, R.id.btnMileageMall, R.id.wb));
        assertEquals("http://board.example/Board/Mobile?OfficeSeq=1&MemberSeq=1&MemberType=1", page(menu, R.id.btnNotice, R.id.mWebView));
        // The notice page opened from the menu keeps its OK button hidden.
        assertEquals(View.GONE, shown.findViewById(R.id.btnOK).getVisibility());

        // With the important notice unread, its page offers OK, and clicking it closes the page
        // and stores the notice as read.
        SP.setData(app, Const.READ_IMPORTANT_NOTICE, false);
        page(menu, R.id.btnImportantNotice, R.id.mWebView);
        shown.findViewById(R.id.btnOK).performClick();
        assertTrue(shown.isFinishing() && SP.getData(app, Const.READ_IMPORTANT_NOTICE, false));
    }

    @Test
    public void onlyTheNoticePageGetsTheLocation() {
        WebView web = AppRun.start(new Intent(app, NoticeActivity.class)).findViewById(R.id.mWebView);
        List<String> allowed = new ArrayList<>();
        for (String origin : new String[] {"http://board.example/", "https://maps.example/"}) {
            // Both origins go through the screen's own WebChromeClient prompt; the callback
            // records only the origins it allows.
            shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt(origin, (o, allow, retain) -> {
                if (allow) allowed.add(o);
            });
        }
        assertEquals(Arrays.asList("http://board.example/"), allowed);
    }

    /**
     * Set by page, so it always holds the screen opened by the most recent call.
     */
    private Activity shown;

    /** Opens a menu entry and returns the URL its web page loaded. */
    private String page(Activity menu, int button, int web) {
        menu.findViewById(button).performClick();
        shown = AppRun.next(menu);
        return shadowOf((WebView) shown.findViewById(web)).getLastLoadedUrl();
    }

    /** Taps the view on screen that shows the text, as a toolbar item. */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        view.performClick();
        // The settle lets the click's posted work run before the caller continues.
        AppRun.settle(0);
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the given string in
     * child order. contentEquals compares character content, so styled text also matches. Without
     * a match it returns null, and tap then fails with a NullPointerException.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
