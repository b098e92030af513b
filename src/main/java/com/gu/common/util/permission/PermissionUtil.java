package com.gu.common.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission checks and the system screens where the user grants them by hand.
 */
public class PermissionUtil
{
	public static boolean isMarshmallowOrHigher()
	{
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

	/**
	 * Below Marshmallow every permission is granted at install.
	 */
	public static boolean isGranted(Context context, Permission permission)
	{
		if (!isMarshmallowOrHigher())
			return true;

		return context.checkSelfPermission(permission.toString()) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Whether the app may draw over other apps.
	 */
	public static boolean OverlayPermissionCheck(Context context)
	{
		if (!isMarshmallowOrHigher())
			return true;

		return Settings.canDrawOverlays(context);
	}

	public static void openActionManageOverlayPermission(Activity activity)
	{
		Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
		activity.startActivity(intent);
	}

	public static void openApplicationSettings(Activity activity)
	{
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
		activity.startActivity(intent);
	}

	/**
	 * Sorts the system's answer to a permission request into granted, denied and permanently
	 * denied, and tells the callback: granted when at least one was, denied when at least one was.
	 */
	public static void answer(Activity activity, String[] permissions, int[] grantResults, MultiplePermissionCallback callback)
	{
		List<Permission> granted = new ArrayList<>();
		List<Permission> denied = new ArrayList<>();
		List<Permission> permanentlyDenied = new ArrayList<>();

		for (int i = 0; i < permissions.length && i < grantResults.length; i++)
		{
			Permission permission = Permission.fromString(permissions[i]);
			if (permission == null)
				continue;

			if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
			{
				granted.add(permission);
			} else
			{
				denied.add(permission);
				// No rationale to show after a denial means "don't ask again" was chosen.
				if (!activity.shouldShowRequestPermissionRationale(permissions[i]))
					permanentlyDenied.add(permission);
			}
		}

		if (!granted.isEmpty())
			callback.onPermissionGranted(denied.isEmpty(), granted);

		if (!denied.isEmpty())
			callback.onPermissionDenied(denied, permanentlyDenied);
	}
}
