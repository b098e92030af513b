package com.gu.fns.onecall;

import android.app.Activity;
import android.content.Intent;

import com.gu.fns.onecall.ui.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the stand-in servers on 127.0.0.1, the manifest's App, and StartActivity started as
 * the launcher starts it. Prints the texts of the screen on top and writes it to target/start.png.
 * Run it with the README's start command; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        backend.BackendServer.start();
        trs.TrsServer.start();
        AppRun.phoneNumber(AppRun.PHONE);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(AppRun.app(), StartActivity.class.getName());
        Activity top = AppRun.start(launcher);
        for (Activity next = AppRun.next(top); next != null; next = AppRun.next(top)) {
            top = next;
        }
        AppRun.settle(500);
        System.out.println("== " + top.getClass().getSimpleName());
        for (String text : AppRun.texts(top)) {
            System.out.println(text);
        }
        AppRun.screenshot(top, "target/start.png");
        System.out.println("== screen written to target/start.png");
    }
}
