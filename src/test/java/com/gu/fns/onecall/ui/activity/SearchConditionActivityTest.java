/*
 * Drives the search-condition screen and its child selectors under Robolectric against a locally
 * started back end, then checks what is stored and what is shown again. Each test logs in afresh
 * in login and stops the server in stop, so no back-end state carries over between tests. A child
 * screen is opened with AppRun.next, saved through its btnSave button, and its result is then
 * handed to the parent with receiveResult, because these tests deliver every activity result
 * explicitly. The main test ends on MainActivity to show that the saved conditions reach the
 * board's next load.
 */
package com.gu.fns.onecall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gu.common.util.SP;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The driver sets the board's search conditions and the board then shows only the matching orders. */
@RunWith(RobolectricTestRunner.class)
public class SearchConditionActivityTest {
    private BackendServer server;
    private App app;

    @Before
    public void login() throws Exception {
        server = BackendServer.start();
        app = AppRun.loggedIn(server);
        // Marks the important notice as read in shared preferences before any screen opens, so
        // screens that check this flag act as they would for a driver who has already seen it.
        SP.setData(app, Const.READ_IMPORTANT_NOTICE, true);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void driverNarrowsTheBoard() {
        Activity search = AppRun.start(new Intent(app, SearchConditionActivity.class));

        search.findViewById(R.id.btnLoadingArea).performClick();
        Activity loading = AppRun.next(search);
        TextView seoul = loading.findViewById(R.id.btnArea1);
        // The region buttons get their order counts from the server, so the test waits until the
        // count text arrives before it reads or clicks any button.
        AppRun.await(() -> seoul.getText().toString().equals("서울\n(2)"));
        // The whole-country button carries the total count, which comes from the same load as the
        // region counts.
        assertEquals("전국(16)", ((TextView) loading.findViewById(R.id.btnArea0)).getText().toString());
        seoul.performClick();
        loading.findViewById(R.id.btnArea21).performClick();
        // Saving with two regions picked must finish the selector; the parent later shows them
        // comma-joined.
        finish(search, loading);

        search.findViewById(R.id.btnAlightArea).performClick();
        Activity alight = AppRun.next(search);
        // Choosing a custom place opens the place search as a further child of the alighting-area
        // selector, not of the search screen.
        alight.findViewById(R.id.radCustomize).performClick();
        Activity places = AppRun.next(alight);
        ((EditText) places.findViewById(R.id.etLocation)).setText("부산");
        ListView found = places.findViewById(R.id.lvLocation);
        // The typed text triggers a server search, and two places come back for it.
        AppRun.await(() -> found.getAdapter().getCount() == 2);
        found.performItemClick(null, 0, 0);
        // The request intent is the one the selector itself started for a result, so the place
        // comes back through the same path a real return would take.
        shadowOf(alight).receiveResult(shadowOf(alight).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(places).getResultIntent());
        ((SeekBar) alight.findViewById(R.id.sbDistance)).setProgress(30);
        finish(search, alight);

        search.findViewById(R.id.btnVehicleType).performClick();
        Activity types = AppRun.next(search);
        ListView codes = types.findViewById(R.id.list);
        AppRun.await(() -> codes.getAdapter() != null);
        // Everything is unchecked first, so only rows 0 and 1 stay selected and are later shown
        // comma-joined.
        types.findViewById(R.id.btnUnCheckAll).performClick();
        codes.performItemClick(null, 0, 0);
        codes.performItemClick(null, 1, 1);
        finish(search, types);

        ((CompoundButton) search.findViewById(R.id.rgLoadingDate).findViewWithTag("1")).performClick();
        ((CompoundButton) search.findViewById(R.id.rgPayType).findViewWithTag("1")).performClick();
        ((CompoundButton) search.findViewById(R.id.rgRoundTrip).findViewWithTag("0")).performClick();
        ((EditText) search.findViewById(R.id.etMinimunFee)).setText("300000");
        // The radio groups above are set by their view tags, not by label text; pressing search
        // stores all the conditions and closes the screen.
        search.findViewById(R.id.btnSearch).performClick();
        assertTrue(search.isFinishing());

        // Shown again when the screen reopens, and sent by the board's next load.
        Activity again = AppRun.start(new Intent(app, SearchConditionActivity.class));
        // The reopened screen reads the stored conditions, not the earlier views.
        assertEquals("서울,경기남", text(again, R.id.tvLoadingArea));
        assertEquals("부산 강서구 녹산산단로 100 반경 30Km", text(again, R.id.tvAlightArea));
        assertEquals("카고,윙바디", text(again, R.id.tvVehicleType));
        // Weight was never changed, so it shows the all value.
        assertEquals("전체", text(again, R.id.tvVehicleWeight));
        assertTrue(((CompoundButton) again.findViewById(R.id.rgPayType).findViewWithTag("1")).isChecked());
        assertEquals("300000", text(again, R.id.etMinimunFee));

        MainActivity main = (MainActivity) AppRun.start(new Intent(app, MainActivity.class));
        ListView list = main.findViewById(R.id.lvOrder);
        // Waits for two orders and a non-null first item, because the adapter may report its count
        // before the rows are filled.
        AppRun.await(() -> list.getAdapter().getCount() == 2 && list.getAdapter().getItem(0) != null);
        assertEquals(1001, ((Order) list.getAdapter().getItem(0)).getSEQ());
    }

    @Test
    public void placeSearchWaitsForTheTypedSyllable() {
        // Checks that a Hangul syllable still being composed does not start a new place search.
        Activity places = AppRun.start(new Intent(app, PlaceSearchActivity.class));
        EditText location = places.findViewById(R.id.etLocation);
        ListView found = places.findViewById(R.id.lvLocation);
        location.setText("부산");
        // The plain two-syllable text gives two places.
        AppRun.await(() -> found.getAdapter().getCount() == 2);
        location.append(" ");
        location.append("ㅎ");    // still being composed
        // After a space and a lone jamo, 500 ms pass and the list still holds two, so no search
        // has narrowed it.
        AppRun.settle(500);
        assertEquals(2, found.getAdapter().getCount());
        // In "부산 ㅎ" the jamo sits at index 3; replacing index 3 to 4 with the whole syllable gives
        // "부산 해", which does search and narrows the list to one.
        location.getText().replace(3, 4, "해");
        AppRun.await(() -> found.getAdapter().getCount() == 1);
    }

    @Test
    public void selectorsRefuseWhatTheCodeRefuses() {
        Activity area = AppRun.start(new Intent(app, AreaSelectorActivity.class).putExtra("Title", "상차지"));
        // Six regions are picked, and the save below is refused with a toast.
        for (int id : new int[] {R.id.btnArea1, R.id.btnArea3, R.id.btnArea4, R.id.btnArea5, R.id.btnArea6, R.id.btnArea7}) {
            area.findViewById(id).performClick();
        }
        save(area);
        assertEquals("5개 이상은 전국만 가능합니다.", ShadowToast.getTextOfLatestToast());
        // Selecting the whole-country button, and then typing a detailed location, is also refused
        // on save.
        area.findViewById(R.id.btnArea0).performClick();
        ((EditText) area.findViewById(R.id.etLocation)).setText("강남");
        save(area);
        assertEquals("전국 상태에서 상세지역 검색은 할 수 없습니다.", ShadowToast.getTextOfLatestToast());
        ((EditText) area.findViewById(R.id.etLocation)).setText("");
        ((CompoundButton) area.findViewById(R.id.radCustomize)).setChecked(true);
        ((SeekBar) area.findViewById(R.id.sbDistance)).setProgress(20);
        // A custom position with a radius but no place chosen is refused as well.
        save(area);
        assertEquals("사용자 지정 위치를 선택해주세요", ShadowToast.getTextOfLatestToast());
        // None of the three refused saves finished the screen or changed the stored loading area
        // and radius from "0" and 0.
        assertTrue(!area.isFinishing() && app.cond.getLoadingArea().equals("0") && app.cond.getRadius() == 0);

        // Saving the weights with none checked stores all of them.
        app.cond.setVehicleWeight("3");
        Activity weights = AppRun.start(new Intent(app, VehicleWeightSelectorActivity.class));
        AppRun.await(() -> ((ListView) weights.findViewById(R.id.list)).getAdapter() != null);
        weights.findViewById(R.id.btnUnCheckAll).performClick();
        save(weights);
        // With nothing checked, an empty code string is stored.
        assertEquals("", app.cond.getVehicleWeight());
        assertEquals("전체", app.cond.getCarTonName());
    }

    @Test
    public void selectorsWaitForTheirCodes() {
        // With the server stopped, the code lists can never load.
        server.stop();
        app.cond.setVehicleType("2");
        app.cond.setVehicleWeight("3");
        // Both selectors must refuse to save while their codes are missing, leaving the earlier
        // type "2" and weight "3" in place.
        for (Class<?> screen : new Class<?>[] {VehicleTypeSelectorActivity.class, VehicleWeightSelectorActivity.class}) {
            Activity selector = AppRun.start(new Intent(app, screen));
            // Gives the failed load time to settle before the buttons are pressed.
            AppRun.settle(300);
            selector.findViewById(R.id.btnCheckAll).performClick();
            selector.findViewById(R.id.btnUnCheckAll).performClick();
            save(selector);
            assertTrue(!selector.isFinishing() && app.cond.getVehicleType().equals("2") && app.cond.getVehicleWeight().equals("3"));
        }
    }

    /**
     * Finds btnSave through the window's decor view, so a button placed outside the content view
     * is found too.
     */
    private static void save(Activity activity) {
        activity.getWindow().getDecorView().findViewById(R.id.btnSave).performClick();
    }

    /** Saves the child screen through its action button and hands its result back. */
    private static void finish(Activity parent, Activity child) {
        save(child);
        // The latest toast is the failure message, so a refused save shows why in the assertion.
        assertTrue(ShadowToast.getTextOfLatestToast(), child.isFinishing());
        // Passes the child's own launch intent as the request, along with whatever result code and
        // data the save set.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * Reads a TextView's current text as a plain String.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
