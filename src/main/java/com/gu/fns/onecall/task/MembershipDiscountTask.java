/*
 * Sends a membership discount request and passes the server's Result to a callback. run turns the
 * DiscountMembership object into JSON, logs it and POSTs it with the inherited client and builder.
 * The asynchronous reply is parsed into a Result and posted through handler. Transport errors and
 * read or parse errors both reach Failure as a Result.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.DiscountMembership;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MembershipDiscountTask extends BaseTask {

    final BaseCallback<Result> callBack;

    public MembershipDiscountTask(Context context, BaseCallback<Result> callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void run(DiscountMembership info) {
        String url = Host + Path + "driver/membershipDiscount";

        Gson gson = new Gson();
        // toJson on a null info produces the JSON literal null, which is still posted. Null fields
        // of a non-null object are left out.
        String json = gson.toJson(info);

        RequestBody body = RequestBody.create(JSON, json);

        Request request = builder
                .url(url)
                .post(body)
                .build();

        CLog.d(url + "\n" + json);

        // run returns before the server answers, so callers must wait for the callback.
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

                    // string() reads the whole body and closes it, and an empty body makes
                    // fromJson return null.
                    final String json = response.body().string();
                    CLog.d(json);
                    // Gson fills only fields whose names match Result's. Extra JSON keys are
                    // ignored, and missing ones keep their Java defaults.
                    final Result result = gson.fromJson(json, Result.class);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Delivery is skipped when the callback or the inherited ctx is null.
                            if(callBack != null && ctx != null) callBack.Success(result);
                        }
                    });
                }catch (Exception e) {
                    // This path prints no stack trace. Only the exception message, possibly null,
                    // is passed on.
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
