/*
 * Posts the order-list filter and returns a list of per-area counts to the callback. run
 * serialises the OrderListParam with Gson as the JSON body and sends it to a fixed path, so the
 * filter travels only in the body. The client from BaseTask runs the call asynchronously, and the
 * handler carries each outcome back before the callback is touched. A network error reaches
 * Failure via Result.Fail. A reply that is not a JSON array of counts reaches Failure with the
 * exception message.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.AreaCount;
import com.gu.fns.onecall.data.remote.OrderListParam;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Collection;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Loads the number of orders per area for the same conditions as the order list.
 */
public class AreaCountTask extends BaseTask {

    final BaseCallback<List<AreaCount>> callBack;

    public AreaCountTask(Context context, BaseCallback<List<AreaCount>> callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void run(OrderListParam param) {
        // The path holds no parameters; every filter value must be in the posted JSON.
        String url = Host + Path + "driver/orders/areacount";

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
                    Type collectionType = new TypeToken<Collection<AreaCount>>() {}.getType();
                    // The Collection token makes Gson build an ArrayList, which satisfies the List
                    // type; a body holding JSON null gives a null list that is passed on as is.
                    final List<AreaCount> result = gson.fromJson(json, collectionType);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Skipped when the callback or the task's ctx is null, so nothing is
                            // delivered in that case.
                            if(callBack != null && ctx != null) callBack.Success(result);
                        }
                    });
                }catch (Exception e) {
                    e.printStackTrace();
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
