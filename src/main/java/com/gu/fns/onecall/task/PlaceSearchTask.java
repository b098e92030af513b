/*
 * Looks up places matching a search key. run sends a bodyless request with the encoded key in the
 * path and parses the JSON array reply into a List of Location. Each outcome is posted through
 * handler to the callback: Success with the parsed list, or Failure with a Result carrying the
 * error message.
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
import com.gu.fns.onecall.data.remote.Location;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Searches places by a key placed, encoded, in the URL path and returns the matched locations.
 */
public class PlaceSearchTask extends BaseTask {
    /**
     * Called without null checks on every path, so it must not be null.
     */
    final BaseCallback<List<Location>> callback;

    public PlaceSearchTask(Context context, BaseCallback<List<Location>> callback) {
        super(context);
        this.callback = callback;
    }

    public void run(String key) {
        // The key is encoded as one path segment, so a key containing '/' or '?' stays the key.
        String url = Host + Path + "driver/places/" + Uri.encode(key);
        // The request carries no body.
        final Request request = builder.url(url).build();

        CLog.d(url);

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.Failure(Result.Fail(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, final Response response) {
                try {
                    Gson gson = new GsonBuilder().create();
                    // A null body throws here and reaches the catch, which reports Failure.
                    String res = response.body().string();
                    CLog.d(res);
                    // Gson builds an ArrayList for the Collection type. "[]" gives an empty list,
                    // and an empty body gives null.
                    final List<Location> result = gson.fromJson(res, new TypeToken<Collection<Location>>(){}.getType());

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The HTTP status is not looked at, so any parsable reply counts as a
                            // match list.
                            callback.Success(result);
                        }
                    });
                }
                catch (Exception e) {
                    e.printStackTrace();
                    final Result result = new Result();
                    // Only the exception message reaches the caller. The stack trace is printed
                    // just above.
                    result.setMessage(e.getMessage());

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.Failure(result);
                        }
                    });
                }
            }
        });
    }
}
