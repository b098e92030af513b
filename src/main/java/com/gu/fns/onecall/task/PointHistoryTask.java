/*
 * Fetches a driver's point history for a given date. run sends a bodyless request to a path built
 * from the serial and the date text, then parses the JSON array reply into an ArrayList of
 * PointHistory. Each outcome is posted through handler to the callback, and the response paths
 * skip delivery when the callback or the context is null.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.PointHistory;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import okhttp3.Request;
import okhttp3.Response;

public class PointHistoryTask extends BaseTask {
    /**
     * Typed as ArrayList, not List, so the parsed value must actually be an ArrayList.
     */
    final BaseCallback<ArrayList<PointHistory>> callBack;

    public PointHistoryTask(Context context, BaseCallback<ArrayList<PointHistory>> callback) {
        super(context);
        callBack = callback;
    }

    /**
     * date is passed in as text and used as the final path segment.
     */
    public void run(int serial, String date) {
        // date goes into the path as-is, without encoding. For serial 5 and date D the path ends
        // driver/5/point/history/D.
        String url = Host + Path + "driver/" + serial + "/point/history/" + date;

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
                    String res = response.body().string();
                    CLog.d(res);
                    // For a Collection type Gson builds an ArrayList, which is what makes this
                    // assignment hold. An empty body yields null, and a JSON object throws into
                    // the catch.
                    final ArrayList<PointHistory> result = gson.fromJson(res, new TypeToken<Collection<PointHistory>>(){}.getType());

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
                    // Failure gets a Result with only the exception message set.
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
