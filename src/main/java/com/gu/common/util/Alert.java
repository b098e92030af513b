package com.gu.common.util;

import android.app.AlertDialog;
import android.content.Context;

import com.gu.fns.onecall.R;

/**
 * Short messages: a toast, or a dialog with a single "확인" button that only closes it.
 */
public class Alert
{
	public static void Toast(Context context, String message)
	{
		android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
	}

	public static void NeutralDialog(Context context, String message)
	{
		NeutralDialog(context, context.getString(R.string.app_name), message);
	}

	public static void NeutralDialog(Context context, String title, String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setNeutralButton("확인", null);
		builder.show();
	}
}
