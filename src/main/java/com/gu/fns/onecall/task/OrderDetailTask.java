/*
 * Fetches the details of one order. run POSTs the retrieve parameters as JSON to an order-specific
 * path and parses the reply into an OrderDetailResult. The call is asynchronous, and each outcome
 * is posted through handler to the stored callback. Success carries the parsed detail. Failure
 * carries a plain Result holding only an error message, whether the error came from the transport
 * or from reading or parsing the body.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.OrderDetailResult;
import com.gu.fns.onecall.data.remote.OrderDetailRetrieveParam;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OrderDetailTask extends BaseTask {
    /**
     * Typed for OrderDetailResult on success, but Failure is always given a plain Result.
     */
    final BaseCallback<OrderDetailResult> callBack;
    public OrderDetailTask(Context ctx, BaseCallback<OrderDetailResult> callback) {
        super(ctx);
        callBack = callback;
    }

    /**
     * param must be non-null, because its order sequence is read to build the URL. For orderSeq 7
     * the path is driver/orders/7/details, and the same param is also sent whole as the JSON body.
     */
    public void run(OrderDetailRetrieveParam param) {
        Gson gson = new Gson();

        String jsonString = gson.toJson(param);
        RequestBody body = RequestBody.create(JSON, jsonString);

        String url = Host + Path + "driver/orders/" + param.getOrderSeq() + "/details";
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
                    // Reading the body also closes it. A null body throws and is reported through
                    // the catch.
                    String res = response.body().string();
                    CLog.d(res);
                    // Any JSON that fits OrderDetailResult is a Success, whatever the HTTP status.
                    // An empty body yields null.
                    final OrderDetailResult result = gson.fromJson(res, OrderDetailResult.class);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null && ctx != null) {
                                callBack.Success(result);
                            }
                        }
                    });
                }
                catch (Exception e) {
                    // The stack trace goes to standard error before the failure is handed on.
                    e.printStackTrace();
                    final Result result = new Result();
                    // Only the message is carried over. The exception type and cause are lost.
                    result.setMessage(e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null && ctx != null) {
                                callBack.Failure(result);
                            }
                        }
                    });
                }
            }
        });
    }
}
