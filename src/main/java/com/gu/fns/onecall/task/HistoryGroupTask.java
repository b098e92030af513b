/*
 * Loads one driver's order history for a month as a list of groups. run puts the driver id and
 * month string into a GET path. Gson turns the JSON array in the reply into a list, which is
 * posted through handler to the callback. Network errors and read or parse errors reach Failure as
 * a Result.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.HistoryGroup;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class HistoryGroupTask extends BaseTask {

    final BaseCallback<List<HistoryGroup>> callBack;

    public HistoryGroupTask(Context context, BaseCallback<List<HistoryGroup>> callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void run(int driverId, String month) {
        // month goes into the path unchanged, so it must already be in the form the server
        // expects. A '/' inside it would add extra path segments.
        String url = Host + Path + "driver/" + driverId + "/orders/month/" + month;

        Request request = builder
                .url(url)
                .build();

        CLog.d(url);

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

                    // string() reads and closes the body, so no close call is needed afterwards.
                    final String json = response.body().string();
                    CLog.d(json);
                    // The anonymous TypeToken subclass keeps the element type at runtime, so Gson
                    // builds HistoryGroup objects instead of maps. For a Collection target Gson
                    // creates an ArrayList, which is why assigning it to List holds.
                    Type collectionType = new TypeToken<Collection<HistoryGroup>>() {}.getType();
                    // A JSON null or an empty body yields a null list passed to Success, while a
                    // JSON object instead of an array throws into the catch.
                    final List<HistoryGroup> result = gson.fromJson(json, collectionType);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(callBack != null && ctx != null) callBack.Success(result);
                        }
                    });
                }catch (Exception e) {
                    e.printStackTrace();
                    // The failure Result has only a message, taken from the exception, and that
                    // message may be null.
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
