/*
 * Sends a fee-collection record to the server and passes the server's reply to a callback. run
 * turns the CollectFee object into JSON, POSTs it with the client and builder inherited from
 * BaseTask, and returns at once. OkHttp calls back later on its own thread. Each outcome is posted
 * through handler before the callback sees it: a transport failure, a parsed Result, or a read or
 * parse exception.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.CollectFee;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CollectFeeTask extends BaseTask {

    /**
     * Success receives the decoded Result. Failure receives a Result that carries only an
     * exception message.
     */
    final BaseCallback<Result> callBack;

    public CollectFeeTask(Context context, BaseCallback<Result> callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void run(CollectFee info) {
        String url = Host + Path + "driver/collect/save";

        Gson gson = new Gson();
        // Gson leaves out null fields by default, so unset CollectFee fields are missing from the
        // body rather than sent as null.
        String json = gson.toJson(info);

        RequestBody body = RequestBody.create(JSON, json);

        Request request = builder
                .url(url)
                .post(body)
                .build();

        CLog.d(url + "\n" + json);

        // enqueue is asynchronous, so run returns before either callback method fires.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.Failure(Result.Fail(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    Gson gson = new GsonBuilder().create();

                    // string() reads the whole body and closes it, so no explicit close is needed.
                    // An empty body makes fromJson return null, and that null reaches Success.
                    final String json = response.body().string();
                    CLog.d(json);
                    final Result result = gson.fromJson(json, Result.class);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Delivery is skipped when either the callback or the inherited ctx is
                            // null.
                            if(callBack != null && ctx != null) callBack.Success(result);
                        }
                    });
                }catch (Exception e) {
                    // This catches any read or parse exception, including a missing body. The
                    // message passed on may be null.
                    final Result result = new Result();
                    result.setMessage(e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(callBack != null && ctx != null) callBack.Failure(result);
                        }
                    });
                }

            }
        });
    }

}
