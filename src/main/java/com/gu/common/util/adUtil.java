package com.gu.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Spinner;

/**
 * Helpers over the device and the installed package: build flags, version, phone number, device
 * id, dialling, sounds and small view conversions.
 */
public class adUtil
{
	public static boolean isDebuggable(Context context)
	{
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	/**
	 * The package's versionCode, or 0 when the package cannot be read.
	 */
	public static int getVersionCode(Context context)
	{
		try
		{
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e)
		{
			return 0;
		}
	}

	public static String getApplicationPackageName(Context context)
	{
		return context.getPackageName();
	}

	/**
	 * The line number of the SIM. Never null: "" when it is unknown or the phone permission is not
	 * granted, since callers go on to call replace on it.
	 */
	public static String getPhoneNumber(Context context)
	{
		String number = null;
		try
		{
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			number = tm.getLine1Number();
		} catch (SecurityException e)
		{
			CLog.w("phone number : " + e.getMessage());
		}

		return number == null ? "" : number;
	}

	/**
	 * ANDROID_ID; the IMEI is closed to apps from Android 10.
	 */
	public static String getDeviceID(Context context)
	{
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Places the call at once (needs CALL_PHONE). NEW_TASK lets an application context start it.
	 */
	public static void call(Context context, String phoneNumber)
	{
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Plays a raw resource once; the player is released when it completes.
	 */
	public static void playSound(Context context, int resId)
	{
		MediaPlayer player = MediaPlayer.create(context, resId);
		if (player == null)
			return;

		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
		{
			@Override
			public void onCompletion(MediaPlayer mp)
			{
				mp.release();
			}
		});
		player.start();
	}

	public static float pixelsToSp(Context context, float px)
	{
		return px / context.getResources().getDisplayMetrics().scaledDensity;
	}

	/**
	 * Position of the first item whose text equals value, or 0 when there is none.
	 */
	public static int getIndex(Spinner spinner, String value)
	{
		for (int i = 0; i < spinner.getCount(); i++)
		{
			if (spinner.getItemAtPosition(i).toString().equals(value))
				return i;
		}

		return 0;
	}

	public static boolean InstalledPackage(Context context, String packageName)
	{
		try
		{
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e)
		{
			return false;
		}
	}
}
