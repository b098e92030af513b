/*
 * Shows the driver's app settings, fills the controls from the shared app.setting store and writes
 * them back on save or pause. onCreate attaches the switch and click listeners before loadSetting
 * restores the saved values. Turning a switch on can run side work. The TTS switch checks that a
 * speech engine is present, and the order-push switch sends the new push status to the server. On
 * Android Q and later, the order-push and notify-service switches also ask for the overlay
 * permission. The save button writes the settings and closes the screen, and onPause writes them
 * again whenever the screen leaves the foreground.
 */
package com.gu.fns.onecall.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;

import com.gu.common.util.Alert;
import com.gu.common.util.adUtil;
import com.gu.common.util.permission.PermissionUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.databinding.ActivitySettingBinding;
import com.gu.fns.onecall.task.OrderPushStatusChangeTask;
import com.gu.fns.onecall.util.TTS_Helper;

public class SettingActivity extends BaseActivity{

    ActivitySettingBinding b;
    App app;

    /**
     * Shared by the menu's save button and the font-setting row. Save writes the settings before
     * finish so the values are stored even though onPause will save once more.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnSave:
                    saveSetting();
                    finish();
                    break;
                case R.id.layoutFontSetting:
                    startActivity(new Intent(SettingActivity.this, FontSettingActivity.class));
                    break;
            }
        }
    };

    /**
     * One listener serves three switches, told apart by view id. Because it is attached before
     * loadSetting, restoring a switch from off to on also fires it on open. That can run the TTS
     * check, the push request or the overlay prompt.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (compoundButton.getId() == R.id.swTTS) {
                if (compoundButton.isChecked()) ttsEngineCheck();
            } else if (compoundButton.getId() == R.id.swOrderPush) {
                // The server is told on every change, both on and off, before any permission
                // prompt.
                setChangeOrderPush(compoundButton.isChecked());

                // View 새창 띄우기 권한
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)){
                    // confirm permission
                    if (compoundButton.isChecked()){
                        // The overlay prompt opens only when turning the switch on and only when
                        // the permission is not already granted. Turning it off never asks.
                        if (!PermissionUtil.OverlayPermissionCheck(SettingActivity.this)) {
                            PermissionUtil.openActionManageOverlayPermission(SettingActivity.this);
                        }
                    }
                }
            } else if (compoundButton.getId() == R.id.swNotifyService){
                // View 새창 띄우기 권한
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)){
                    // confirm permission
                    if (compoundButton.isChecked()) {
                        if (!PermissionUtil.OverlayPermissionCheck(SettingActivity.this)) {
                            PermissionUtil.openActionManageOverlayPermission(SettingActivity.this);
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App) getApplicationContext();
        b = DataBindingUtil.setContentView(SettingActivity.this, R.layout.activity_setting);
        setTitle("환경설정");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setup();
        setEvent();
        loadSetting();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_common_save_action_menu,menu);
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        /**
         *  Save Button click
         */

        MenuItem menuItem = menu.findItem(R.id.btnAction);
        // The save button lives inside the menu item's custom action view, so its listener is
        // bound here rather than in setEvent.
        View v = MenuItemCompat.getActionView(menuItem);
        AppCompatButton button = v.findViewById(R.id.btnSave);
        button.setOnClickListener(onClickListener);
        return super.onPrepareOptionsMenu(menu);
    }

    private void setup(){
        // Index 0 means no auto refresh and is stored as 0. The other entries are parsed as
        // integers when saving.
        String[] items = {"안함","5","6","7","8","9","10","11","12","13","14","15"};
        ArrayAdapter adapter = new ArrayAdapter(SettingActivity.this,R.layout.spinner_item,items);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        b.spAutoRefresh.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        saveSetting();
    }

    private void setEvent(){
        b.swTTS.setOnCheckedChangeListener(onCheckedChangeListener);
        b.swOrderPush.setOnCheckedChangeListener(onCheckedChangeListener);
        b.layoutFontSetting.setOnClickListener(onClickListener);

        // View 띄우기 권한
        b.swNotifyService.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * The guard stops the check when the switch is already off, for example after the dialog below
     * turns it off again. Turning it off re-fires the listener, which then skips this method.
     */
    private void ttsEngineCheck(){
        if (!b.swTTS.isChecked()) return;
        TTS_Helper tts = TTS_Helper.getInstance(getApplicationContext());
        int engineResult = tts.engineLoad();

        // Engine 을 찾을수 없음
        if (engineResult == TTS_Helper.NOT_INSTALLED) {
            AlertDialog.Builder alert = new AlertDialog.Builder(SettingActivity.this);
            alert.setTitle("원콜");
            alert.setMessage("화물 읽기 엔진이 설치되지 않았습니다.\n설치하시겠습니까?");
            alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The market: URI opens the store page for the Google text-to-speech engine.
                    Uri uri = Uri.parse("market://details?id=com.google.android.tts");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);

                    b.swTTS.setChecked(false);
                    dialog.dismiss();
                }
            });
            alert.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    b.swTTS.setChecked(false);
                    dialog.dismiss();
                }
            });
            alert.show();
        }
        if (engineResult == TTS_Helper.ERROR){
            Alert.Toast(getApplicationContext(),"TTS 엔진 로드 중 오류가 발생하였습니다.");
        }
    }

    private void setChangeOrderPush(boolean isChecked){
        OrderPushStatusChangeTask orderPushStatusChangeTask = new OrderPushStatusChangeTask(getApplicationContext());
        // The status goes out as 1 for on and 0 for off, keyed by the logged-in driver's SEQ.
        orderPushStatusChangeTask.run(app.user.getDriverSEQ(), (isChecked ? 1 : 0));
    }

    private void loadSetting(){
        // The stored number is matched as text against the spinner entries, e.g. 7 selects "7".
        String autoRefresh = Integer.toString(app.setting.getAutoRefresh());
        b.spAutoRefresh.setSelection(adUtil.getIndex(b.spAutoRefresh, autoRefresh));
        b.swTTS.setChecked(app.setting.isTTS_USE());
        b.sbTTSSpeed.setProgress(app.setting.getTTSSpeed());
        b.swNewOrderNotify.setChecked(app.setting.isNewOrderNotify());
        b.swOrderPush.setChecked(app.setting.isOrderPush());
        b.swNotifyService.setChecked(app.setting.isNotifyServiceUse());
        b.swAutoLogin.setChecked(app.setting.isAutoLogin());
    }

    private void saveSetting(){
        app.setting.setAutoLogin(b.swAutoLogin.isChecked());
        // Maps the spinner text to a number: "안함" becomes 0, and "10" becomes 10.
        String autoRefreshStatus = (String) b.spAutoRefresh.getSelectedItem();
        if (!"안함".equals((autoRefreshStatus))){
            app.setting.setAutoRefresh(Integer.parseInt(autoRefreshStatus));
        }
        else{
            app.setting.setAutoRefresh(0);
        }

        app.setting.setTTS_USE(b.swTTS.isChecked());
        int ttsSpeed = b.sbTTSSpeed.getProgress();
        // Speed has a floor of 2, so a seek bar value of 0 or 1 is stored as 2 and larger values
        // are kept as they are.
        if (ttsSpeed <= 2) ttsSpeed = 2;
        app.setting.setTTSSpeed(ttsSpeed);
        app.setting.setNewOrderNotify(b.swNewOrderNotify.isChecked());
        app.setting.setNewOrderNotify(b.swNewOrderNotify.isChecked());
        app.setting.setOrderPush(b.swOrderPush.isChecked());

        app.setting.setNotifyServiceUse(b.swNotifyService.isChecked());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
