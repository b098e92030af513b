package com.gu.common.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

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
}
