package com.gu.common.util.permission;

/**
 * Runtime permissions the app asks for; toString gives the manifest name.
 */
public enum Permission
{
	READ_PHONE_NUMBERS("android.permission.READ_PHONE_NUMBERS"),
	READ_PHONE_STATE("android.permission.READ_PHONE_STATE"),
	CALL_PHONE("android.permission.CALL_PHONE"),
	FINE_LOCATION("android.permission.ACCESS_FINE_LOCATION"),
	ACCESS_BACKGROUND_LOCATION("android.permission.ACCESS_BACKGROUND_LOCATION"),
	CAMERA("android.permission.CAMERA"),
	READ_EXTERNAL_STORAGE("android.permission.READ_EXTERNAL_STORAGE"),
	WRITE_EXTERNAL_STORAGE("android.permission.WRITE_EXTERNAL_STORAGE");

	private final String permission;

	Permission(String permission)
	{
		this.permission = permission;
	}

	/**
	 * The Permission for a manifest name, or null when it is not one of these.
	 */
	public static Permission fromString(String permission)
	{
		for (Permission p : values())
		{
			if (p.permission.equals(permission))
				return p;
		}

		return null;
	}

	@Override
	public String toString()
	{
		return permission;
	}
}
