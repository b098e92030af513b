/*
 * Loads the TRS groups for a driver's serial number. run sends a bodyless request to a path ending
 * in that number and parses the JSON array reply into a List of TRSGroup. Each outcome is posted
 * through handler. The response paths deliver only when the callback and the context are both
 * present. Failure carries a Result with the error message, whether the error came from the
 * transport or from reading or parsing the body.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.remote.TRSGroup;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class TRSGroupTask extends BaseTask {
    /**
     * Null-checked on the response paths before either Success or Failure is called.
     */
    final BaseCallback<List<TRSGroup>> callBack;

    public TRSGroupTask(Context context, BaseCallback<List<TRSGroup>> callback) {
        super(context);
        this.callBack  = callback;
    }

    public void run(int serialNumber) {
        // For serialNumber 3 the path part is driver/TrsGroup/3.
        String url = Host + Path + "driver/TrsGroup/" + serialNumber;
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
                    // Reading the body also closes it. A null body throws into the catch.
                    String res = response.body().string();
                    CLog.d(res);
                    // Gson builds an ArrayList for the Collection type. "[]" gives an empty list,
                    // and an empty body gives null.
                    final List<TRSGroup> result = gson.fromJson(res, new TypeToken<Collection<TRSGroup>>(){}.getType());

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Delivery is dropped when the callback or the context is gone.
                            if (callBack != null && ctx != null) {
                                callBack.Success(result);
                            }
                        }
                    });
                }
                catch (Exception e) {
                    e.printStackTrace();
                    final Result result = new Result();
                    // Only the exception's message is kept. The stack trace has already been
                    // printed.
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
