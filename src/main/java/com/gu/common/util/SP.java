/*
 * Each call looks the preferences up again, and each setter writes through apply, which changes
 * the in-memory copy at once and the file later. The overload that runs follows the static type of
 * the value or default: 0 picks int, 0f picks float and 0.0 picks double.
 */
package com.gu.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's default SharedPreferences file, one overload per value type. A
 * double has no type of its own there, so it is kept as the bits of a long.
 */
public class SP
{
	private static SharedPreferences getPref(Context context)
	{
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static boolean getData(Context context, String key, boolean defValue)
	{
		return getPref(context).getBoolean(key, defValue);
	}

	public static int getData(Context context, String key, int defValue)
	{
		return getPref(context).getInt(key, defValue);
	}

	public static String getData(Context context, String key, String defValue)
	{
		return getPref(context).getString(key, defValue);
	}

	public static double getData(Context context, String key, double defValue)
	{
		// The default goes in as bits as well, so a missing key hands it back unchanged, e.g. 1.5
		// comes back as 1.5.
		return Double.longBitsToDouble(getPref(context).getLong(key, Double.doubleToRawLongBits(defValue)));
	}

	public static float getData(Context context, String key, float defValue)
	{
		return getPref(context).getFloat(key, defValue);
	}

	public static void setData(Context context, String key, boolean value)
	{
		getPref(context).edit().putBoolean(key, value).apply();
	}

	public static void setData(Context context, String key, int value)
	{
		getPref(context).edit().putInt(key, value).apply();
	}

	public static void setData(Context context, String key, String value)
	{
		getPref(context).edit().putString(key, value).apply();
	}

	public static void setData(Context context, String key, double value)
	{
		// Kept as a long, so reading this key through the int or float overload throws
		// ClassCastException.
		getPref(context).edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
	}

	public static void setData(Context context, String key, float value)
	{
		getPref(context).edit().putFloat(key, value).apply();
	}
}
