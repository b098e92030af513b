/*
 * Submits a withdrawal request. run POSTs a WithdrawalParam as JSON and reads the reply as a
 * Result. The call is asynchronous, and each outcome is posted through handler to the callback
 * with no null checks. Transport errors, unreadable bodies and parse errors arrive as Failure with
 * a message, and any parsed reply arrives as Success.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.remote.WithdrawalParam;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestWithdrawalTask extends BaseTask {
    /**
     * Never checked for null on any path, so a callback is required.
     */
    final BaseCallback<Result> callback;
    public RequestWithdrawalTask(Context ctx ,BaseCallback<Result> callback) {
        super(ctx);
        this.callback = callback;
    }

    public void run(WithdrawalParam param) {
        // Unlike the driver endpoints, the URL holds no serial, so all request data travels in the
        // JSON body.
        String url = Host + Path + "withdrawal/request";

        Gson gson = new Gson();
        String jsonString = gson.toJson(param);

        RequestBody body = RequestBody.create(JSON, jsonString);
        final Request request = builder.url(url).post(body).build();

        CLog.d(url + "\n" + jsonString);

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.Failure(Result.Fail(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    Gson gson = new GsonBuilder().create();
                    String res = response.body().string();
                    CLog.d(res);
                    // Whatever status the server encodes inside Result is passed on unchanged.
                    // This method does not judge it.
                    final Result result = gson.fromJson(res, Result.class);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.Success(result);
                        }
                    });
                }
                catch (Exception e) {
                    e.printStackTrace();
                    final Result result = new Result();
                    // Only the message of the exception survives into the Result.
                    result.setMessage(e.getMessage());

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.Failure(result);
                        }
                    });
                }
            }
        });
    }
}
