/*
 * Fetches the detail of one past order by its id and passes it to a callback as an OrderDetail.
 * run issues a GET built from the id. The asynchronous reply is read as JSON, mapped by Gson and
 * posted through handler to the callback. Read and parse errors become a Result on the failure
 * path.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.OrderDetail;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class HistoryDetailTask extends BaseTask {

    final BaseCallback<OrderDetail> callBack;

    public HistoryDetailTask(Context context, BaseCallback<OrderDetail> callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void run(int id) {
        // The id is appended as decimal text, so 15 yields ".../driver/orders/history/15".
        String url = Host + Path + "driver/orders/history/" + id;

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

                    // string() consumes and closes the body and can be called only once, so the
                    // text is kept in json for both logging and parsing.
                    final String json = response.body().string();
                    CLog.d(json);
                    // The status code is not consulted. Whatever JSON the body holds is mapped
                    // onto OrderDetail, and text that is not valid JSON throws into the catch
                    // below.
                    final OrderDetail result = gson.fromJson(json, OrderDetail.class);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(callBack != null && ctx != null) callBack.Success(result);
                        }
                    });
                }catch (Exception e) {
                    e.printStackTrace();
                    // The failure Result carries only the exception message. The stack trace goes
                    // to standard error.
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
