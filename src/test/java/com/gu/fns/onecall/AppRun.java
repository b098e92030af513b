package com.gu.fns.onecall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The host's part for the tests and the start: servers, the device's number, the main looper, started screens. */
public final class AppRun {
    public static final String PHONE = "01012345678";

    private AppRun() {
    }

    public static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** The app as a new process has it: drops the singletons and call listeners an earlier test left in this JVM. */
    public static App fresh() {
        try {
            for (Class<?> type : new Class<?>[] {com.gu.fns.onecall.util.TTS_Helper.class, com.gu.fns.onecall.data.local.AppSetting.class,
                    com.gu.fns.onecall.data.local.Condition.class, com.gu.fns.onecall.data.local.OrderListFont.class}) {
                java.lang.reflect.Field field = type.getDeclaredField("instance");
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        App.callStateListeners.clear();
        App app = app();
        app.setting = com.gu.fns.onecall.data.local.AppSetting.getInstance(app);
        app.cond = com.gu.fns.onecall.data.local.Condition.getInstance(app);
        bindable(com.gu.fns.onecall.service.LocationService.class);
        return app;
    }

    /** A fresh app with the seed's first driver logged in, as a login would leave it. */
    public static App loggedIn(backend.BackendServer server) {
        App app = fresh();
        app.user = new com.google.gson.Gson().fromJson(server.state.drivers.get(0), com.gu.fns.onecall.data.local.User.class);
        return app;
    }

    /** Creates the service and hands its binder to later bindService calls for it, as BIND_AUTO_CREATE would. */
    public static <T extends android.app.Service> T bindable(Class<T> type) {
        Intent intent = new Intent(app(), type);
        T service = Robolectric.buildService(type, intent).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
        return service;
    }

    /** Gives the device its phone number, as a phone's SIM would. */
    public static void phoneNumber(String number) {
        TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setLine1Number(number);
    }

    /** Runs the main looper until the condition holds, letting network callbacks arrive. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending callbacks of the network and the looper run for a while. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the given one asked for, as the system would; null when it asked for none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        return start(intent);
    }

    /** Hands the result a finished activity set back to the activity that started it for a result, as the system would. */
    public static void result(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts the screen shows, in the order of its views. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Writes what the screen shows to a PNG file. */
    public static void screenshot(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
