/*
 * Submits a new tax invoice, serialized from a save parameter, to the create endpoint and reports
 * the outcome through a callback. The POST is built from the inherited Host, Path, JSON media type
 * and request builder, then enqueued. On reply, the body is logged and parsed into a Result off
 * the UI thread. The outcome is then posted through the handler, so callers see Success or Failure
 * on that handler's thread.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.remote.TaxInvoiceSaveParam;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TaxInvoiceCreateTask extends BaseTask {
	final BaseCallback<Result> callBack;
	
	public TaxInvoiceCreateTask(Context context, BaseCallback<Result> callBack) {
		super(context);

		this.callBack = callBack;
	}

	public void run(TaxInvoiceSaveParam param) {
		String url = Host + Path + "driver/tax/createEDI";
		
		final Gson gson = new Gson();
		// The parameter's fields become the JSON keys the server reads, following Gson's default
		// field naming.
		String json = gson.toJson(param);
		RequestBody body = RequestBody.create(JSON, json);
		Request request = builder.url(url).post(body).build();

		CLog.d(url + "\n" + json);
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onResponse(Call call, final Response response) throws IOException {
				try {
					// A separate Gson instance is built inside the callback. Its default settings
					// match the serializer above.
					final Gson gson = new GsonBuilder().create();
					String s = response.body().string();
					CLog.d(s);
					// Unknown JSON keys are ignored, and missing keys leave Result's fields at
					// their defaults.
					final Result result = gson.fromJson(s, Result.class);

					handler.post(new Runnable() {
						@Override
						public void run() {
							if (callBack != null && ctx != null)
								callBack.Success(result);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();

					// Failure always receives a fresh Result here, so any data in a partly read
					// reply is lost.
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
						// The IOException's message is wrapped by Result.Fail. It is delivered on
						// the handler's thread like the other outcomes.
						callBack.Failure(Result.Fail(e.getMessage()));
					}
				});
			}
		});
	}
}
