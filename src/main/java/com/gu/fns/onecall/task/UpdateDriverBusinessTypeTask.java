/*
 * Sets a driver's business type by posting the number as a form-encoded body to a driver-specific
 * URL. The driver id goes in the path, and the type is the body's only content. The reply is
 * parsed into a Result on OkHttp's thread and posted through the handler to Success. Parse and
 * network errors are turned into Failure results carrying the exception message.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UpdateDriverBusinessTypeTask extends BaseTask {
	final BaseCallback<Result> callBack;
	
	public UpdateDriverBusinessTypeTask(Context context, BaseCallback<Result> callBack) {
		super(context);

		this.callBack = callBack;
	}
	
	public void run(int driverId, int businessType) {
		// For example, driverId 8 gives a path ending driver/8/driverBusinesstype, with the
		// segment name exactly as written.
		String url = Host + Path + "driver/" + driverId + "/driverBusinesstype";
		
		final Gson gson = new Gson();
		// This Gson output is the bare number, for example 2, and is used only in the debug log
		// below.
		String json = gson.toJson(businessType);
		// The body is an equals sign followed by the number, for example =2 for businessType 2. In
		// form encoding this is one pair with an empty key and the type as its value.
		RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "=" + businessType);
		Request request = builder.url(url).post(body).build();

		CLog.d(url + "\n" + json);
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onResponse(Call call, final Response response) throws IOException {
				try {
					final Gson gson = new GsonBuilder().create();
					String s = response.body().string();
					CLog.d(s);

					final Result result = gson.fromJson(s, Result.class);
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (callBack != null && ctx != null)
								callBack.Success(result);
						}
					});
				} catch (Exception e) {
					// This catch block prints no stack trace, so the error message in the Result
					// is the only record of it.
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
						// Result.Fail wraps the transport error message for the caller.
						callBack.Failure(Result.Fail(e.getMessage()));
					}
				});
			}
		});
	}
}
