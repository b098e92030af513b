/*
 * Posts a cancel request for one fee collection record and passes the parsed Result to the
 * callback. run serialises the CollectFee with Gson as the JSON body of a fixed URL. The request
 * is then enqueued on the client from BaseTask. Results are posted through the handler, so the
 * callback runs there and not on OkHttp's thread. A network error becomes Result.Fail, and a reply
 * that cannot be read or parsed becomes a Result holding only the exception message.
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

/**
 * Cancels a fee collection record and reports the server's Result through the callback.
 */
public class CancelCollectFeeTask extends BaseTask {

    final BaseCallback<Result> callBack;

    public CancelCollectFeeTask(Context context, BaseCallback<Result> callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void run(CollectFee param) {
        // The path is fixed; which record is cancelled is carried only inside the JSON body built
        // from the CollectFee object.
        String url = Host + Path + "driver/collect/cancel";

        Gson gson = new Gson();
        String json = gson.toJson(param);

        RequestBody body = RequestBody.create(JSON, json);

        Request request = builder
                .url(url)
                .post(body)
                .build();

        CLog.d(url + "\n" + json);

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

                    final String json = response.body().string();
                    CLog.d(json);
                    // The body must be a JSON object matching Result; anything else throws into
                    // the catch below.
                    final Result result = gson.fromJson(json, Result.class);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(callBack != null && ctx != null) callBack.Success(result);
                        }
                    });
                }catch (Exception e) {
                    // Only the message field is set, taken from the exception; the rest of this
                    // Result keeps its defaults.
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
