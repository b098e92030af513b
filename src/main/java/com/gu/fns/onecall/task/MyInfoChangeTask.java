/*
 * Saves the driver's own profile. run turns a User into JSON and POSTs it to a path built from the
 * driver's serial number, then reads the reply as a Result. The call runs asynchronously. Each
 * outcome is posted through handler to the stored callback, so the callback does not run on
 * OkHttp's callback thread. A transport error, a missing body or a parse error arrives as Failure,
 * and only a parsed body arrives as Success.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.local.User;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MyInfoChangeTask extends BaseTask{
    /**
     * Receives the outcome of every run call. The response paths check it for null before calling
     * it.
     */
    final BaseCallback<Result> callBack;

    public MyInfoChangeTask(Context ctx, BaseCallback<Result> callback) {
        super(ctx);
        this.callBack = callback;
    }

    public void  run(int serial, User param) {
        // For serial 42 the endpoint part reads driver/42/SaveMyInfo, appended to Host and Path.
        String url = Host + Path + "driver/" + serial + "/SaveMyInfo";

        final Gson gson = new Gson();
        String jsonString = gson.toJson(param);

        RequestBody body = RequestBody.create(JSON, jsonString);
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
                    // string() reads the whole body and closes it. A missing body throws here, and
                    // the catch below turns that into a Failure.
                    String res = response.body().string();
                    CLog.d(res);
                    // The HTTP status is not consulted, so any body that parses reaches Success.
                    // An empty body makes Gson return null, which gives Success(null).
                    final Result result = gson.fromJson(res, Result.class);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Delivery is skipped when no callback or no context is present.
                            if (callBack != null && ctx != null) {
                                callBack.Success(result);
                            }
                        }
                    });
                }
                catch (Exception e) {
                    // The exception's message becomes the Result message, and every other field
                    // stays as new Result() leaves it.
                    final Result result = new Result();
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
