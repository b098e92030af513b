/*
 * Searches tax invoices by posting a search parameter as JSON and delivers the matching invoices
 * as a list. run serializes the parameter, logs the URL and body, and enqueues the call. The JSON
 * array reply is parsed into TaxInvoice objects on OkHttp's thread. The list is then handed
 * through the handler to Success, while parse and network errors reach Failure with the exception
 * message.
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
import com.gu.fns.onecall.data.remote.TaxInvoice;
import com.gu.fns.onecall.data.remote.TaxInvoiceSearchListParam;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TaxInvoiceListTask extends BaseTask {
	final BaseCallback<ArrayList<TaxInvoice>> callBack;
	
	public TaxInvoiceListTask(Context context, BaseCallback<ArrayList<TaxInvoice>> callBack) {
		super(context);

		this.callBack = callBack;
	}

	public void run(TaxInvoiceSearchListParam param) {
		String url = Host + Path + "driver/tax/searchEDI";

		final Gson gson = new Gson();
		String json = gson.toJson(param);
		// The whole search parameter goes in the body, so no filter values appear in the URL.
		RequestBody body = RequestBody.create(JSON, json);
		Request request = builder.url(url).post(body).build();

		CLog.d(url + "\n" + json);
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onResponse(Call call, final Response response) throws IOException {
				try {
					final Gson gson = new GsonBuilder().create();
					String s = response.body().string();
					CLog.d(s);
					// Gson fills a Collection type with an ArrayList by default, which lets the
					// result be used as ArrayList<TaxInvoice>. For example, [{...},{...}] gives a
					// list of size 2, and [] gives an empty list rather than null. A body that is
					// a JSON object instead of an array throws and lands in the catch block.
					final ArrayList<TaxInvoice> result = gson.fromJson(s, new TypeToken<Collection<TaxInvoice>>(){}.getType());

					handler.post(new Runnable() {
						@Override
						public void run() {
							// An empty body still makes Gson return null, so Success may receive
							// null as well as an empty list.
							if (callBack != null && ctx != null)
								callBack.Success(result);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();

					final Result result = new Result();
					// The error Result is built before posting, so the runnable only reads a final
					// local.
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
						// No null check is made on this path, unlike the two posts above.
						callBack.Failure(Result.Fail(e.getMessage()));
					}
				});
			}
		});
	}
}
