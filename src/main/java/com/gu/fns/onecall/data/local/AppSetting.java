/*
 * Process-wide singleton that caches user preferences from SP. The constructor loads each value
 * once with a default, getters return the cached field, and every setter updates the field and
 * then writes it back under its Const key. The Context from the first getInstance call is kept for
 * all later writes.
 */
package com.gu.fns.onecall.data.local;

import android.content.Context;

import com.gu.common.util.SP;
import com.gu.fns.onecall.data.types.Const;

public class AppSetting {
    /**
     * Lives for the process; later getInstance calls ignore their context argument.
     */
    private static AppSetting instance;
    /**
     * App passes getApplicationContext(), so the kept reference is not tied to an activity.
     */
    private Context ctx;

    private boolean AutoLogin;
    private int AutoRefresh;
    private boolean NewOrderNotify;
    private boolean TTS_USE;
    private int TTSSpeed;
    private boolean NotifyServiceUse;
    private boolean OrderPush;
    private boolean NightMode;

    public static AppSetting getInstance(Context context) {
        if(instance == null) {
            instance = new AppSetting(context);
        }

        return instance;
    }

    private AppSetting(Context context) {
        ctx = context;

        // Defaults apply only when nothing is stored: auto-login, new-order notify, TTS, notify
        // service and night mode start off, order push starts on, refresh starts at 5 and TTS
        // speed at 10.
        AutoLogin = SP.getData(ctx, Const.AUTO_LOGIN, false);
        AutoRefresh = SP.getData(ctx, Const.TIMER_INTERVAL, 5);
        NewOrderNotify = SP.getData(ctx, Const.NEW_ORDER_NOTIFY, false);            //신규오더 알림
        TTS_USE = SP.getData(ctx, Const.TTS_USE, false);
        TTSSpeed = SP.getData(ctx, Const.TTS_SPEED, 10);
        NotifyServiceUse = SP.getData(ctx, Const.NOTIFY_SERVICE, false); //상단 알림줄 사용유무
        OrderPush = SP.getData(ctx, Const.ORDER_PUSH, true);         //화물 알림 수신여부
        NightMode = SP.getData(ctx, Const.NIGHT_MODE, false);             //야간 전용모드
    }

    public boolean isAutoLogin() {
        return AutoLogin;
    }

    /**
     * Each setter updates the cached field before persisting, so the matching getter returns the
     * new value at once.
     */
    public void setAutoLogin(boolean autoLogin) {
        AutoLogin = autoLogin;
        SP.setData(ctx, Const.AUTO_LOGIN, AutoLogin);
    }

    public int getAutoRefresh() {
        return AutoRefresh;
    }

    /**
     * Persists under Const.TIMER_INTERVAL, the same key the constructor reads for AutoRefresh.
     */
    public void setAutoRefresh(int autoRefresh) {
        this.AutoRefresh = autoRefresh;
        SP.setData(ctx, Const.TIMER_INTERVAL, autoRefresh);
    }

    public boolean isNewOrderNotify() {
        return NewOrderNotify;
    }

    public void setNewOrderNotify(boolean newOrderNotify) {
        NewOrderNotify = newOrderNotify;
        SP.setData(ctx, Const.NEW_ORDER_NOTIFY, NewOrderNotify);
    }

    public boolean isTTS_USE() {
        return TTS_USE;
    }

    public void setTTS_USE(boolean TTS_USE) {
        this.TTS_USE = TTS_USE;
        SP.setData(ctx, Const.TTS_USE, TTS_USE);
    }

    public int getTTSSpeed() {
        return TTSSpeed;
    }

    public void setTTSSpeed(int TTSSpeed) {
        this.TTSSpeed = TTSSpeed;
        SP.setData(ctx, Const.TTS_SPEED, TTSSpeed);
    }

    public boolean isNotifyServiceUse() {
        return NotifyServiceUse;
    }

    public void setNotifyServiceUse(boolean notifyServiceUse) {
        NotifyServiceUse = notifyServiceUse;
        SP.setData(ctx, Const.NOTIFY_SERVICE, NotifyServiceUse);
    }

    public boolean isOrderPush() {
        return OrderPush;
    }

    public void setOrderPush(boolean orderPush) {
        OrderPush = orderPush;
        SP.setData(ctx, Const.ORDER_PUSH, OrderPush);
    }

    public boolean isNightMode() {
        return NightMode;
    }

    public void setNightMode(boolean nightMode) {
        NightMode = nightMode;
        SP.setData(ctx, Const.NIGHT_MODE, NightMode);
    }
}
