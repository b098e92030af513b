/*
 * Sends the typed keyword as a GET request and turns the JSON array reply into Address objects for
 * the callback. run builds the URL from Host and Path, which come from BaseTask along with the
 * request builder, client and handler. It then enqueues the call, so the network work runs off the
 * calling thread. Both outcomes are passed back through handler.post, so callback methods run on
 * the handler's thread rather than OkHttp's. A network error reaches Failure through Result.Fail,
 * and a reply that cannot be read or parsed reaches Failure with the exception message.
 */
package com.gu.fns.onecall.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Address;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Searches addresses by the typed text placed directly in the URL path.
 */
public class AddressSearchTask extends BaseTask {

    final BaseCallback<ArrayList<Address>> callBack;

    public AddressSearchTask(Context context, BaseCallback<ArrayList<Address>> callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void run(String keyword) {
        // Uri.encode percent-encodes the keyword so spaces, slashes and Hangul stay inside one
        // path segment; for example "a b/c" becomes "a%20b%2Fc".
        String url = Host + Path + "driver/address/" + Uri.encode(keyword);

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

                    // string() reads the whole body at once and closes it, so the body can be read
                    // only this one time.
                    final String json = response.body().string();
                    CLog.d(json);
                    Type collectionType = new TypeToken<Collection<Address>>() {}.getType();
                    // Gson fills a Collection type with an ArrayList, which makes this assignment
                    // hold; a JSON object instead of an array throws and lands in the catch below.
                    final ArrayList<Address> result = gson.fromJson(json, collectionType);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Delivery is skipped when the callback or the task's ctx is null; a
                            // body holding JSON null reaches Success as a null list.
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
