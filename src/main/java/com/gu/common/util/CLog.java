/*
 * Wraps android.util.Log so that messages are written only when App.DEBUG is true, each prefixed
 * with the calling file and method. Every public method, with the shared tag or a caller-given
 * one, passes its text through buildLogMsg, which finds the caller on the current thread's stack.
 */
package com.gu.common.util;

import android.util.Log;

import com.gu.fns.onecall.App;

public class CLog
{
	static final String DefaultTAG = "◆◆◆◆◆◆";
	
	public static void i(String message)
	{
		if (App.DEBUG)
			Log.i(DefaultTAG, buildLogMsg(message));
	}

	public static void d(String message)
	{
		if (App.DEBUG)
			Log.d(DefaultTAG, buildLogMsg(message));
	}

	public static void v(String message)
	{
		if (App.DEBUG)
			Log.v(DefaultTAG, buildLogMsg(message));
	}

	public static void e(String message)
	{
		if (App.DEBUG)
			Log.e(DefaultTAG, buildLogMsg(message));
	}

	public static void w(String message)
	{
		if (App.DEBUG)
			Log.w(DefaultTAG, buildLogMsg(message));
	}

	public static void i(String tag, String message)
	{
		if (App.DEBUG)
			Log.i(tag, buildLogMsg(message));
	}

	public static void d(String tag, String message)
	{
		if (App.DEBUG)
			Log.d(tag, buildLogMsg(message));
	}

	public static void v(String tag, String message)
	{
		if (App.DEBUG)
			Log.v(tag, buildLogMsg(message));
	}

	public static void e(String tag, String message)
	{
		if (App.DEBUG)
			Log.e(tag, buildLogMsg(message));
	}

	public static void w(String tag, String message)
	{
		if (App.DEBUG)
			Log.w(tag, buildLogMsg(message));
	}

	private static String buildLogMsg(String message)
	{
		// Index 4 assumes buildLogMsg is reached directly from one of the public methods; an extra
		// wrapper call in between would report the wrapper instead of the real caller.
		StackTraceElement ste = Thread.currentThread().getStackTrace()[4];
		 
		StringBuilder sb = new StringBuilder();
		
		// A call from onCreate in MainActivity.java yields "MainActivity.onCreate◆◆" followed by
		// the message.
		sb.append(ste.getFileName().replace(".java", ""));
		sb.append(".");
		sb.append(ste.getMethodName());
		sb.append("◆◆");
		sb.append(message);
 
		return sb.toString();
	}
}
