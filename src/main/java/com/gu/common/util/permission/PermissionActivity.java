package com.gu.common.util.permission;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that asks for several runtime permissions at once and answers through a
 * MultiplePermissionCallback once the system reports the user's choice.
 */
public class PermissionActivity extends AppCompatActivity
{
	private static final int PERMISSION_REQUEST_CODE = 9000;

	private MultiplePermissionCallback multiplePermissionCallback;

	/**
	 * Asks only for the permissions not yet granted. When all are granted already, or below
	 * Marshmallow, nothing is asked and the callback is not called.
	 */
	public void requestPermissions(Permission[] permissions, MultiplePermissionCallback callback)
	{
		if (!PermissionUtil.isMarshmallowOrHigher())
			return;

		multiplePermissionCallback = callback;

		List<String> permissionsToRequest = new ArrayList<>();
		for (Permission permission : permissions)
		{
			if (PermissionUtil.isGranted(this, permission))
				continue;
			permissionsToRequest.add(permission.toString());
		}

		if (!permissionsToRequest.isEmpty())
			requestPermissions(permissionsToRequest.toArray(new String[0]), PERMISSION_REQUEST_CODE);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode != PERMISSION_REQUEST_CODE || multiplePermissionCallback == null)
			return;

		MultiplePermissionCallback callback = multiplePermissionCallback;
		multiplePermissionCallback = null;

		PermissionUtil.answer(this, permissions, grantResults, callback);
	}
}
