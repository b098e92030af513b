package com.gu.common.util;

/**
 * Byte conversions for the TRS frames.
 */
public class TypeConv
{
	/**
	 * Reads the first four bytes as a big-endian (network order) int, e.g. 00 00 1F 90 gives 8080.
	 */
	public static int byteArrayToInt(byte[] bytes)
	{
		return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
	}
}
