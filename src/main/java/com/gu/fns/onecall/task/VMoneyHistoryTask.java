/*
 * Fetches a driver's VMoney history for one month with a GET request and delivers the entries as a
 * list. The driver id and the month string are placed in the URL path. The JSON array reply is
 * parsed into VMoneyHistory objects on OkHttp's thread and passed through the handler to Success.
 * A parse error or a network failure reaches Failure with the exception message.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.remote.VMoneyHistory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class VMoneyHistoryTask extends BaseTask {
	final BaseCallback<ArrayList<VMoneyHistory>> callBack;
	
	public VMoneyHistoryTask(Context context, BaseCallback<ArrayList<VMoneyHistory>> callBack) {
		super(context);
		this.callBack = callBack;
	}

	public void run(int driverId, String yyyymm) {
		// yyyymm is inserted exactly as given, with no format check or escaping. A value
		// containing a slash would add extra path segments.
		String url = Host + Path + "driver/" + driverId + "/vmoney/history/" + yyyymm;

		Request request = builder.url(url).build();

		// Only the URL is logged, because a GET request carries no body.
		CLog.d(url);
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onResponse(Call call, Response response) {
				try {
					final Gson gson = new GsonBuilder().create();
					String s = response.body().string();
					CLog.d(s);
					// Gson builds an ArrayList for the Collection type, so the assignment holds.
					// An empty JSON array gives an empty list, and an empty body gives null.
					final ArrayList<VMoneyHistory> result = gson.fromJson(s, new TypeToken<Collection<VMoneyHistory>>(){}.getType());

					handler.post(new Runnable() {
						@Override
						public void run() {
							// The list is passed on without a copy, so the callback receives the
							// same ArrayList object that Gson built.
							if (callBack != null && ctx != null)
								callBack.Success(result);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();

					final Result result = new Result();
					result.setMessage(e.getMessage());

					handler.post(new Runnable() {
						@Override
						public void run() {
							if (callBack != null && ctx != null)
								callBack.Failure(result);
						}
					});
				}
			}

			@Override
			public void onFailure(Call call, final IOException e) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Network errors skip the null checks on callBack and ctx that the other
						// two paths make.
						callBack.Failure(Result.Fail(e.getMessage()));
					}
				});
			}
		});
	}
}
