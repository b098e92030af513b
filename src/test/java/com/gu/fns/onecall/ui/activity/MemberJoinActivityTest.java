/*
 * Takes a new driver from the start screen's join button through the privacy policy to the join
 * form, with a BackendServer started inside the test and stopped in stop. The test checks that
 * empty choices are refused, reads back the record the server stored, and waits for the start
 * screen to log the new driver in. Only the permission flag is stored beforehand, so the join path
 * itself opens the policy screen.
 */
package com.gu.fns.onecall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.gu.common.util.SP;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.ui.StartActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Sign-up from the start screen's join button, as a new driver goes through it. */
@RunWith(RobolectricTestRunner.class)
public class MemberJoinActivityTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void newDriverJoinsThroughTheConsentAndLogsIn() throws Exception {
        server = BackendServer.start();
        String phone = "01077778888";
        // The device number is set before the reset and start; the join form fills etCID with it.
        AppRun.phoneNumber(phone);
        AppRun.fresh();
        shadowOf(AppRun.app()).grantPermissions("android.permission.READ_PHONE_NUMBERS", "android.permission.CALL_PHONE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        SP.setData(AppRun.app(), Const.PERMISSION_DIALOG_CHECK, 1);
        Activity start = AppRun.start(new Intent(AppRun.app(), StartActivity.class));
        // The checkbox is checked before pressing join.
        start.findViewById(R.id.chkSmartphonePolicy).performClick();
        start.findViewById(R.id.btnJoin).performClick();
        // The policy flag is unset, so join opens the policy screen before the form.
        Activity policy = AppRun.next(start);
        policy.findViewById(R.id.btnAgree).performClick();
        AppRun.result(start, policy);

        Activity join = AppRun.next(start);
        assertTrue(String.valueOf(join), join instanceof MemberJoinActivity);
        assertEquals(phone, ((EditText) join.findViewById(R.id.etCID)).getText().toString());
        Spinner type = join.findViewById(R.id.spCarType);
        Spinner weight = join.findViewById(R.id.spCarTon);
        // Both spinners load their entries from the server: 8 vehicle types and 9 weights.
        AppRun.await(() -> type.getCount() == 8 && weight.getCount() == 9);
        ((EditText) join.findViewById(R.id.etName)).setText("박기사");
        ((EditText) join.findViewById(R.id.etVehicleNumber)).setText("경기78라1234");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));    // a frame: the action bar builds its menu
        // Save is an action-bar item, so it is looked up from the window's decor view rather than
        // the content view.
        View save = join.getWindow().getDecorView().findViewById(R.id.btnSave);
        save.performClick();
        // Names and vehicle number are filled in but no vehicle type is chosen, so save shows this
        // toast and the form stays.
        assertEquals("차종을 선택해주세요.", ShadowToast.getTextOfLatestToast());

        // Positions 2 and 5 reach the server as the type and weight names that the assertion below
        // joins with the driver's name.
        type.setSelection(2);
        weight.setSelection(5);
        save.performClick();
        AppRun.await(join::isFinishing);
        // The new driver is appended as the last entry of server.state.drivers.
        JsonObject driver = server.state.drivers.get(server.state.drivers.size() - 1);
        assertEquals(phone, driver.get("Phone").getAsString());
        assertEquals("박기사 윙바디 5T", driver.get("Name").getAsString() + " " + driver.get("VehicleTypeName").getAsString()
                + " " + driver.get("VehicleWeightName").getAsString());

        // Joined: the start screen logs the new driver in, who has no business type yet.
        AppRun.result(start, join);
        // The policy screen that the start opened by itself is still queued below, so wait for the login's screen.
        AppRun.await(() -> shadowOf(start).peekNextStartedActivity() != null && shadowOf(start).peekNextStartedActivity()
                .getComponent().getClassName().equals(DriverBusinessTypeSettingActivity.class.getName()));
    }
}
