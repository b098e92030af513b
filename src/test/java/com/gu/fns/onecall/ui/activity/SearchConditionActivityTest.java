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

import com.google.gson.Gson;
import com.gu.common.util.SP;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.local.User;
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
        app = AppRun.fresh();
        app.user = new Gson().fromJson(server.state.drivers.get(0), User.class);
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
        System.err.println("T3 " + System.nanoTime()/1000000);
        Activity loading = AppRun.next(search);
        System.err.println("T4 " + System.nanoTime()/1000000);
        TextView seoul = loading.findViewById(R.id.btnArea1);
        System.err.println("T5 " + System.nanoTime()/1000000);
        AppRun.await(() -> seoul.getText().toString().equals("서울\n(2)"));
        System.err.println("T6 " + System.nanoTime()/1000000);
        assertEquals("전국(16)", ((TextView) loading.findViewById(R.id.btnArea0)).getText().toString());
        System.err.println("T7 " + System.nanoTime()/1000000);
        seoul.performClick();
        System.err.println("T8 " + System.nanoTime()/1000000);
        loading.findViewById(R.id.btnArea21).performClick();
        System.err.println("T9 " + System.nanoTime()/1000000);
        finish(search, loading);
        System.err.println("T10 " + System.nanoTime()/1000000);

        search.findViewById(R.id.btnAlightArea).performClick();
        System.err.println("T12 " + System.nanoTime()/1000000);
        Activity alight = AppRun.next(search);
        System.err.println("T13 " + System.nanoTime()/1000000);
        alight.findViewById(R.id.radCustomize).performClick();
        System.err.println("T14 " + System.nanoTime()/1000000);
        Activity places = AppRun.next(alight);
        System.err.println("T15 " + System.nanoTime()/1000000);
        ((EditText) places.findViewById(R.id.etLocation)).setText("부산");
        System.err.println("T16 " + System.nanoTime()/1000000);
        ListView found = places.findViewById(R.id.lvLocation);
        System.err.println("T17 " + System.nanoTime()/1000000);
        AppRun.await(() -> found.getAdapter().getCount() == 2);
        System.err.println("T18 " + System.nanoTime()/1000000);
        found.performItemClick(null, 0, 0);
        System.err.println("T19 " + System.nanoTime()/1000000);
        shadowOf(alight).receiveResult(shadowOf(alight).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(places).getResultIntent());
        System.err.println("T20 " + System.nanoTime()/1000000);
        ((SeekBar) alight.findViewById(R.id.sbDistance)).setProgress(30);
        System.err.println("T21 " + System.nanoTime()/1000000);
        finish(search, alight);
        System.err.println("T22 " + System.nanoTime()/1000000);

        search.findViewById(R.id.btnVehicleType).performClick();
        System.err.println("T24 " + System.nanoTime()/1000000);
        Activity types = AppRun.next(search);
        System.err.println("T25 " + System.nanoTime()/1000000);
        ListView codes = types.findViewById(R.id.list);
        System.err.println("T26 " + System.nanoTime()/1000000);
        AppRun.await(() -> codes.getAdapter() != null);
        System.err.println("T27 " + System.nanoTime()/1000000);
        types.findViewById(R.id.btnUnCheckAll).performClick();
        System.err.println("T28 " + System.nanoTime()/1000000);
        codes.performItemClick(null, 0, 0);
        System.err.println("T29 " + System.nanoTime()/1000000);
        codes.performItemClick(null, 1, 1);
        System.err.println("T30 " + System.nanoTime()/1000000);
        finish(search, types);
        System.err.println("T31 " + System.nanoTime()/1000000);

        ((CompoundButton) search.findViewById(R.id.rgLoadingDate).findViewWithTag("1")).performClick();
        System.err.println("T33 " + System.nanoTime()/1000000);
        ((CompoundButton) search.findViewById(R.id.rgPayType).findViewWithTag("1")).performClick();
        System.err.println("T34 " + System.nanoTime()/1000000);
        ((CompoundButton) search.findViewById(R.id.rgRoundTrip).findViewWithTag("0")).performClick();
        System.err.println("T35 " + System.nanoTime()/1000000);
        ((EditText) search.findViewById(R.id.etMinimunFee)).setText("300000");
        System.err.println("T36 " + System.nanoTime()/1000000);
        search.findViewById(R.id.btnSearch).performClick();
        System.err.println("T37 " + System.nanoTime()/1000000);
        assertTrue(search.isFinishing());
        System.err.println("T38 " + System.nanoTime()/1000000);

        // Shown again when the screen reopens, and sent by the board's next load.
        Activity again = AppRun.start(new Intent(app, SearchConditionActivity.class));
        System.err.println("T41 " + System.nanoTime()/1000000);
        assertEquals("서울,경기남", text(again, R.id.tvLoadingArea));
        System.err.println("T42 " + System.nanoTime()/1000000);
        assertEquals("부산 강서구 녹산산단로 100 반경 30Km", text(again, R.id.tvAlightArea));
        System.err.println("T43 " + System.nanoTime()/1000000);
        assertEquals("카고,윙바디", text(again, R.id.tvVehicleType));
        System.err.println("T44 " + System.nanoTime()/1000000);
        assertEquals("전체", text(again, R.id.tvVehicleWeight));
        System.err.println("T45 " + System.nanoTime()/1000000);
        assertTrue(((CompoundButton) again.findViewById(R.id.rgPayType).findViewWithTag("1")).isChecked());
        System.err.println("T46 " + System.nanoTime()/1000000);
        assertEquals("300000", text(again, R.id.etMinimunFee));
        System.err.println("T47 " + System.nanoTime()/1000000);

        MainActivity main = (MainActivity) AppRun.start(new Intent(app, MainActivity.class));
        System.err.println("T49 " + System.nanoTime()/1000000);
        ListView list = main.findViewById(R.id.lvOrder);
        System.err.println("T50 " + System.nanoTime()/1000000);
        AppRun.await(() -> list.getAdapter().getCount() == 2 && list.getAdapter().getItem(0) != null);
        System.err.println("T51 " + System.nanoTime()/1000000);
        assertEquals(1001, ((Order) list.getAdapter().getItem(0)).getSEQ());
        System.err.println("T52 " + System.nanoTime()/1000000);
    }

    @Test
    public void selectorsRefuseWhatTheCodeRefuses() {
        Activity area = AppRun.start(new Intent(app, AreaSelectorActivity.class).putExtra("Title", "상차지"));
        System.err.println("T57 " + System.nanoTime()/1000000);
        for (int id : new int[] {R.id.btnArea1, R.id.btnArea3, R.id.btnArea4, R.id.btnArea5, R.id.btnArea6, R.id.btnArea7}) {
            area.findViewById(id).performClick();
        System.err.println("T59 " + System.nanoTime()/1000000);
        }
        save(area);
        System.err.println("T61 " + System.nanoTime()/1000000);
        assertEquals("5개 이상은 전국만 가능합니다.", ShadowToast.getTextOfLatestToast());
        System.err.println("T62 " + System.nanoTime()/1000000);
        area.findViewById(R.id.btnArea0).performClick();
        System.err.println("T63 " + System.nanoTime()/1000000);
        ((EditText) area.findViewById(R.id.etLocation)).setText("강남");
        System.err.println("T64 " + System.nanoTime()/1000000);
        save(area);
        System.err.println("T65 " + System.nanoTime()/1000000);
        assertEquals("전국 상태에서 상세지역 검색은 할 수 없습니다.", ShadowToast.getTextOfLatestToast());
        System.err.println("T66 " + System.nanoTime()/1000000);
        ((EditText) area.findViewById(R.id.etLocation)).setText("");
        System.err.println("T67 " + System.nanoTime()/1000000);
        ((CompoundButton) area.findViewById(R.id.radCustomize)).setChecked(true);
        System.err.println("T68 " + System.nanoTime()/1000000);
        ((SeekBar) area.findViewById(R.id.sbDistance)).setProgress(20);
        System.err.println("T69 " + System.nanoTime()/1000000);
        save(area);
        System.err.println("T70 " + System.nanoTime()/1000000);
        assertEquals("사용자 지정 위치를 선택해주세요", ShadowToast.getTextOfLatestToast());
        System.err.println("T71 " + System.nanoTime()/1000000);
        assertTrue(!area.isFinishing() && app.cond.getLoadingArea().equals("0") && app.cond.getRadius() == 0);
        System.err.println("T72 " + System.nanoTime()/1000000);

        // Saving the weights with none checked stores all of them.
        app.cond.setVehicleWeight("3");
        System.err.println("T75 " + System.nanoTime()/1000000);
        Activity weights = AppRun.start(new Intent(app, VehicleWeightSelectorActivity.class));
        System.err.println("T76 " + System.nanoTime()/1000000);
        AppRun.await(() -> ((ListView) weights.findViewById(R.id.list)).getAdapter() != null);
        System.err.println("T77 " + System.nanoTime()/1000000);
        weights.findViewById(R.id.btnUnCheckAll).performClick();
        System.err.println("T78 " + System.nanoTime()/1000000);
        save(weights);
        System.err.println("T79 " + System.nanoTime()/1000000);
        assertEquals("", app.cond.getVehicleWeight());
        System.err.println("T80 " + System.nanoTime()/1000000);
        assertEquals("전체", app.cond.getCarTonName());
        System.err.println("T81 " + System.nanoTime()/1000000);
    }

    private static void save(Activity activity) {
        activity.getWindow().getDecorView().findViewById(R.id.btnSave).performClick();
        System.err.println("T85 " + System.nanoTime()/1000000);
    }

    /** Saves the child screen through its action button and hands its result back. */
    private static void finish(Activity parent, Activity child) {
        save(child);
        assertTrue(ShadowToast.getTextOfLatestToast(), child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
