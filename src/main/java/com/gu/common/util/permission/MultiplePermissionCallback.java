package com.gu.common.util.permission;

import java.util.List;

/**
 * Answer to PermissionActivity.requestPermissions.
 */
public interface MultiplePermissionCallback
{
	/**
	 * Called when at least one permission was granted; allPermissionsGranted tells whether every
	 * requested one was.
	 */
	void onPermissionGranted(boolean allPermissionsGranted, List<Permission> grantedPermissions);

	/**
	 * Called when at least one permission was denied. permanentlyDeniedPermissions is the part of
	 * deniedPermissions denied with "don't ask again".
	 */
	void onPermissionDenied(List<Permission> deniedPermissions, List<Permission> permanentlyDeniedPermissions);
}
