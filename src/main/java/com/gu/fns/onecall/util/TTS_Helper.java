/*
 * Reads newly arrived orders aloud in Korean through a single shared TextToSpeech engine. The
 * helper registers itself with App as a call state listener, so a ringing phone stops speech and
 * blocks new speech until the phone is idle. engineLoad switches to the Google engine when that
 * engine is installed, and the onInit callback records failures in ttsState. stop shuts the engine
 * down and clears the singleton, so the next getInstance builds a new helper.
 */
package com.gu.fns.onecall.util;

import android.content.Context;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.gu.common.util.CLog;
import com.gu.common.util.adUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.base.CallStateListener;
import com.gu.fns.onecall.data.remote.Order;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;

public class TTS_Helper implements CallStateListener {


    /**
     * Return codes of engineLoad; ttsState starts at -1, the ERROR value, until engineLoad
     * succeeds.
     */
    public static final int SUCCESS = 0;
    public static final int ERROR = -1;
    public static final int NOT_INSTALLED = -2;

    private int ttsState = -1;
    private static TTS_Helper instance;
    private TextToSpeech tts;
    private App app;

    private TTS_Helper(Context applicationContext) {

        // The cast throws ClassCastException if the context is not App; getInstance catches that
        // and returns null.
        app = (App) applicationContext;
        app.addCallStateListener(this);
        // onInit is a field initializer, and field initializers run before the constructor body,
        // so it is not null here.
        tts = new TextToSpeech(applicationContext, onInit);
    }

    public static TTS_Helper getInstance(Context applicationContext) {

        // On failure this returns null and instance stays null, so the next call tries again.
        try {
            if (instance == null) {
                instance = new TTS_Helper(applicationContext);
            }

            return instance;
        } catch (Exception ex) {
        }

        return null;
    }

    public int engineLoad() {

        // Below API 14 the current state is returned unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

            if (!adUtil.InstalledPackage(app, "com.google.android.tts")) {

                ttsState = NOT_INSTALLED;
                return ttsState;
            }

            try {

                // The engine is rebuilt only when the state is not SUCCESS. SUCCESS is set at
                // once, before the asynchronous init finishes; if onInit later reports failure,
                // ttsState becomes ERROR and the next engineLoad rebuilds the engine.
                if (ttsState != SUCCESS) {
                    tts.shutdown();
                    tts = new TextToSpeech(app, onInit, "com.google.android.tts"); //Google TTS
                }
                ttsState = SUCCESS;
            } catch (Exception e) {

                CLog.d("TTS 초기화 오류 >>>>>>>>>>>>", "" + e.getStackTrace());
                ttsState = ERROR;
            }
        }
        return ttsState;
    }


    TextToSpeech.OnInitListener onInit = new TextToSpeech.OnInitListener() {
        @Override
        public void onInit(int status) {
            // initTTS runs even when init failed.
            if (status != TextToSpeech.SUCCESS) ttsState = ERROR;
            initTTS();
        }
    };

    private boolean phoneIsBusy = false;

    private void initTTS() {

        // Below API 15 neither the language nor the progress listener is set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
            return;

        tts.setLanguage(Locale.KOREAN);
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onDone(String utteranceId) {
                // Korean is applied again after each utterance, and the log records whether it is
                // supported.
                int result = tts.setLanguage(Locale.KOREAN);

                if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    CLog.d("한국어를 지원하지 않는다 ");
                } else {
                    CLog.d("한국어를 지원한다");
                }
            }

            @Override
            public void onStart(String utteranceId) {
                CLog.e("TTS_USE.OnStart");
            }

            @Override
            public void onError(String utteranceId) {

            }
        });
    }

    public void stop() {

        // After stop, instance is null, so add on this object returns early; the next getInstance
        // creates and registers a new helper.
        tts.stop();
        tts.shutdown();
        app.removeCallStateListener(this);
        instance = null;
    }


    public void add(Collection<Order> orders) {


        if (instance == null) return;
        if (!canAddOrder()) {
            return;
        }


        StringBuilder sb = new StringBuilder();
        for (Order order : orders) {

            // Only orders not yet seen are spoken; this method reads the seen state but does not
            // write it. Example: weight "5T" becomes "5톤 ", followed by type, route, fee and an
            // optional commission, then "..." to separate orders.
            if (!app.isAlreadySawThisCargo(order.getSEQ())) {

                sb.append(order.getVehicleWeight().replace("T", "톤 ").replace("t", "톤 "));
                sb.append(order.getVehicleType()).append(" ");
                sb.append(order.getLoadingLocation()).append("에서 ");
                sb.append(order.getAlightLocation()).append(" ");
                sb.append(order.getFee()).append("원");
                if (order.getCommission() > 0) {
                    sb.append("수수료 ").append(order.getCommission()).append("원");
                }
                sb.append("...");
            }
        }

        // The empty string is still spoken when no order is new, and QUEUE_FLUSH drops anything
        // queued.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ttsOverLolipop(sb.toString());
        } else {
            ttsUnderLolipop(sb.toString());
        }
    }

    /**
     * Short for Can Add Order?
     */
    private boolean canAddOrder() {

        // Speech is allowed only when the TTS setting is on and no call is ringing.
        if (!app.setting.isTTS_USE()) {
            return false;
        }


        return !phoneIsBusy;
    }

    /**
     * TTS to speech for api level < 21
     */
    private void ttsUnderLolipop(String text) {

        HashMap<String, String> params = new HashMap<>();
        // QUEUE_FLUSH cuts off the current utterance, and every call uses the same fixed utterance
        // id.
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");

        tts.speak(text,
                TextToSpeech.QUEUE_FLUSH, params);
    }

    /**
     * TTS to speech for api level >= 21
     */
    private void ttsOverLolipop(String text) {

        // The id comes from this object's hash code, so it is the same for every call.
        String utteranceId = this.hashCode() + "";
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);

    }

    @Override
    public void onPhoneRingDetect() {
        // Stops current speech and blocks add until onPhoneIdleDetect clears the flag.
        phoneIsBusy = true;
        tts.stop();
    }

    @Override
    public void onPhoneIdleDetect() {
        // Speech stopped by the ring is not resumed; only later calls to add speak again.
        phoneIsBusy = false;

    }
}
