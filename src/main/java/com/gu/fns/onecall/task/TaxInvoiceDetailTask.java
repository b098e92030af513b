/*
 * Fetches one tax invoice by its id and a driver id with a GET request and delivers it as a
 * TaxInvoice. Both numbers are placed in the URL path, and no body is attached. The reply is
 * logged, parsed off the UI thread and posted through the handler to Success. Parse and network
 * errors go to Failure as a Result carrying the exception message.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.remote.TaxInvoice;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class TaxInvoiceDetailTask extends BaseTask {
	final BaseCallback<TaxInvoice> callBack;
	
	public TaxInvoiceDetailTask(Context context, BaseCallback<TaxInvoice> callBack) {
		super(context);

		this.callBack = callBack;
	}

	public void run(int id, int driverId) {
		// For example, id 15 and driverId 3 give the path ending searchTaxInvoiceDetail/15/3.
		// Negative values are inserted with their minus sign.
		String url = Host + Path + "driver/tax/searchTaxInvoiceDetail/" + id + "/" + driverId;

		Request request = builder.url(url).build();

		// Only the id is logged under the URL, since there is no request body to show.
		CLog.d(url + "\n" + id);
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onResponse(Call call, final Response response) throws IOException {
				try {
					final Gson gson = new GsonBuilder().create();
					String s = response.body().string();
					CLog.d(s);
					// The JSON object maps straight onto TaxInvoice. A JSON null or empty body
					// yields a null invoice passed to Success.
					final TaxInvoice result = gson.fromJson(s, TaxInvoice.class);

					handler.post(new Runnable() {
						@Override
						public void run() {
							if (callBack != null && ctx != null)
								callBack.Success(result);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();

					// The error arm builds a Result, not a TaxInvoice, because Failure on this
					// callback is given a Result here.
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
						callBack.Failure(Result.Fail(e.getMessage()));
					}
				});
			}
		});
	}
}
