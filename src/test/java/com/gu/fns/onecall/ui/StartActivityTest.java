/*
 * Runs the launcher's start screen under Robolectric against a BackendServer that is started
 * before each test and stopped after it. The tests cover first start, login, refused logins,
 * update prompts and the business-type prompt. The helpers set up the device through AppRun and
 * SP: launch resets the app and starts StartActivity from a launcher intent, and knownDevice first
 * stores both consent flags and grants all four PERMISSIONS. Tests then click views, answer the
 * latest alert dialog and use AppRun.await to wait for a started screen, dialog or toast.
 * Afterwards started drains the screens the activity opened.
 */
package com.gu.fns.onecall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import com.gu.common.util.SP;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.ui.activity.DriverBusinessTypeSettingActivity;
import com.gu.fns.onecall.ui.activity.ImportantNoticeActivity;
import com.gu.fns.onecall.ui.activity.NoticeActivity;
import com.gu.fns.onecall.ui.activity.PermissionDialogActivity;
import com.gu.fns.onecall.ui.activity.PrivacyPolicyActivity;
import com.gu.fns.onecall.ui.activity.SettingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** First start and login, from the launcher as the driver goes through them. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * The permissions the start screen requests, in the order of its request array. Tests pick
     * entries by index: 0 and 2 are granted and 1 and 3 are refused in the first-start test.
     */
    static final String[] PERMISSIONS = {"android.permission.READ_PHONE_NUMBERS", "android.permission.CALL_PHONE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * A fresh server per test. Tests change its seed data or read what the app wrote through
     * server.state.
     */
    private BackendServer server;

    /**
     * Runs before every test, so each test starts with its own server and its own state.
     */
    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * AppRun.fresh runs on every call, so the relaunch at the end of the first-start test also
     * goes through it. The MAIN and LAUNCHER intent is addressed by class name inside the app's
     * package.
     */
    private static Activity launch() {
        AppRun.fresh();
        return AppRun.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(AppRun.app(), StartActivity.class.getName()));
    }

    /** A driver who went through the first start once: notice read, permissions granted, policy agreed. */
    private static Activity knownDevice(String number) {
        // The preferences and grants are written before launch so the start screen finds them when
        // it starts. A flag value of 1 is what the first-start test reads back after the driver
        // confirms each screen.
        AppRun.phoneNumber(number);
        shadowOf(AppRun.app()).grantPermissions(PERMISSIONS);
        SP.setData(AppRun.app(), Const.PERMISSION_DIALOG_CHECK, 1);
        SP.setData(AppRun.app(), Const.PRIVACY_POLICY_CHECK, 1);
        return launch();
    }

    /**
     * The policy checkbox is clicked rather than set, so each call toggles it. That is why the
     * second login in loginOpensMainWithNoticesUntilRead presses only the login button, which
     * keeps the box as the earlier login left it.
     */
    private static void login(Activity start, String typed) {
        ((EditText) start.findViewById(R.id.etId)).setText(typed);
        start.findViewById(R.id.chkSmartphonePolicy).performClick();
        start.findViewById(R.id.btnLogin).performClick();
    }

    /**
     * Reads the most recent alert dialog, so it shows the dialog from the last action only if
     * nothing newer has opened since.
     */
    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** The screens the activity started, the latest first. */
    private static List<String> started(Activity from) {
        List<String> out = new ArrayList<>();
        // Each getNextStartedActivity removes the intent it returns, so the loop empties the queue
        // and a second call gives an empty list. The regex cuts everything up to the last dot,
        // which leaves the simple class name.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            out.add(i.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        return out;
    }

    /**
     * AppRun.settle(0) runs the work the click posts before the test goes on.
     */
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        AppRun.settle(0);
    }

    @Test
    public void firstStartAsksPermissionsAndConsentThenKeepsTheLogin() {
        // The device number is set before launch; after the policy screen the start screen puts it
        // in the ID field.
        AppRun.phoneNumber(AppRun.PHONE);
        Activity start = launch();
        Activity notice = AppRun.next(start);
        // No consent flag is stored yet, so the permission notice is the first screen opened.
        assertTrue(notice instanceof PermissionDialogActivity);
        notice.findViewById(R.id.btnOK).performClick();
        assertEquals(1, SP.getData(start, Const.PERMISSION_DIALOG_CHECK, 0));
        // Once the notice's result reaches the start screen, the start screen has requested the
        // permissions, which the next lines read back.
        AppRun.result(start, notice);

        // The system asks; the driver refuses calling and writing to storage.
        String[] asked = shadowOf(start).getLastRequestedPermission().requestedPermissions;
        assertEquals(PERMISSIONS.length, asked.length);
        // Dropped from the queue so that AppRun.next below returns the policy screen.
        shadowOf(start).getNextStartedActivity();    // the system's permission screen
        // Only entries 0 and 2 are granted. Entries 1 and 3 get the rationale flag of a denial
        // that may be asked again, and the result array below must match these states index by
        // index.
        shadowOf(AppRun.app()).grantPermissions(PERMISSIONS[0], PERMISSIONS[2]);
        shadowOf(start.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[1], true);
        shadowOf(start.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[3], true);
        start.onRequestPermissionsResult(shadowOf(start).getLastRequestedPermission().requestCode, asked, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // The message names the two denied permissions in PERMISSIONS order: calling, then storage
        // writing.
        assertEquals(" 전화 걸기, 저장공간 쓰기권한을 허용하지 않았습니다.\n정상적인 앱 이용에 지장이 있을 수 있습니다.", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);

        // The policy screen opens only after the driver confirms the denial dialog.
        Activity policy = AppRun.next(start);
        assertTrue(String.valueOf(policy), policy instanceof PrivacyPolicyActivity);
        policy.findViewById(R.id.btnAgree).performClick();
        assertEquals(1, SP.getData(start, Const.PRIVACY_POLICY_CHECK, 0));
        AppRun.result(start, policy);
        assertEquals(AppRun.PHONE, ((EditText) start.findViewById(R.id.etId)).getText().toString());
        // After the policy screen the ID is filled in, but the smartphone-policy box is still
        // unchecked, so this dialog asks the driver to agree to the use of the phone number.
        assertEquals("휴대전화 번호 이용에 동의해주세요.", dialogMessage());

        start.findViewById(R.id.chkSmartphonePolicy).performClick();
        start.findViewById(R.id.chkAutoLogin).performClick();
        // Opening settings directly checks that checking both boxes stored auto-login, which shows
        // as the checked swAutoLogin switch.
        Activity setting = AppRun.start(new Intent(start, SettingActivity.class));
        assertTrue(((CompoundButton) setting.findViewById(R.id.swAutoLogin)).isChecked());
        // Clears the queued screens so started(again) below lists only what the relaunch opens.
        shadowOf(setting).clearNextStartedActivities();
        // Grants the two refused permissions so that the relaunch finds all four granted.
        shadowOf(AppRun.app()).grantPermissions(PERMISSIONS[1], PERMISSIONS[3]);

        // The next start logs in by itself.
        Activity again = launch();
        AppRun.await(() -> shadowOf(again).peekNextStartedActivity() != null);
        // Because the newest screen comes first, NoticeActivity ahead of MainActivity means the
        // notice was opened after main.
        assertEquals(Arrays.asList("NoticeActivity", "MainActivity"), started(again));
    }

    @Test
    public void loginOpensMainWithNoticesUntilRead() {
        Activity start = knownDevice(AppRun.PHONE);
        login(start, AppRun.PHONE);
        // The wait ends at the first started screen; the start screen is already finishing by
        // then.
        AppRun.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        assertTrue(start.isFinishing());
        // AppRun.next takes the newest screen first, so the notice comes before main.
        Activity notice = AppRun.next(start);
        Activity main = AppRun.next(start);
        assertEquals("홍길동", AppRun.app().user.getName());
        // Main opens the important notice by itself, because this test does not mark it read.
        Activity important = AppRun.next(main);
        assertTrue(String.valueOf(important), important instanceof ImportantNoticeActivity);
        important.findViewById(R.id.btnOK).performClick();
        notice.findViewById(R.id.btnOK).performClick();
        // After OK on the notice screen, the highest notice sequence shown is stored (3 for the
        // seeded notices). This is why the next login opens only MainActivity.
        assertEquals(3, SP.getData(notice, Const.MAX_NOTICE_SEQ, 0));

        Activity again = knownDevice(AppRun.PHONE);
        again.findViewById(R.id.btnLogin).performClick();    // number and checkbox as the last login left them
        AppRun.await(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(Arrays.asList("MainActivity"), started(again));
        // The important notice was confirmed above, so starting main again opens no further
        // screen.
        assertEquals(null, AppRun.next(AppRun.start(new Intent(again, MainActivity.class))));
    }

    @Test
    public void loginRefusesAnotherDevicesNumberAndShowsTheServersMessage() {
        // The device reports one number and the driver types another, which produces the mismatch
        // dialog.
        Activity start = knownDevice("01011112222");
        login(start, AppRun.PHONE);
        assertEquals("사용중인 기기의 전화번호와 콜센터에 등록된 아이디(전화번호)가 다릅니다.\n센터에 문의해주세요.", dialogMessage());
        ((EditText) start.findViewById(R.id.etId)).setText("01011112222");
        start.findViewById(R.id.btnLogin).performClick();
        // With the device's own number the login reaches the server. The server has no driver with
        // that number and answers with the message shown as a toast.
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("등록되지 않은 전화번호입니다. 회원가입을 해 주세요.", ShadowToast.getTextOfLatestToast());
        // Neither attempt opened a screen.
        assertEquals(null, shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void newerAppVersionAsksToUpdate() {
        // Raising Version in the seeded AppVersion record makes login show the update question
        // instead of going straight on.
        server.state.seed.getAsJsonObject("AppVersion").addProperty("Version", 89);
        Activity start = knownDevice(AppRun.PHONE);
        login(start, AppRun.PHONE);
        // The progress dialog also counts as the latest alert dialog, so the wait lasts until a
        // different dialog has replaced it.
        AppRun.await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("새로운 버전이 있습니다.\n업데이트 하시겠습니까?", dialogMessage());
        // Declining an update that is not forced lets the login continue to MainActivity.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("MainActivity"), started(start));

        // Force makes the next prompt mandatory.
        server.state.seed.getAsJsonObject("AppVersion").addProperty("Force", true);
        // Kept so the wait below can tell the new dialog from this one.
        AlertDialog optional = ShadowAlertDialog.getLatestAlertDialog();
        start.findViewById(R.id.btnLogin).performClick();
        AppRun.await(() -> ShadowAlertDialog.getLatestAlertDialog() != optional
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("새로운 버전이 있습니다.", dialogMessage());
        // The forced prompt hides the negative button, so the driver cannot skip the update.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void driverWithoutBusinessTypeSetsItBeforeTheMainScreen() {
        // This number matches the second seeded driver, the record read back at the end, who has
        // no business type.
        Activity start = knownDevice("01098765432");
        login(start, "01098765432");
        AppRun.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        Activity setting = AppRun.next(start);
        assertTrue(String.valueOf(setting), setting instanceof DriverBusinessTypeSettingActivity);
        Spinner types = setting.findViewById(R.id.spDriverBusinessType);
        // The spinner fills from the server, so the test waits for its four entries before saving.
        AppRun.await(() -> types.getCount() == 4);
        setting.findViewById(R.id.btnSave).performClick();
        // Saving with nothing chosen shows this toast and leaves the screen open.
        assertEquals("차량사업자 구분을 선택하세요.", ShadowToast.getTextOfLatestToast());
        // Position 2 is saved as DriverBusinessType 2 on the server, and the app's user object
        // takes that entry's name.
        types.setSelection(2);
        setting.findViewById(R.id.btnSave).performClick();
        AppRun.await(setting::isFinishing);
        assertEquals(2, server.state.drivers.get(1).get("DriverBusinessType").getAsInt());
        assertEquals("법인사업자", AppRun.app().user.getDriverBusinessTypeName());
        // After saving, the setting screen itself opens MainActivity.
        assertEquals(Arrays.asList("MainActivity"), started(setting));
    }
}
