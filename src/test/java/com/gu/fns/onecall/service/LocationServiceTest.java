/*
 * Checks LocationService end to end: a simulated GPS fix becomes app.location and is reported to
 * the local back-end's driver record. A network fix soon after moves app.location but sends no
 * report. A destroyed service takes no fixes at all. A separate test runs LocationReportTask
 * directly and checks that its HTTP connection goes back to the OkHttp pool once answered. fix
 * builds a GPS Location with a given time, so the tests can control the gap between fixes.
 */
package com.gu.fns.onecall.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.task.LocationReportTask;
import com.gu.fns.onecall.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import backend.BackendServer;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/** The board starts the location service; a GPS fix becomes the app's position and reaches the back-end. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @Test
    public void fixIsKeptAndReported() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            // Fine location permission is granted before the board starts, so the service can
            // register for fixes.
            shadowOf(AppRun.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            App app = AppRun.loggedIn(server);
            JsonObject driver = server.state.drivers.get(0);
            // Starting the board is what starts the location service in this test.
            AppRun.start(new Intent(app, MainActivity.class));

            LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            // simulateLocation hands the fix to every listener registered with the
            // LocationManager.
            shadowOf(manager).simulateLocation(fix(37.5663, 126.9779, System.currentTimeMillis()));
            // The report is sent over HTTP, so the test waits until the server's driver record has
            // a Location.
            AppRun.await(() -> driver.has("Location"));
            assertEquals(37.5663, app.location.getLatitude(), 1e-9);
            assertEquals(126.9779, driver.getAsJsonObject("Location").get("Longitude").getAsDouble(), 1e-9);

            // A network fix within 90 s of the last report moves the app's position but sends nothing.
            android.location.Location network = fix(37.40, 127.10, System.currentTimeMillis() + 60000);
            // Only the provider and the 60 s time gap separate this fix from the first one.
            network.setProvider(LocationManager.NETWORK_PROVIDER);
            shadowOf(manager).simulateLocation(network);
            AppRun.settle(500);
            assertEquals(37.40, app.location.getLatitude(), 1e-9);
            // The server still holds the first latitude, so no second report was sent.
            assertEquals(37.5663, driver.getAsJsonObject("Location").get("Latitude").getAsDouble(), 1e-9);
        } finally {
            server.stop();
        }
    }

    @Test
    public void stoppedServiceTakesNoFix() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.loggedIn(server);
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            JsonObject driver = server.state.drivers.get(0);
            // Create, start and destroy run in one chain, so the service is gone before any fix
            // arrives.
            Robolectric.buildService(LocationService.class).create().startCommand(0, 1).destroy();

            LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(manager).simulateLocation(fix(37.5663, 126.9779, System.currentTimeMillis()));
            AppRun.settle(500);
            // 0 means app.location was never updated.
            assertEquals(0, app.location.getLatitude(), 1e-9);
            assertFalse(driver.has("Location"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void answeredReportGivesItsConnectionBack() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.loggedIn(server);
            JsonObject driver = server.state.drivers.get(0);
            com.gu.fns.onecall.data.remote.Location location = new com.gu.fns.onecall.data.remote.Location();
            location.setLatitude(37.5663);
            location.setLongitude(126.9779);
            LocationReportTask task = new LocationReportTask(app);
            task.run(app.user.getDriverSEQ(), location);
            AppRun.await(() -> driver.has("Location"));

            // The task's OkHttpClient is private in BaseTask, so it is read by reflection.
            // Renaming that field breaks this test.
            Field client = BaseTask.class.getDeclaredField("client");
            client.setAccessible(true);
            ConnectionPool pool = ((OkHttpClient) client.get(task)).connectionPool();
            // One idle connection in the pool means the reply was read to the end and its
            // connection released for reuse.
            AppRun.await(() -> pool.idleConnectionCount() == 1);
        } finally {
            server.stop();
        }
    }

    private static android.location.Location fix(double lat, double lng, long time) {
        // Every fix starts as a GPS fix. Callers change the provider and the time as needed, for
        // example now + 60000 for a fix 60 s after the first one.
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(time);
        return fix;
    }
}
