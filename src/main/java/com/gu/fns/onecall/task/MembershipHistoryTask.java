/*
 * Loads one driver's membership history for a month as a list of entries. run builds a GET path
 * from the driver id and month and enqueues it. The reply's JSON array is mapped by Gson into
 * MembershipHistory objects. The outcome is posted through handler before the callback runs, and
 * failures arrive as a Result.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.MembershipHistory;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MembershipHistoryTask extends BaseTask {

    /**
     * Success is typed on ArrayList, while Failure still receives a Result.
     */
    final BaseCallback<ArrayList<MembershipHistory>> callBack;

    public MembershipHistoryTask(Context context, BaseCallback<ArrayList<MembershipHistory>> callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void run(int driverId, String month) {
        // Both values go into the path unchanged. For example, driverId 5 and month M give
        // ".../driver/5/membership/history/M".
        String url = Host + Path + "driver/" + driverId + "/membership/history/" + month;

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

                    // The body text is kept because string() consumes the body and can be called
                    // only once.
                    final String json = response.body().string();
                    CLog.d(json);
                    // The TypeToken subclass keeps the element type at runtime, so Gson builds
                    // MembershipHistory objects rather than maps. Gson's default object for a
                    // Collection type is an ArrayList, which is why the assignment below holds.
                    Type collectionType = new TypeToken<Collection<MembershipHistory>>() {}.getType();
                    // An empty JSON array gives an empty list and an empty body gives null, and
                    // both go to Success. A JSON object instead of an array throws into the catch.
                    final ArrayList<MembershipHistory> result = gson.fromJson(json, collectionType);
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
