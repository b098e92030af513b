/*
 * Checks that a ringing broadcast hides the floating order list, stops speech and flags the TRS
 * receiver, and that an idle broadcast lifts the speech and TRS pauses. The test starts both
 * services and takes the first window view and the latest TextToSpeech shadow. It then sends each
 * phone state through phone(), which idles the main looper so receivers run before the asserts.
 */
package com.gu.fns.onecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.service.MultiWindowService;
import com.gu.fns.onecall.service.TRSService;
import com.gu.fns.onecall.smart_trs.task.ReceiverTask;
import com.gu.fns.onecall.util.TTS_Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.Collections;

/** A call rings while the floating window shows orders, speech reads them and the TRS group plays; the phone then goes idle. */
@RunWith(RobolectricTestRunner.class)
public class CallStateTest {

    @Test
    public void ringHidesWindowAndSilencesSpeechUntilIdle() throws Exception {
        // fresh() drops singletons and call listeners left by earlier tests, so only listeners
        // registered in this test react.
        App app = AppRun.fresh();
        app.setting.setTTS_USE(true);
        Robolectric.buildService(MultiWindowService.class).create().startCommand(0, 1);
        Robolectric.buildService(TRSService.class).create().startCommand(0, 1);
        // The floating window is the first view the window manager shadow recorded.
        View window = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews().get(0);
        TTS_Helper tts = TTS_Helper.getInstance(app);
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

        phone(app, TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(speech.isStopped());
        assertTrue(trsMuted());
        assertEquals(View.GONE, window.findViewById(R.id.lvOrder).getVisibility());
        tts.add(Collections.singletonList(order(7, "부산")));
        // An order added while ringing is not spoken.
        assertTrue(speech.getSpokenTextList().isEmpty());

        phone(app, TelephonyManager.EXTRA_STATE_IDLE);
        assertFalse(trsMuted());
        tts.add(Collections.singletonList(order(8, "대구")));
        // Only the order added after idle is spoken, so the one dropped while ringing is never
        // replayed.
        assertEquals(1, speech.getSpokenTextList().size());
        assertTrue(speech.getLastSpokenText().contains("대구"));
    }

    /**
     * Reads the private isCall flag of the ReceiverTask singleton through reflection.
     */
    private static boolean trsMuted() throws ReflectiveOperationException {
        Field isCall = ReceiverTask.class.getDeclaredField("isCall");
        isCall.setAccessible(true);
        return isCall.getBoolean(ReceiverTask.getInstance());
    }

    private static void phone(App app, String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        // settle(0) skips its waiting loop and idles the main looper once, which delivers the
        // broadcast.
        AppRun.settle(0);
    }

    /**
     * Builds a minimal order, and package-private access lets other tests in the package reuse it.
     */
    static Order order(int seq, String to) {
        Order order = new Order();
        order.setSEQ(seq);
        order.setVehicleWeight("5T");
        order.setVehicleType("카고");
        order.setLoadingLocation("서울");
        order.setAlightLocation(to);
        order.setFee(300000);
        return order;
    }
}
