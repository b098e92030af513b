/*
 * Tracks the device position as a started or bound service and keeps one shared `Location` object
 * current. Network and GPS updates both land in `onLocationChanged`, which copies the fix into
 * `lastLocation`, publishes it to `app.location` and reports it through `LocationReportTask` at
 * most about every 90 seconds. Address lookup runs on a background thread that writes into the
 * same `lastLocation` instance. `onCreate` must run first so that `app` and `locManager` are set
 * before any update or binder call uses them.
 */
package com.gu.fns.onecall.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;

import com.gu.common.util.CLog;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.data.remote.Location;
import com.gu.fns.onecall.task.LocationReportTask;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationService extends Service implements LocationListener {
	private static final int ONE_MINUTE = 1000 * 60;

	/**
	 * 위치 갱신 최소 주기(밀리초단위, 5분)
	 */
	private static final int LOCATION_INTERVAL = 1000 * 60 * 5;

	/**
	 * 위치 갱신 최소 거리(미터단위)
	 */
	private static final float LOCATION_DISTANCE = 2000f;

	App app;
	private LocationManager locManager = null;

	/**
	 * One instance is mutated in place and shared with `app.location` and binder callers, so they
	 * all see later updates without reassignment.
	 */
	Location lastLocation = new Location();

	@Override
	public void onLocationChanged(android.location.Location location) {
		lastLocation.setLatitude(location.getLatitude());
		lastLocation.setLongitude(location.getLongitude());
		lastLocation.setTime(location.getTime());

		// Geocoding does blocking network I/O, so it runs off the callback thread; the address may
		// therefore arrive after the report below has been sent.
		new Thread(new Runnable() {
			public void run() {
				updateAddress(location.getLatitude(), location.getLongitude());
			}
		}).start();

		app.location = lastLocation;
		// Reporting is throttled by the fix time rather than by `LOCATION_INTERVAL`.
		if (isOneMinutesPassed())
			locationReport();
	}

	@Override
	public void onProviderDisabled(String provider) {
	    CLog.d("onProviderDisabled: " + provider);
	}


	@Override
	public void onProviderEnabled(String provider) {
	    CLog.d("onProviderEnabled: " + provider);
	}


	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	    CLog.d("onStatusChanged: " + provider);
	}

	public class LocBinder extends Binder {
		/**
		 * Re-registers both providers on every call and returns the shared object, which may still
		 * lack an address or coordinates.
		 */
		public Location getLocation() {
			requestLocationUpdates(LocationManager.NETWORK_PROVIDER);
            requestLocationUpdates(LocationManager.GPS_PROVIDER);
			return lastLocation;
		}

		LocationService getService() {
			CLog.d(">>>>>>>return Binder>>>>>>>>");
			return LocationService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new LocBinder();
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
	    CLog.d("onStartCommand");
		super.onStartCommand(intent, flags, startId);
		// `START_STICKY` asks the system to recreate the service after it is killed.
		return START_STICKY;
	}

	@Override
	public void onCreate() {
	    CLog.d("onCreate");

		app = (App) getApplicationContext();

        sendBroadcast(new Intent("com.skt.intent.action.GPS_TURN_ON"));
		initializeLocationManager();
        requestLocationUpdates(LocationManager.NETWORK_PROVIDER);
        // The network provider is registered first so that its last known fix seeds `lastLocation`
        // early.
        requestLocationUpdates(LocationManager.GPS_PROVIDER);
	}

	@Override
	public void onDestroy() {
		if (locManager != null)
			locManager.removeUpdates(this);
		super.onDestroy();
	}

    private void requestLocationUpdates(String provider) {
        CLog.d("requestLocationUpdates---------", provider);

        // Without fine or coarse permission, it returns silently and registers nothing.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }

        try {
            if (locManager != null)
                locManager.requestLocationUpdates(provider, LOCATION_INTERVAL, LOCATION_DISTANCE, this);

            if (locManager != null) {
                // Always reads the network provider's cached fix, whatever `provider` was passed
                // in.
                android.location.Location lastKnown = locManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastKnown != null) {
                    lastLocation.setLatitude(lastKnown.getLatitude());
                    lastLocation.setLongitude(lastKnown.getLongitude());
                    new Thread(new Runnable() {
                        public void run() {
                            updateAddress(lastKnown.getLatitude(), lastKnown.getLongitude());
                        }
                    }).start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	public void updateAddress(double latitude, double longitude) {
		StringBuilder sb = new StringBuilder();
		try {
			List<Address> locList = null;
			Geocoder geoCoder = new Geocoder(this, Locale.KOREA);

			// Coordinates that are not both positive skip geocoding and leave the address
			// unchanged.
			if (latitude > 0 && longitude > 0) {
				locList = geoCoder.getFromLocation(latitude, longitude, 1);
			}

			if (locList == null) return;
			if (locList.size() > 0) {
				sb.append(locList.get(0).getAdminArea()).append(" ");
				sb.append(locList.get(0).getLocality()).append(" ");
				sb.append(locList.get(0).getThoroughfare()).append(" ");
				sb.append(locList.get(0).getFeatureName());

				// `StringBuilder` appends missing fields as the text "null", which is stripped
				// here; the spaces stay, so admin area "A" with a null locality becomes "A  road
				// feature".
				String currentAddress = sb.toString().replace("null", "");
				lastLocation.setAddress(currentAddress);

				app.location = lastLocation;
			}
		} catch (IOException e) {
            e.printStackTrace();
		}
	}

	private void initializeLocationManager() {
		if (locManager == null)
			locManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
	}

	private long lastTransferTime = 0;
	private void locationReport() {
		new LocationReportTask(getApplicationContext()).run(app.user.getDriverSEQ(), lastLocation);
		lastTransferTime = System.currentTimeMillis();
	}
	
	private boolean isOneMinutesPassed() {
		try {
			// `lastTransferTime` starts at 0, so the first fix always reports. After that, a fix
			// at time 100000 following a report at 20000 gives 80000 < 90000, and nothing is sent.
			return (lastLocation.getTime() - lastTransferTime) >= ONE_MINUTE * (1.5);
		} catch (NullPointerException ex) {
			return true;
		}
	}
}
