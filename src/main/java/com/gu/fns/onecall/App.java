/*
 * Application subclass that holds process-wide state. onCreate records the debug flag and version
 * code into statics that BaseTask and getCid read, creates the User, fetches the AppSetting and
 * Condition singletons and restores the saved multi-window height. It also tracks which cargo
 * order sequences were already seen and fetches a Location from LocationService through a bind
 * that closes after its first result. A static listener set is notified by CallStateReceiver on
 * telephony state broadcasts.
 */
package com.gu.fns.onecall;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.gu.common.util.CLog;
import com.gu.common.util.SP;
import com.gu.common.util.adUtil;
import com.gu.fns.onecall.base.CallStateListener;
import com.gu.fns.onecall.data.local.AppSetting;
import com.gu.fns.onecall.data.local.Condition;
import com.gu.fns.onecall.data.local.User;
import com.gu.fns.onecall.data.remote.Location;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.service.LocationService;

import java.util.Collections;
import java.util.HashSet;

public class App extends Application {
    /**
     * Set in onCreate and read statically by BaseTask and getCid; code that runs before onCreate
     * sees false here and 0 for version.
     */
    public static boolean DEBUG;
    public static int version;

    public User user;
    public AppSetting setting;
    public Condition cond;
    public boolean isOrderListFragmentIsOnTop = false;
    public Location location = new Location();
    /**
     * Sequence numbers of cargo orders already seen, kept only in memory, so the set starts empty
     * on every process start; adding a number twice keeps one entry.
     */
    public HashSet<Integer> cargo = new HashSet<>();

    /**
     * Starts at 400 and is replaced in onCreate by the persisted value, which also falls back to
     * 400.
     */
    private int MultiWindowHeight = 400;
    private String Cid;

    /**
     * Static so CallStateReceiver, which holds no App reference, can reach the listeners;
     * registering the same listener twice keeps one entry.
     */
    public static HashSet<CallStateListener> callStateListeners = new HashSet<>();

    @Override
    public void onCreate() {
        super.onCreate();
        CLog.d("OneCall.onCreate");

        DEBUG = adUtil.isDebuggable(getApplicationContext());
        version = adUtil.getVersionCode(getApplicationContext());

        user = new User();
        setting = AppSetting.getInstance(getApplicationContext());
        cond = Condition.getInstance(getApplicationContext());

        MultiWindowHeight = SP.getData(getApplicationContext(), Const.MULTI_WINDOW_HEIGHT, 400);
    }

    /**
     * Looks up the phone number only while Cid is empty and caches it; in debug builds the device
     * ID is tried when no number comes back, and Cid is then set to a fixed number either way.
     */
    public String getCid() {
        if(TextUtils.isEmpty(Cid)) {
            Cid = adUtil.getPhoneNumber(getApplicationContext());

            if (TextUtils.isEmpty(Cid)) {
                if (DEBUG) {
                    Cid = adUtil.getDeviceID(getApplicationContext());
                }
            }
        }
        if(DEBUG) {
            Cid = "01000000000";
        }

        // Every "+82" in the value becomes "0", so "+821012345678" is returned as "01012345678".
        return Cid.replace("+82", "0");
    }

    public int getMultiWindowHeight() {
        return MultiWindowHeight;
    }

    public void setMultiWindowHeight(int height) {
        this.MultiWindowHeight = height;
        SP.setData(getApplicationContext(), Const.MULTI_WINDOW_HEIGHT, MultiWindowHeight);
    }

    public boolean isAlreadySawThisCargo(Integer seq) {
        return cargo.contains(seq);
    }

    public void sawCargo(Integer seq) {
        cargo.add(seq);
    }

    /**
     * Returns the largest seen sequence, e.g. 17 for {3, 17, 9}; Collections.max throws on an
     * empty set, which the catch turns into 0.
     */
    public int getMaxOrderSEQ() {
        try {
            return Collections.max(cargo);
        }
        catch (Exception e) {
            return 0;
        }
    }

    public void addCallStateListener(CallStateListener listener) {
        callStateListeners.add(listener);
    }

    public void removeCallStateListener(CallStateListener listener) {
        callStateListeners.remove(listener);
    }

    /**
     * Asynchronous: location keeps its previous value until onServiceConnected runs, and a failed
     * bind leaves it unchanged.
     */
    public void updateLocation() {
        Intent intentBindLocationService = new Intent(getApplicationContext(), LocationService.class);

        if (getApplicationContext().bindService(intentBindLocationService, connection, Context.BIND_AUTO_CREATE)) {
            CLog.d("Binding Location Service Success......");
        } else {
            CLog.d("Binding Location Service Failed...");
        }
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            location = ((LocationService.LocBinder) service).getLocation();

            // Unbinding straight after the copy makes each updateLocation call a single read
            // rather than a lasting binding.
            getApplicationContext().unbindService(connection);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            CLog.d("Location Service Disconnected..");
        }
    };

    public static class CallStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
                // outgoing calls are ignored
            } else {
                // A missing state extra leaves state null and no listener is told; OFFHOOK and
                // RINGING both lead to onPhoneRingDetect.
                String state = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
                if (state != null) {
                    if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                        // Idle  phone detected
                        for (CallStateListener l : callStateListeners) {
                            if(l != null)
                                l.onPhoneIdleDetect();
                        }
                    } else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK) || state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                        // Ring or Call detected
                        for (CallStateListener l : callStateListeners) {
                            if(l != null) {
                                l.onPhoneRingDetect();
                            }
                        }
                    }
                }
            }
        }
    }
}
