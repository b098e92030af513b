package com.gu.fns.onecall.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.data.local.User;
import com.gu.fns.onecall.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

/** The board starts the location service; a GPS fix becomes the app's position with its address and reaches the back-end. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationServiceTest.KoreanGeocoder.class)
public class LocationServiceTest {

    /** The device's geocoder: one address, without a locality. */
    @Implements(Geocoder.class)
    public static class KoreanGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.KOREA);
            address.setAdminArea("서울특별시");
            address.setThoroughfare("세종대로");
            address.setFeatureName("110");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void fixIsKeptWithAddressAndReported() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            shadowOf(AppRun.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            App app = AppRun.fresh();
            JsonObject driver = server.state.drivers.get(0);
            app.user = new Gson().fromJson(driver, User.class);
            AppRun.start(new Intent(app, MainActivity.class));

            LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(manager).simulateLocation(fix(37.5663, 126.9779, System.currentTimeMillis()));
            AppRun.await(() -> driver.has("Location") && "서울특별시  세종대로 110".equals(app.location.getAddress()));
            assertEquals(37.5663, app.location.getLatitude(), 1e-9);
            assertEquals(126.9779, driver.getAsJsonObject("Location").get("Longitude").getAsDouble(), 1e-9);

            // A network fix within 90 s of the last report moves the app's position but sends nothing.
            android.location.Location network = fix(37.40, 127.10, System.currentTimeMillis() + 60000);
            network.setProvider(LocationManager.NETWORK_PROVIDER);
            shadowOf(manager).simulateLocation(network);
            AppRun.settle(500);
            assertEquals(37.40, app.location.getLatitude(), 1e-9);
            assertEquals(37.5663, driver.getAsJsonObject("Location").get("Latitude").getAsDouble(), 1e-9);
        } finally {
            server.stop();
        }
    }

    private static android.location.Location fix(double lat, double lng, long time) {
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(time);
        return fix;
    }
}
