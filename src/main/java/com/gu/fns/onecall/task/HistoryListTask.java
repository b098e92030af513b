/*
 * Fetches one driver's orders for a single date and returns them as an ArrayList. run builds the
 * GET path and enqueues it. The body is read, logged and mapped by Gson. The outcome is posted
 * through handler, so the callback runs there rather than on OkHttp's thread.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class HistoryListTask extends BaseTask {

    final BaseCallback<ArrayList<Order>> callBack;

    public HistoryListTask(Context context, BaseCallback<ArrayList<Order>> callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void run(int driverId, String date) {
        // date goes into the path verbatim. For example, driverId 3 and date D give
        // ".../driver/3/orders/date/D".
        String url = Host + Path + "driver/" + driverId + "/orders/date/" + date;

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

                    final String json = response.body().string();
                    CLog.d(json);
                    // The token names Collection, not ArrayList, but Gson's default object for
                    // that type is an ArrayList, so the assignment below succeeds at runtime. A
                    // token for a Set type would build a set and fail with ClassCastException at
                    // that assignment.
                    Type collectionType = new TypeToken<Collection<Order>>() {}.getType();
                    // An empty JSON array gives an empty list. An empty body gives null, and both
                    // reach Success.
                    final ArrayList<Order> result = gson.fromJson(json, collectionType);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(callBack != null && ctx != null) callBack.Success(result);
                        }
                    });
                }catch (Exception e) {
                    e.printStackTrace();
                    // Read or parse exceptions become a Result holding only the exception message.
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
