/*
 * Uploads a delivery-note image for an order as a multipart form and reports the server's Result
 * through a callback. The file at the given path is attached as a single form part under the
 * order's URL. The reply is parsed on OkHttp's thread and posted through the handler to Success.
 * Parse errors become a Result with the exception message, while network errors go through
 * Result.Fail.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Result;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadDeliveryNoteTask extends BaseTask {
	final BaseCallback<Result> callBack;

	public UploadDeliveryNoteTask(Context context, BaseCallback<Result> callBack) {
		super(context);
		this.callBack = callBack;
	}

	public void run(int orderId, int noteId, String imgSrc) {
		// Only orderId is used in the URL. For example, orderId 57 gives a path ending
		// deliverynote/upload/57.
		String url = Host + Path + "driver/deliverynote/upload/" + orderId;

		// The part is named with the fixed Korean field name, and its file name is the order id
		// plus .jpg, for example 57.jpg. The part's media type is the inherited Form value.
		RequestBody body = new MultipartBody.Builder()
				.setType(MultipartBody.FORM)
				.addFormDataPart("인수증", orderId+".jpg", RequestBody.create(Form, new File(imgSrc)))
				.build();
		Request request = builder.url(url).post(body).build();

		CLog.d(url + "\n" + orderId);
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onResponse(Call call, final Response response) {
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
					final Result result = new Result();
					result.setMessage(e.getMessage());

					handler.post(new Runnable() {
						@Override
						public void run() {
							// The error Result carries only the exception message, with no HTTP
							// status.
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
						callBack.Failure(Result.Fail(e.getMessage()));
					}
				});
			}
		});
	}
}
