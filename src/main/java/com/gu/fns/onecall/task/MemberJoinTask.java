/*
 * Sends a new driver registration and passes the server's Result to a callback. run turns the
 * MemberJoin object into JSON, logs it and POSTs it. The asynchronous reply is parsed back into a
 * Result and posted through handler. A network failure, a parse failure or a normal reply each
 * lead to exactly one callback.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.MemberJoin;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MemberJoinTask extends BaseTask {

    final BaseCallback<Result> callBack;

    public MemberJoinTask(Context context, BaseCallback<Result> callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void run(MemberJoin info) {
        String url = Host + Path + "driver/join";

        Gson gson = new Gson();
        // Gson leaves out null fields by default, so unset MemberJoin fields are absent from the
        // body rather than sent as null.
        String json = gson.toJson(info);

        RequestBody body = RequestBody.create(JSON, json);

        Request request = builder
                .url(url)
                .post(body)
                .build();

        CLog.d(url + "\n" + json);

        // enqueue returns immediately. Both Callback methods run later on OkHttp's thread, which
        // is why each result is posted through handler.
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

                    // string() reads and closes the body in one step, so no separate close is
                    // needed.
                    final String json = response.body().string();
                    CLog.d(json);
                    // Getting a Result here only means the body was valid JSON. Whether the join
                    // was accepted depends on the Result's contents.
                    final Result result = gson.fromJson(json, Result.class);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(callBack != null && ctx != null) callBack.Success(result);
                        }
                    });
                }catch (Exception e) {
                    // Unlike the GET tasks, no stack trace is printed. Only the exception message,
                    // which may be null, reaches Failure.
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
