/*
 * Exercises the settings screen and the list-font screen under Robolectric, with a local back end
 * started per test and overlay drawing granted by default. Tests change controls, save through
 * btnSave, and then check the App's setting object, the stored OrderListFont, a newly rendered
 * order row and the server's record of the driver's order-push flag. The colour picker and the
 * speech-engine install prompt are dialogs, and they are driven through Robolectric's shadows.
 * Helpers build a sample Order, a fake engine package and a text-size conversion back to sp.
 */
package com.gu.fns.onecall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.local.OrderListDefaultFontSize;
import com.gu.fns.onecall.data.local.OrderListFont;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.ui.view.OrderListView;
import com.gu.fns.onecall.util.TTS_Helper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/** Settings and list fonts, reached from the menu as the driver reaches them. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private BackendServer server;
    private App app;

    @Before
    public void login() throws Exception {
        server = BackendServer.start();
        app = AppRun.loggedIn(server);
        // Granting overlay drawing keeps the push switch from opening the permission screen; the
        // overlay test revokes it again.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void driverChangesSettingsAndListFonts() {
        // Settings are reached from the menu screen, as a driver reaches them.
        Activity menu = AppRun.start(new Intent(app, MenuActivity.class));
        menu.findViewById(R.id.btnSetting).performClick();
        // The spinner's index 6 is later stored as 10, and the speed bar's progress 1 is stored as
        // 2.
        Activity setting = AppRun.next(menu);
        ((Spinner) setting.findViewById(R.id.spAutoRefresh)).setSelection(6);
        ((SeekBar) setting.findViewById(R.id.sbTTSSpeed)).setProgress(1);
        setting.findViewById(R.id.swNewOrderNotify).performClick();
        setting.findViewById(R.id.swNotifyService).performClick();
        // Waits until the server holds true for the driver's order push before that switch is
        // tapped, so the later wait for false shows the tap reached the server.
        AppRun.await(() -> "true".equals(orderPush()));
        setting.findViewById(R.id.swOrderPush).performClick();
        AppRun.await(() -> "false".equals(orderPush()));

        setting.findViewById(R.id.layoutFontSetting).performClick();
        Activity font = AppRun.next(setting);
        TextView fee = font.findViewById(R.id.tvFee);
        // Tapping the fee text picks which field the plus and colour buttons change.
        fee.performClick();
        // One plus press raises the fee size to the default plus 1.
        font.findViewById(R.id.btnPlus).performClick();
        font.findViewById(R.id.btnFontColor).performClick();
        // Bar 0 is set to 120; the expected colour keeps the saturation and value of 0xFF4488CC
        // with hue 120, so the check assumes the picker opens on that colour.
        pick(0, 120);
        font.findViewById(R.id.btnBackgroundColor).performClick();
        // Bar 2 at progress 50 gives a value of 0.5 in the expected background colour, with hue
        // and saturation from 0xFF4488CC.
        pick(2, 50);
        // The font screen is saved before the settings screen, since it is the child opened from
        // settings.
        save(font);
        save(setting);

        assertEquals(10, app.setting.getAutoRefresh());
        assertEquals(2, app.setting.getTTSSpeed());
        assertTrue(app.setting.isNewOrderNotify() && app.setting.isNotifyServiceUse() && !app.setting.isOrderPush());
        OrderListFont saved = OrderListFont.getInstance(app);
        assertEquals(OrderListDefaultFontSize.FeeSize + 1, saved.getFeeSize(), 0.01);
        assertEquals(Color.HSVToColor(new float[] {120, hsv()[1], hsv()[2]}), saved.getFeeColor());
        assertEquals(Color.HSVToColor(new float[] {hsv()[0], hsv()[1], 0.5f}), saved.getBackgroundColor());
        // A fresh order row built with the saved font must paint the fee in the saved colour.
        OrderListView row = new OrderListView(app, order("대구"), saved);
        assertEquals(saved.getFeeColor(), ((TextView) row.findViewById(R.id.tvFee)).getCurrentTextColor());

        Activity again = AppRun.start(new Intent(app, FontSettingActivity.class));
        TextView shown = again.findViewById(R.id.tvFee);
        assertEquals(saved.getFeeColor(), shown.getCurrentTextColor());
        // The stored size is in sp, so the pixel size is turned back into sp before comparing.
        assertEquals(OrderListDefaultFontSize.FeeSize + 1, sp(again, shown), 0.01);
        // The default button followed by a save restores the fee colour, the fee size and the
        // background colour.
        again.findViewById(R.id.btnDefault).performClick();
        save(again);
        assertEquals(OrderListDefaultFontSize.FeeColor, saved.getFeeColor());
        assertEquals(OrderListDefaultFontSize.FeeSize, saved.getFeeSize(), 0.01);
        assertEquals(OrderListDefaultFontSize.BackgroundColor, saved.getBackgroundColor());
    }

    @Test
    public void speechIsTriedThroughTheEngineOrOffersItsInstall() {
        // Installing a package with the engine's name makes speech available, so turning the
        // switch on shows no install dialog.
        shadowOf(app.getPackageManager()).installPackage(engine());
        Activity setting = AppRun.start(new Intent(app, SettingActivity.class));
        CompoundButton tts = setting.findViewById(R.id.swTTS);
        tts.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        save(setting);
        // Queuing one order makes the helper speak, and the spoken text includes the order's
        // destination.
        TTS_Helper.getInstance(app).add(Collections.singletonList(order("대전")));
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText().contains("대전"));

        // With the engine removed, opening settings shows the install prompt at once.
        shadowOf(app.getPackageManager()).deletePackage("com.google.android.tts");
        setting = AppRun.start(new Intent(app, SettingActivity.class));
        tts = setting.findViewById(R.id.swTTS);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the button so the market intent is started.
        AppRun.settle(0);
        assertEquals("market://details?id=com.google.android.tts", shadowOf(setting).getNextStartedActivity().getDataString());
        // The switch stays off after the install prompt, and saving stores speech as off.
        assertFalse(tts.isChecked());
        save(setting);
        assertFalse(app.setting.isTTS_USE());
    }

    @Test
    public void orderPushAsksForOverlayOnlyWhenTurnedOn() {
        app.setting.setOrderPush(false);
        ShadowSettings.setCanDrawOverlays(false);
        Activity setting = AppRun.start(new Intent(app, SettingActivity.class));
        // Opening the screen with push off starts nothing.
        assertNull(shadowOf(setting).getNextStartedActivity());
        setting.findViewById(R.id.swOrderPush).performClick();
        // Turning push on while overlays are denied opens the overlay permission screen.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(setting).getNextStartedActivity().getAction());
        setting.findViewById(R.id.swOrderPush).performClick();
        // getNextStartedActivity consumed the earlier intent, so null here means that turning push
        // off started no screen.
        assertNull(shadowOf(setting).getNextStartedActivity());
    }

    @Test
    public void autoRefreshOffIsKeptAsZeroAndShownAgain() {
        Activity setting = AppRun.start(new Intent(app, SettingActivity.class));
        ((Spinner) setting.findViewById(R.id.spAutoRefresh)).setSelection(0);
        save(setting);
        assertEquals(0, app.setting.getAutoRefresh());
        Activity again = AppRun.start(new Intent(app, SettingActivity.class));
        assertEquals("안함", ((Spinner) again.findViewById(R.id.spAutoRefresh)).getSelectedItem());
    }

    /** What the server holds for the driver's order push. */
    private String orderPush() {
        // String.valueOf turns a missing value into "null", so the awaits compare strings without
        // a null check.
        return String.valueOf(server.state.drivers.get(0).get("OrderPush"));
    }

    /**
     * Splits 0xFF4488CC into hue, saturation and value, which the font expectations reuse.
     */
    private static float[] hsv() {
        float[] hsv = new float[3];
        Color.colorToHSV(0xFF4488CC, hsv);
        return hsv;
    }

    /**
     * Only the destination varies; the other fields get fixed sample values.
     */
    private static Order order(String to) {
        Order order = new Order();
        order.setVehicleWeight("5T");
        order.setAlightLocation(to);
        order.setLoadingDate("2024-05-02");
        order.setAlightDate("2024-05-02");
        order.setRoundTrip("편도");
        order.setUrgent("");
        return order;
    }

    /**
     * A PackageInfo with only a package name is enough to register the engine with the shadow
     * package manager.
     */
    private static PackageInfo engine() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.tts";
        return info;
    }

    private static float sp(Activity activity, TextView view) {
        // Divides the pixel size by scaledDensity, which gives the size in sp.
        return view.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity;
    }

    private static void save(Activity activity) {
        activity.getWindow().getDecorView().findViewById(R.id.btnSave).performClick();
        // Lets the work posted by the save run before any assertion reads the stored settings.
        AppRun.settle(0);
    }

    /** Moves one bar of the colour picker on top and confirms it. */
    private static void pick(int bar, int progress) {
        // Bars are indexed in the order a depth-first walk meets them in the dialog's view tree.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        List<SeekBar> bars = new ArrayList<>();
        for (View v : views) {
            if (v instanceof SeekBar) bars.add((SeekBar) v);
        }
        bars.get(bar).setProgress(progress);
        for (View v : views) {
            // Clicks every button labelled "확인", and the dialog must then be closed.
            if (v instanceof Button && "확인".contentEquals(((Button) v).getText())) v.performClick();
        }
        assertFalse(dialog.isShowing());
    }

    /**
     * Collects the view and all of its descendants in pre-order, parents before children.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
