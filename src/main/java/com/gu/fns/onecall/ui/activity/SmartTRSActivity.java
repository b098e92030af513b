/*
 * Runs a broadcast screen that starts and binds TRSService and talks to it only through
 * Messengers, each message being an integer code plus an optional object. Once connected, the
 * activity registers itself with code 0 and then sends code 9. The service's answer reaches
 * isJoin, which either opens TRSGroupSelector or sends the group (code 10), the mic controls (code
 * 8) and the join packet (code 2). Pressing the record button sends code 4 and releasing it sends
 * code 5, the seek bar sets the music volume, and a screen wake lock is held from onCreate until
 * onDestroy. The chosen group, server and port are saved through SP, and the close button clears
 * them.
 */
package com.gu.fns.onecall.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.Alert;
import com.gu.common.util.CLog;
import com.gu.common.util.SP;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.data.remote.TRSGroup;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.data.types.MemberStatus;
import com.gu.fns.onecall.data.types.TRS_Message;
import com.gu.fns.onecall.databinding.ActivitySmartTrsBinding;
import com.gu.fns.onecall.service.TRSService;
import com.gu.fns.onecall.smart_trs.data.MicRecordParam;
import com.gu.fns.onecall.smart_trs.protocol.PacketJoin;
import com.gu.fns.onecall.smart_trs.view.WaveDisplayView;

public class SmartTRSActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance of this activity. It takes the return value of
     * bindService and is cleared only in unBoundService; SendMessageToService needs it to be true.
     */
    static boolean isServiceBound = false;
    App app;
    ActivitySmartTrsBinding b;
    PowerManager pm;
    PowerManager.WakeLock wl;
    /** Messenger for communicating with the service. */
    Messenger mService = null;
    /** Messenger the service replies to. */
    final Messenger mMessenger = new Messenger(new IncomingHandler());

    private WaveDisplayView displayView;
    /**
     * Request code for the group selector; onActivityResult matches on it.
     */
    private final int DIALOG_TRS_GROUP_SELECTOR = 0;

    TRSGroup group;
    /**
     * Filled in two stages: the member fields are set in onCreate, and the group name is set just
     * before Join().
     */
    PacketJoin join = new PacketJoin();

    /**
     * Set when the launching intent carried a named group. isJoin then joins that group instead of
     * showing the selector.
     */
    private boolean isAutoConnection = false;
    /**
     * Set only for login type 2 during auto-connect. The screen closes itself after any connect
     * result from codes 6, 7 or 11.
     */
    private boolean isAutoFinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App) getApplicationContext();
        b = DataBindingUtil.setContentView(this, R.layout.activity_smart_trs);
        setTitle("화물방송");
        setEvent();

        displayView = new WaveDisplayView(getBaseContext());
        b.displayView.addView(displayView);

        join.setMemberType(String.valueOf(app.user.getLoginType()));
        join.setMembName(app.user.getName());
        join.setMembID(app.user.getID());

        //자동접속
        try {
            // If the extra is absent, group is null and getName() throws. The catch below then
            // leaves isAutoConnection false, so the selector is shown later.
            group = (TRSGroup) getIntent().getSerializableExtra("TRSGroup");
            if (group.getName().length() > 0) {
                CLog.d("TRSGroup >>>>>", group.toString());
                b.tvInfo.setText(group.getName() + "에 접속합니다.");
                // Only starts and binds the service here; the actual join waits for the service's
                // reply to code 9.
                StartTRSService();
                isAutoConnection = true;
                if (2 == app.user.getLoginType() ) {
                    isAutoFinish = true;
                }
            }
        } catch (Exception e) {
            CLog.d("자동접속 오류");
            isAutoConnection = false;
            e.printStackTrace();
        }

        pm = (PowerManager) getSystemService(POWER_SERVICE);
        // This lock keeps the screen on and bright; it is released in onDestroy.
        wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Lighting");
        if (!wl.isHeld()) {
            wl.acquire();
        }

        getCurrentVolume();

        // When the auto-connect path has already bound, the flag is true and this second start is
        // skipped.
        if (!isServiceBound) {
            StartTRSService();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Binds again on every resume, and isServiceBound is overwritten with the result.
        bindService();
    }

    private void getCurrentVolume() {
        AudioManager audiomanager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The bar's range matches the STREAM_MUSIC index range, so progress maps one to one onto
        // volume. For example, max 15 and current 7 put the thumb at 7 of 15.
        int maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
        b.sbVolume.setMax(maxVolume);
        b.sbVolume.setProgress(currentVolume);
    }

    private void setEvent() {
        b.btnBack.setOnClickListener(btnOnClick);
        b.btnGroup.setOnClickListener(btnOnClick);
        b.btnClose.setOnClickListener(btnOnClick);
        b.btnRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent motionEvent) {
                // A user with status 5 gets a toast and nothing is sent to the service.
                if (app.user.getStatus() == MemberStatus.무료회원) {
                    //무료회원... 방송 불가
                    Alert.Toast(SmartTRSActivity.this,"무료회원은 사용할 수 없습니다.");
                    return false;
                }
                // A press sends code 4 and shows the pressed drawable; a release, or a touch that a
                // parent takes over, sends code 5 and restores the normal one.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        b.btnRecord.setBackgroundResource(R.drawable.record_pressed);
                        KeyDown();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        b.btnRecord.setBackgroundResource(R.drawable.record_normal);
                        KeyUp();
                }
                return false;
            }
        });
        b.sbVolume.setOnSeekBarChangeListener(SeekbarChangeListener);
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.btnGroup) {
                CallGroupSelector();
            } else if (id == R.id.btnClose) {
                // Tells the service code 50, unbinds and stops it. It then blanks the saved group,
                // server and port, so no last group is kept.
                StopTRSService();
                b.tvInfo.setText("");
                setTitle("화물방송");
                SP.setData(getApplicationContext(), Const.LAST_TRS_GROUP_NAME, "");
                SP.setData(getApplicationContext(), Const.LAST_TRS_SERVER,"");
                SP.setData(getApplicationContext(), Const.LAST_TRS_PORT, 0);
                finish();
            } else if (id == R.id.btnBack) {
                finish();
            }
        }
    };

    SeekBar.OnSeekBarChangeListener SeekbarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Flag 0 changes the volume without showing the system volume UI.
            am.setStreamVolume(AudioManager.STREAM_MUSIC, b.sbVolume.getProgress(), 0);
        }
    };

    /**
     * obj is the service's answer to code 9. Null means no group is joined yet; otherwise it is a
     * PacketJoin whose group name becomes the title, and the mic controls are handed over again.
     */
    private void isJoin(Object obj) {
        if (obj == null) {
            if (!isAutoConnection) {
                CallGroupSelector();
            }  else {
                // Same sequence as a manual pick: send the group as code 10, put its name into the
                // join packet, then Join().
                SendMessageToService(TRS_Message.MSG_SERVER_INFO, group);
                join.setGroupName(group.getName());
                Join();
            }
        } else {

            setTitle(((PacketJoin)obj).getGroupName());
            b.tvInfo.setText("");
            ControlBinding();
        }
    }

    private void StartTRSService() {
        try {
            // startService keeps the service running after an unbind; bindService provides the
            // Messenger.
            startService(new Intent(SmartTRSActivity.this, TRSService.class));
            bindService();
        } catch (Exception ex) {
        }
    }
    void StopTRSService() {
        // Code 50 must be sent before unBoundService, because SendMessageToService drops messages
        // once the flag is false.
        SendMessageToService(TRS_Message.MSG_LOG_OUT, null);
        unBoundService();
        stopService(new Intent(SmartTRSActivity.this, TRSService.class));
    }

    private ServiceConnection mConnection = new ServiceConnection() {

        public void onServiceConnected(ComponentName className, IBinder service) {
            // Every send from this activity goes through this wrapped binder.
            mService = new Messenger(service);
            CLog.d("SmartTRSActivity", "Attached");
            try {
                // register this client with the service
                Message msg = Message.obtain(null, TRS_Message.MSG_REGISTER_CLIENT);
                msg.replyTo = mMessenger;
                mService.send(msg);
            } catch (RemoteException e) {
                // In this case the service has crashed before we could even do anything with it
            }

            // Asks the service for the join state; the reply comes back as case 9.
            SendMessageToService(TRS_Message.MSG_IS_JOIN, null);
        }

        public void onServiceDisconnected(ComponentName className) {
            // This is called when the connection with the service has been unexpectedly disconnected
            mService = null;
            CLog.d("SmartTRSActivity ---- Disconnected.");
        }
    };

    private void bindService() {
        // Establish a connection with the service.
        isServiceBound = bindService(new Intent(SmartTRSActivity.this, TRSService.class), mConnection, Context.BIND_AUTO_CREATE);
    }

    void unBoundService() {
        // The unregister message (code 1) is sent only while the connection is live; the unbind
        // and the flag reset happen whenever the flag was set.
        if (isServiceBound) {
            if (mService != null) {
                try {
                    // unregister this client from the service
                    Message msg = Message.obtain(null, TRS_Message.MSG_UNREGISTER_CLIENT);
                    msg.replyTo = mMessenger;
                    mService.send(msg);
                } catch (RemoteException e) {
                    // There is nothing special we need to do if the service has crashed.
                    e.printStackTrace();
                }
            }

            unbindService(mConnection);
            isServiceBound = false;
        }
    }

    class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Replies from the service, dispatched by their what code.
            switch (msg.what) {
                case TRS_Message.MSG_BROADCASTER_INFO:
                    CLog.d("Receive Message From Service: ", "MSG_BROADCASTER_INFO");
                    // The service sends a '|'-separated string; for example "A|B" is shown as "A /
                    // B".
                    b.tvInfo.setText(((String) msg.obj).replace("|", " / "));
                    break;
                case TRS_Message.MSG_RELAY_SERVER_CONNECT:
                    CLog.d("Receive Message From Service: ", "MSG_RELAY_SERVER_CONNECT");
                    // obj is the connected name, shown both as the title and in the status text.
                    setTitle((String) msg.obj);
                    b.tvInfo.setText(msg.obj + "에 접속했습니다.");
                    //접속만 하고 조용히 끝난다.
                    if ( isAutoFinish ) {
                        finish();
                    }
                    break;
                case TRS_Message.MSG_RELAY_SERVER_CONNECT_FAIL:
                    CLog.d("Receive Message From Service: ", "MSG_RELAY_SERVER_CONNECT_FAIL");
                    // Codes 7, 11 and 12 all stop and unbind the service. Only 7 and 11 also close
                    // the screen in auto-finish mode.
                    StopTRSService();
                    b.tvInfo.setText("서버에 접속하지 못했습니다.\n잠시 후 다시 접속해 주세요.");
                    if ( isAutoFinish ) {
                        finish();
                    }

                    break;
                case TRS_Message.MSG_IS_JOIN:
                    // Reply to the code 9 query sent from onServiceConnected.
                    isJoin(msg.obj);
                    break;
                case TRS_Message.MSG_MAXIMUM_USER:
                    StopTRSService();
                    b.tvInfo.setText("최대 접속 유저 초과.\n잠시 후 다시 접속해 주세요.");
                    if ( isAutoFinish ) {
                        finish();
                    }
                    break;
                case TRS_Message.MSG_KICK_USER:
                    StopTRSService();
                    b.tvInfo.setText("관리자로부터 퇴장 당했습니다.");
                    break;

                case TRS_Message.MSG_KEY_DOWN:
                    CLog.d("Receive Message From Service: ", "KEY DOWN");
                    break;
                case TRS_Message.MSG_KEY_UP:
                    CLog.d("Receive Message From Service: ", "KEY UP");
                    break;
                default:
                    CLog.d("Receive Message From Service: ", ">>>>>>>>>>>");
                    super.handleMessage(msg);
            }
        }
    }

    private void CallGroupSelector() {
        Intent intent = new Intent(SmartTRSActivity.this, TRSGroupSelector.class);
        // The picked group comes back through onActivityResult under DIALOG_TRS_GROUP_SELECTOR.
        startActivityForResult(intent, DIALOG_TRS_GROUP_SELECTOR);
    }

    private void Join() {
        // Shows the connecting text, then sends the mic controls (code 8) after 100 ms and the
        // join packet (code 2) after 1000 ms, so code 8 is posted first.
        b.tvInfo.setText("접속중입니다..");
        ControlBinding();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SendMessageToService(TRS_Message.MSG_JOIN, join);
            }
        }, 1000);
    }

    private void ControlBinding() {

        // Hands the progress bar and the wave view to the service along with code 8.
        final MicRecordParam param = new MicRecordParam();
        param.setBar(b.progressBar);
        param.setStore(displayView);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SendMessageToService(TRS_Message.MSG_MIC_RECORDER_PARAM, param);
            }
        }, 100);
    }

    private void KeyDown() {
        SendMessageToService(TRS_Message.MSG_KEY_DOWN, null);
    }

    private void KeyUp() {
        SendMessageToService(TRS_Message.MSG_KEY_UP, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so closing the selector leaves the current state unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case DIALOG_TRS_GROUP_SELECTOR:
                    try {
                        // Joins the group the same way auto-connect does, then saves its name, IP
                        // and port. Any exception, such as a missing extra, is only logged, and
                        // the steps after it do not run.
                        group = (TRSGroup) data.getSerializableExtra("TRSGroup");
                        SendMessageToService(TRS_Message.MSG_SERVER_INFO, group);
                        join.setGroupName(group.getName());
                        Join();

                        SP.setData(getApplicationContext(), Const.LAST_TRS_GROUP_NAME, group.getName());
                        SP.setData(getApplicationContext(), Const.LAST_TRS_SERVER,group.getIP());
                        SP.setData(getApplicationContext(), Const.LAST_TRS_PORT, group.getPort());

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop()
    {
        CLog.i(">>>>>>>>>>onStop>>>>>>");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Code 49 is sent before unbinding, since sends need the bound state. The wake lock is
        // released only if it is still held.
        SendMessageToService(TRS_Message.MSG_OUT_ACTIVITY, null);
        unBoundService();
        if (wl.isHeld()) {
            wl.release();
        }

        super.onDestroy();
    }

    private void SendMessageToService(int what, Object obj) {
        // Sends are dropped while the service is unbound or not yet connected; for example, a key
        // press before onServiceConnected sends nothing. arg1 and arg2 are always 0, and replyTo
        // lets the service answer.
        if (isServiceBound && mService != null) {
            try {
                Message msg = Message.obtain(null, what,0,0, obj);
                msg.replyTo = mMessenger;
                mService.send(msg);
            } catch (RemoteException e) {
            }
        }
    }
}
