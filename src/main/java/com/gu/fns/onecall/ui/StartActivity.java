/*
 * Runs the launch screen that takes the app from first start to login. Startup goes from an
 * optional permission dialog to runtime permission checks, then a privacy-policy consent screen,
 * then auto-login if it is enabled. Each step either calls the next one directly or starts an
 * activity whose result comes back through onActivityResult and resumes the chain. The login call
 * checks the phone-policy checkbox and the device number, sends the entered ID, and stores the
 * returned user on the shared App object. Depending on the reply it then shows an update prompt,
 * the business-type setup, or the main screen with a notice check.
 */
package com.gu.fns.onecall.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.iid.FirebaseInstanceId;
import com.gu.common.util.Alert;
import com.gu.common.util.CLog;
import com.gu.common.util.SP;
import com.gu.common.util.TextUtil;
import com.gu.common.util.adUtil;
import com.gu.common.util.permission.MultiplePermissionCallback;
import com.gu.common.util.permission.Permission;
import com.gu.common.util.permission.PermissionActivity;
import com.gu.common.util.permission.PermissionUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.AppState;
import com.gu.fns.onecall.data.remote.LoginResult;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.databinding.ActivityStartBinding;
import com.gu.fns.onecall.task.LoginTask;
import com.gu.fns.onecall.ui.activity.DriverBusinessTypeSettingActivity;
import com.gu.fns.onecall.ui.activity.MemberJoinActivity;
import com.gu.fns.onecall.ui.activity.NoticeActivity;
import com.gu.fns.onecall.ui.activity.PermissionDialogActivity;
import com.gu.fns.onecall.ui.activity.PrivacyPolicyActivity;

import java.util.List;

/**
 * 시작 화면
 * 1. 로그인을 위한 계정 정보를 입력 받는다.
 * 2. 로그인 처리
 * 2.1 성공 - 메인 화면으로
 * 2.2 실패 - 에러 메시지 표시 후 로그인 화면 유지
 *
 * @see MainActivity
 */

//앱 실행후 시작화면

public class StartActivity extends PermissionActivity {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult. The
     * join button opens the privacy policy under DIALOG_MEMBER_JOIN, so its result is handled in
     * that case.
     */
    private static final int DIALOG_MEMBER_JOIN = 1;
    private static final int DIALOG_PRIVACY_POLICY_CHECK = 2;
    private static final int DIALOG_PERMISSION_CHECK = 3;

    /**
     * View binding set in onCreate before setup and setEvent run; every handler below reads the ID
     * field and checkboxes through it.
     */
    ActivityStartBinding binding;
    /**
     * Shared application object: it gives the device number through getCid, holds the settings
     * read for auto-login, and receives the logged-in user after a successful login.
     */
    App app;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout is bound and the saved values restored before the permission chain starts,
        // because that chain can fill the ID field or go straight into login.
        super.onCreate(savedInstanceState);

        app = (App) getApplicationContext();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);

        setup();

        setEvent();

        //권한 설정
        if (SP.getData(getApplicationContext(), Const.PERMISSION_DIALOG_CHECK, 0) == 0) {

            Intent intent = new Intent(StartActivity.this, PermissionDialogActivity.class);
            startActivityForResult(intent, DIALOG_PERMISSION_CHECK);

        } else {

            permissionCheck();
        }

    }

    /**
     * Pre-fills the ID with the device number only when the phone-number permission for this API
     * level is already granted. From API 30 that permission is READ_PHONE_NUMBERS; below it,
     * READ_PHONE_STATE. Without it the field stays as the layout left it.
     */
    private void setup() {


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {

            if (PermissionUtil.isGranted(StartActivity.this, Permission.READ_PHONE_NUMBERS)) {

                binding.etId.setText(app.getCid());
            }

        } else {

            if (PermissionUtil.isGranted(StartActivity.this, Permission.READ_PHONE_STATE)) {

                binding.etId.setText(app.getCid());
            }
        }

        // Both checkboxes are restored from SharedPreferences, with false as the default. Their
        // click handlers write them back, so the saved value and the visible state match.
        binding.chkAutoLogin.setChecked(SP.getData(getApplicationContext(), Const.AUTO_LOGIN, false));
        binding.chkSmartphonePolicy.setChecked(SP.getData(getApplicationContext(), Const.SMARTPHONE_POLICY_CHECK, false));
    }

    /**
     * All six views share the single onClick listener below, which tells them apart by view id.
     */
    private void setEvent() {

        binding.btnCallCenter.setOnClickListener(onClick);
        binding.btnJoin.setOnClickListener(onClick);
        binding.btnLogin.setOnClickListener(onClick);
        binding.chkAutoLogin.setOnClickListener(onClick);
        binding.chkSmartphonePolicy.setOnClickListener(onClick);
        binding.btnPrivacyPolicy.setOnClickListener(onClick);

    }

    /**
     * Routes clicks by view id. Only the login and join buttons take part in the consent and login
     * chain; the other cases dial the call center, open the policy, or save a checkbox.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.btnCallCenter: {

                    adUtil.call(getApplicationContext(), getString(R.string.callcenter_telephone));

                    break;
                }

                case R.id.btnJoin: {

                    // If the privacy policy has not been agreed (stored 0), the policy screen
                    // opens under DIALOG_MEMBER_JOIN. On OK, onActivityResult opens
                    // MemberJoinActivity under DIALOG_PRIVACY_POLICY_CHECK, so an OK from joining
                    // then leads into login.
                    if (SP.getData(getApplicationContext(), Const.PRIVACY_POLICY_CHECK, 0) == 0) {

                        Intent intent = new Intent(getApplicationContext(), PrivacyPolicyActivity.class);
                        startActivityForResult(intent, DIALOG_MEMBER_JOIN);

                    } else {

                        startActivity(new Intent(getApplicationContext(), MemberJoinActivity.class));
                    }

                    break;
                }

                case R.id.btnLogin: {

                    // Manual login needs the phone-number-use checkbox, then a stored privacy
                    // consent. Only after both is the push token saved and login started. When
                    // consent is missing, the policy screen's OK result resumes login through
                    // onActivityResult, and that path skips the token update.
                    if (binding.chkSmartphonePolicy.isChecked()) {

                        if (SP.getData(getApplicationContext(), Const.PRIVACY_POLICY_CHECK, 0) == 0) {

                            Intent intent = new Intent(getApplicationContext(), PrivacyPolicyActivity.class);
                            startActivityForResult(intent, DIALOG_PRIVACY_POLICY_CHECK);

                        } else {

                            //2.앱 시작
                            updateFirebaseToken();
                            login();
                        }
                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(StartActivity.this);
                        builder.setTitle(getResources().getString(R.string.app_name));
                        builder.setMessage("휴대전화 번호 이용에 동의해주세요.");
                        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which){
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                    break;
                }

                case R.id.btnPrivacyPolicy: {

                    // Started without a request code, so viewing the policy here never resumes the
                    // login chain whatever the result.
                    startActivity(new Intent(getApplicationContext(), PrivacyPolicyActivity.class));
                    break;
                }

                case R.id.chkAutoLogin: {
                    // Saves the new checked state on every click; it is not saved when the screen
                    // closes.
                    app.setting.setAutoLogin(binding.chkAutoLogin.isChecked());
                    break;
                }

                case R.id.chkSmartphonePolicy: {
                    SP.setData(getApplicationContext(), Const.SMARTPHONE_POLICY_CHECK, binding.chkSmartphonePolicy.isChecked());
                    break;
                }
            }
        }
    };

    /**
     * Takes one of three permission sets by API level: 30 and above, 29, or 28 and below. All must
     * be granted before the privacy-policy step runs; any missing one sends the user to the
     * request flow instead. The lists here must stay the same as those in requestPermission, or a
     * permission could be checked but never requested.
     */
    private void permissionCheck() {

        //안드로이드 11
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {

            if (PermissionUtil.isGranted(StartActivity.this, Permission.READ_PHONE_NUMBERS)
                    && PermissionUtil.isGranted(StartActivity.this, Permission.CALL_PHONE)
                    && PermissionUtil.isGranted(StartActivity.this, Permission.READ_EXTERNAL_STORAGE)
                    && PermissionUtil.isGranted(StartActivity.this, Permission.WRITE_EXTERNAL_STORAGE)) {

                privacyPolicyCheck();

            } else {

                requestPermission();
            }

        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) { //안드로이드 10

            if (PermissionUtil.isGranted(StartActivity.this, Permission.READ_PHONE_STATE)
                    && PermissionUtil.isGranted(StartActivity.this, Permission.CALL_PHONE)

                    && PermissionUtil.isGranted(StartActivity.this, Permission.FINE_LOCATION)
                    && PermissionUtil.isGranted(StartActivity.this, Permission.ACCESS_BACKGROUND_LOCATION)

                    && PermissionUtil.isGranted(StartActivity.this, Permission.CAMERA)
                    && PermissionUtil.isGranted(StartActivity.this, Permission.READ_EXTERNAL_STORAGE)
                    && PermissionUtil.isGranted(StartActivity.this, Permission.WRITE_EXTERNAL_STORAGE)) {

                privacyPolicyCheck();

            } else {

                requestPermission();
            }

        } else { //안드로이드 9 이하


            if (PermissionUtil.isGranted(StartActivity.this, Permission.READ_PHONE_STATE)
                    && PermissionUtil.isGranted(StartActivity.this, Permission.CALL_PHONE)

                    && PermissionUtil.isGranted(StartActivity.this, Permission.FINE_LOCATION)

                    && PermissionUtil.isGranted(StartActivity.this, Permission.CAMERA)
                    && PermissionUtil.isGranted(StartActivity.this, Permission.READ_EXTERNAL_STORAGE)
                    && PermissionUtil.isGranted(StartActivity.this, Permission.WRITE_EXTERNAL_STORAGE)) {

                privacyPolicyCheck();

            } else {

                requestPermission();
            }
        }
    }

    /**
     * Second step of startup. Without stored consent (0) the policy screen opens under
     * DIALOG_PRIVACY_POLICY_CHECK, and its OK result calls login. With consent, login runs only
     * when auto-login is on in app.setting; otherwise the screen waits for the login button.
     */
    private void privacyPolicyCheck() {

        //2. 개인정보취급방침 동의 체크
        if (SP.getData(StartActivity.this, Const.PRIVACY_POLICY_CHECK, 0) == 0) {

            Intent intent = new Intent(getApplicationContext(), PrivacyPolicyActivity.class);
            startActivityForResult(intent, DIALOG_PRIVACY_POLICY_CHECK);

        } else {

            //3.자동 로그인 설정 체크
            if (app.setting.isAutoLogin()) {
                login();
            }
        }
    }

    //기기 설정에서 권한 설정을 다시 할 수 있도록 유도
    private void requestPermission() {

        // Builds the same per-API permission lists that permissionCheck tests, so the request
        // covers exactly what the check demands.
        Permission permissions[];
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {

            permissions = new Permission[]{

                    Permission.READ_PHONE_NUMBERS,
                    Permission.CALL_PHONE,
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE
            };

        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

            permissions = new Permission[]{

                    Permission.READ_PHONE_STATE,
                    Permission.CALL_PHONE,
                    Permission.FINE_LOCATION,
                    Permission.ACCESS_BACKGROUND_LOCATION,
                    Permission.CAMERA,
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE
            };

        } else {

            permissions = new Permission[]{

                    Permission.READ_PHONE_STATE,
                    Permission.CALL_PHONE,
                    Permission.FINE_LOCATION,
                    Permission.CAMERA,
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE
            };

        }

        //권한 체크
        requestPermissions(permissions,
                new MultiplePermissionCallback() {

                    @Override
                    public void onPermissionGranted(boolean hasPermission, List<Permission> permissionList) {

                        // On a grant the ID field is refilled with the device number once per
                        // entry in permissionList. With an empty list nothing is written. When all
                        // were granted the privacy-policy step follows; otherwise the denial
                        // warning's OK leads there.
                        CLog.d("모든 권한 허용  : " + hasPermission);

                        for (Permission permission : permissionList) {

                            binding.etId.setText(app.getCid());
                        }

                        if (hasPermission) {
                            privacyPolicyCheck();
                        }
                    }

                    @Override
                    public void onPermissionDenied(List<Permission> deniedPermissionList, List<Permission> permanentDeniedPermissionList) {

                        // Builds a comma-separated list of labels for the denied permissions.
                        // FINE_LOCATION, CAMERA and the phone permission for this API level each
                        // add a label. ACCESS_BACKGROUND_LOCATION adds none, so denying only that
                        // leaves the string empty.
                        String deniedpermission = "";
                        for (Permission permission : deniedPermissionList) {

                            if (permission == Permission.FINE_LOCATION) {
                                deniedpermission += " 위치정보 읽기,";
                            }

                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {

                                if (permission == Permission.READ_PHONE_NUMBERS) {
                                    deniedpermission += " 전화상태 읽기,";
                                }
                            } else {

                                if (permission == Permission.READ_PHONE_STATE) {
                                    deniedpermission += " 전화상태 읽기,";
                                }
                            }

                            if (permission == Permission.CALL_PHONE) {

                                deniedpermission += " 전화 걸기,";
                            }

                            if (permission == Permission.CAMERA) {
                                deniedpermission += " 카메라,";
                            }

                            if (permission == Permission.READ_EXTERNAL_STORAGE) {
                                deniedpermission += " 저장공간 읽기,";
                            }

                            if (permission == Permission.WRITE_EXTERNAL_STORAGE) {
                                deniedpermission += " 저장공간 쓰기,";
                            }
                        }

                        // For each permission denied with "don't ask again" the app's system
                        // settings screen is opened, since the runtime dialog can no longer be
                        // shown for it.
                        for (Permission permission : permanentDeniedPermissionList) {

                            CLog.d("다시 안봄 : " + permission);
                            PermissionUtil.openApplicationSettings(StartActivity.this);
                        }

                        // Nothing labelled was denied, so no dialog is shown and
                        // privacyPolicyCheck is not called from this path.
                        if (TextUtil.IsNullOrEmpty(deniedpermission)) {
                            return;
                        }

                        // Drops the final character, which strips the trailing comma. For example,
                        // denying only CAMERA builds " 카메라," and this gives " 카메라" before the
                        // message text is appended.
                        String pmsg = deniedpermission.substring(0, deniedpermission.length() - 1);

                        AlertDialog.Builder builder = new AlertDialog.Builder(StartActivity.this);
                        builder.setTitle("원콜");
                        builder.setMessage(pmsg + "권한을 허용하지 않았습니다.\n정상적인 앱 이용에 지장이 있을 수 있습니다.");
                        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Accepting the warning still continues startup: the ID field is
                                // filled and the privacy-policy step runs despite the denial.
                                binding.etId.setText(app.getCid());
                                privacyPolicyCheck();
                            }
                        });
                        builder.show();
                    }
                }
        );
    }

    private void updateFirebaseToken() {
        // Stores whatever the token call returns under PUSH_ID, presumably for the login request
        // to read. Only the manual login button calls this, so auto-login sends the previously
        // stored value.
        String token = FirebaseInstanceId.getInstance().getToken();
        SP.setData(getApplicationContext(), Const.PUSH_ID, token);
        CLog.d("token : " + token);
    }


    //3. 로그인 처리
    private void login() {

        // The task is built first, but it runs only if both checks below pass. Otherwise the
        // callback is never used.
        LoginTask task = new LoginTask(StartActivity.this,

                new BaseCallback<LoginResult>() {

                    @Override
                    public void Success(LoginResult result) {

                        //로그인 처리가 성공한 경우면
                        if (result.isResult()) {

                            //앱 상태 정보를 박아줌
                            app.user = result.getUser();
                            // The driver sequence is persisted so that later screens can read it
                            // from SharedPreferences without the in-memory user.
                            SP.setData(getApplicationContext(), Const.DRIVER_SEQ, app.user.getDriverSEQ());

                            //현 버전과 최신 버전 비교후 최신 버전으로 업데이트 유도
                            if (App.version < result.getAppVersion().getVersion()) {

                                if (result.getAppVersion().isForce()) {
                                    showForceUpdateDialog();
                                } else {
                                    showUpdateDialog();
                                }

                            } else {

                                //업무 구분이 설정되지 않은 경우
                                if (app.user.getDriverBusinessType() == 0 && app.user.getStatus() == 1) {

                                    Intent intent = new Intent(StartActivity.this, DriverBusinessTypeSettingActivity.class);
                                    startActivity(intent);

                                } else {
                                    // Main is started before the notice check because NoticeCheck
                                    // may stack NoticeActivity above it and then always finishes
                                    // this screen.
                                    goMainActivity();

                                    //공지사항 확인
                                    NoticeCheck(result.getMaxNoticeSeq());
                                }
                            }

                        } else {

                            //로그인 처리가 실패한 경우 에러 메시지
                            Alert.Toast(getApplicationContext(), result.getMessage());
                        }
                    }

                    @Override
                    public void Failure(Result result) {

                        //오류에 의한 실패면 오류 메시지
                        Alert.Toast(getApplicationContext(), result.getMessage());
                    }
                });

        // The checkbox is checked again because auto-login and the policy-result path reach here
        // without the button handler's check.
        if (!binding.chkSmartphonePolicy.isChecked()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(StartActivity.this);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage("휴대전화 번호 이용에 동의해주세요.");
            builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which){
                    dialog.dismiss();
                }
            });
            builder.show();

        } else if (!app.getCid().equals(binding.etId.getText().toString().trim())) {

            AlertDialog.Builder builder = new AlertDialog.Builder(StartActivity.this);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage("사용중인 기기의 전화번호와 콜센터에 등록된 아이디(전화번호)가 다릅니다.\n센터에 문의해주세요.");
            builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which){
                    dialog.dismiss();                   }
            });
            builder.show();

        } else {

            // The request payload is built from the app state and the trimmed ID; the result
            // arrives in the callback above.
            task.run(AppState.getAppState_V2(app, binding.etId.getText().toString().trim()));
        }
    }

    //공지사항 확인
    private void NoticeCheck(int maxSeq) {

        int noticeSeq = SP.getData(this, Const.MAX_NOTICE_SEQ, 0);

        if (noticeSeq < maxSeq) {

            Intent intent = new Intent(StartActivity.this, NoticeActivity.class);
            intent.putExtra("NoticeSeq", maxSeq);
            startActivity(intent);
        }

        finish();
    }

    private void goMainActivity() {
        startActivity(new Intent(StartActivity.this, MainActivity.class));
    }

    /**
     * Optional update prompt. Accepting opens the store page for this package, then finishes and
     * exits the process. Declining opens Main without calling finish or checking notices.
     */
    private void showUpdateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(StartActivity.this);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage("새로운 버전이 있습니다.\n업데이트 하시겠습니까?");
        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
                dialog.dismiss();
                finish();
                System.exit(0);
            }
        });
        builder.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goMainActivity();
            }
        });
        builder.show();
    }

    /**
     * No negative button is set, so the only choice on this dialog leads to the store page and
     * exits the process.
     */
    private void showForceUpdateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(StartActivity.this);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage("새로운 버전이 있습니다.");
        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                dialog.dismiss();
                finish();
                System.exit(0);
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Resumes the startup chain after a child screen returns, matched by the request codes
        // above.
        switch (requestCode) {

            case DIALOG_MEMBER_JOIN: {

                // The policy screen opened from the join button returned OK, so the join screen
                // opens. Its own result reuses DIALOG_PRIVACY_POLICY_CHECK, so finishing it with
                // OK starts login.
                if (resultCode == Activity.RESULT_OK) {

                    Intent intent = new Intent(getApplicationContext(), MemberJoinActivity.class);
                    startActivityForResult(intent, DIALOG_PRIVACY_POLICY_CHECK);

                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(StartActivity.this);
                    builder.setTitle(R.string.app_name);
                    builder.setMessage("개인정보취급방침에 동의하지 않으면 앱 사용이 불가능합니다.");
                    builder.setPositiveButton("확인", new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which){

                        }
                    });
                    builder.show();
                }

                break;
            }

            case DIALOG_PRIVACY_POLICY_CHECK: {

                // Agreement returned OK: the ID is filled with the device number before login,
                // because login refuses any ID that differs from it.
                if (resultCode == Activity.RESULT_OK) {

                    binding.etId.setText(app.getCid());
                    login();


                } else {

                    // Cancelling is only reported when the stored consent is still 0. If it was
                    // already saved, a non-OK result does nothing.
                    if (SP.getData(StartActivity.this, Const.PRIVACY_POLICY_CHECK, 0) == 0) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(StartActivity.this);
                        builder.setTitle(R.string.app_name);
                        builder.setMessage("개인정보취급방침에 동의하지 않으면 앱 사용이 불가능합니다.");
                        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                }

                break;
            }

            case DIALOG_PERMISSION_CHECK: {

                // Continues to the permission check only if the stored flag now reads 1. Any other
                // value leaves the screen waiting, with no permission request made.
                if (SP.getData(getApplicationContext(), Const.PERMISSION_DIALOG_CHECK, 0) == 1) {

                    permissionCheck();
                }

                break;
            }
        }

        // Runs after every case, so the superclass sees each result whether or not it was handled
        // here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
