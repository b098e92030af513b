/*
 * Loads the driver's order list. run POSTs the list parameters as JSON to a fixed endpoint, reads
 * the reply as a JSON array, and turns it into a List of Order. The call is asynchronous, and each
 * outcome is posted through handler to the callback. Transport errors, unreadable bodies and parse
 * errors reach Failure as a Result carrying the message. A parsed array reaches Success.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.data.remote.OrderListParam;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OrderListTask extends BaseTask {
    /**
     * Checked for null before delivery on the response paths.
     */
    final BaseCallback<List<Order>> callBack;

    public OrderListTask(Context ctx, BaseCallback<List<Order>> callback) {
        super(ctx);
        callBack = callback;
    }

    public void run(OrderListParam param) {

        // The URL names no order or driver, so the filtering criteria travel only in the JSON
        // body.
        String url = Host + Path + "driver/orders";

        Gson gson = new Gson();
        String jsonString = gson.toJson(param);

        RequestBody body = RequestBody.create(JSON, jsonString);
        // body makes this a POST even though it retrieves data.
        final Request request = builder.url(url).post(body).build();

        CLog.d(url + "\n" + jsonString);

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.Failure(Result.Fail(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, final Response response) {
                try {
                    Gson gson = new GsonBuilder().create();
                    String res = response.body().string();
                    CLog.d(res);
                    // For a Collection type Gson builds an ArrayList, which is why it can be
                    // assigned to List. "[]" gives an empty list, an empty body gives null, and a
                    // JSON object instead of an array throws into the catch.
                    final List<Order> result = gson.fromJson(res, new TypeToken<Collection<Order>>(){}.getType());

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the callback is checked here, so delivery happens even when ctx
                            // is null.
                            if (callBack != null) {
                                callBack.Success(result);
                            }
                        }
                    });
                }
                catch (Exception e) {
                    e.printStackTrace();
                    // The error is wrapped in a Result because the callback's failure side takes a
                    // Result rather than a list.
                    final Result result = new Result();
                    result.setMessage(e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.Failure(result);
                            }
                        }
                    });
                }
            }
        });
    }
}
