/*
 * String helpers for display: trimming to a length, adding thousands separators, and converting
 * booleans to and from the "1"/"0" text and 1/0 number forms. CuttingStr relies on IsNullOrEmpty.
 */
package com.gu.common.util;

import java.text.DecimalFormat;

public class TextUtil
{
	public static String Right(String aSource, int iRightCount)
	{
		int size = 0;
		if (aSource.length() < iRightCount)
			size = aSource.length();
		else
			size = iRightCount;

		// Takes the last iRightCount characters, or the whole string when it is shorter, e.g.
		// Right("abc", 5) is "abc".
		return aSource.substring(aSource.length() - size, aSource.length());
	}

	public static String InsertComma(int value)
	{
		return InsertComma(Integer.toString(value));
	}

	public static String InsertComma(String value)
	{
		try
		{
			DecimalFormat df = new DecimalFormat("###,###,###,###");
			// Parsed as a double and printed without decimals, so "1234567" gives "1,234,567";
			// text that fails to parse is returned unchanged.
			value = df.format(Double.valueOf(value).doubleValue());
		} catch (Exception ex)
		{
		}

		return value;
	}

	public static boolean StringToBool(String text)
	{
		if (text.equals("1"))
			return true;
		else
			return false;
	}

	public static String CuttingStr(String desc, int cuttingCnt)
	{
		if (IsNullOrEmpty(desc))
			return "";

		if (desc.length() > cuttingCnt)
		{
			// The limit counts characters before "..." is added, so the result can be up to
			// cuttingCnt + 3 long.
			desc = desc.substring(0, cuttingCnt) + "...";
		}

		return desc;
	}

	public static boolean IsNullOrEmpty(String text)
	{
		if (text == null)
			return true;
		else if (text.equals(""))
			return true;

		return false;
	}

	public static int BoolToInt(boolean bValue)
	{
		if(bValue)
			return 1;
		else
			return 0;
	}

	public static String BoolToString(boolean bValue)
	{
		if(bValue)
			return "1";
		else
			return "0";
	}
}
