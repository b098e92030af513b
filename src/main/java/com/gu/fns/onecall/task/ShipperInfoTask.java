/*
 * Fetches one shipper by sequence number. run sends a bodyless request to a path ending in that
 * number and parses the JSON reply into a Shipper. Each outcome is posted through handler. The
 * response paths deliver only when both the callback and the context are present, and any read or
 * parse error becomes a Failure carrying the message.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.remote.Shipper;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class ShipperInfoTask extends BaseTask {
    /**
     * Null-checked before delivery on the response paths.
     */
    final BaseCallback<Shipper> callBack;

    public ShipperInfoTask(Context context, BaseCallback<Shipper> callback) {
        super(context);
        this.callBack = callback;
    }

    public void run(int seq) {
        // For seq 12 the path part is driver/shippers/12.
        String url = Host + Path + "driver/shippers/" + seq;
        final Request request = builder.url(url).build();

        CLog.d(url);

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
                    // A null body throws here and is reported as Failure.
                    String res = response.body().string();
                    CLog.d(res);
                    // Any JSON object is accepted whatever the HTTP status, and an empty body
                    // gives a null Shipper on Success.
                    final Shipper result = gson.fromJson(res, Shipper.class);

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
                    e.printStackTrace();
                    final Result result = new Result();
                    // Failure always receives a Result with only the message, never a Shipper.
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
