/*
 * Asks an external routing service for the driving distance and duration between two coordinates.
 * run first rejects unknown coordinates. It then builds a GET URL with fixed route options, using
 * a host from the onecall.map.host system property or a default. The call goes through a fresh
 * OkHttpClient. The reply is walked by hand with org.json down to route, then its first value,
 * then the first entry's summary, and distance and duration are copied into a Distance. Every
 * outcome is posted through handler. Failures on the response side pass null rather than a Result.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Distance;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouteTask extends BaseTask {
    /**
     * Receives a Distance on success, and either null or a Result on failure, depending on the
     * path.
     */
    final BaseCallback<Distance> callBack;

    public RouteTask(Context context, BaseCallback<Distance> callback) {
        super(context);
        callBack = callback;
    }

    /**
     * Coordinates are latitude and longitude in degrees, start first and end second.
     */
    public void run(final double slat, final double slng, final double elat, final double elng) {
        // Rejects input when any of the four coordinates is zero or negative (unknown).
        if (slat <= 0 || slng <= 0 || elat <=0 || elng <= 0) {
            // Failure is posted with null, so callers must accept a null failure value. Nothing is
            // sent.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.Failure(null);
                }
            });
            return;
        }

        // Coordinates are written longitude first. With slat 37.5 and slng 127.0, start becomes
        // 127.0,37.5, matching the longitude-latitude order of EPSG:4326. Values are added as
        // already encoded, so the comma is not escaped.
        HttpUrl url = HttpUrl.parse(System.getProperty("onecall.map.host", "http://map.naver.com")).newBuilder()
                .addPathSegments("v5/api/dir/findcar")
                .addEncodedQueryParameter("mainoption","traoptimal,avoidhipassonly")
                .addEncodedQueryParameter("responsetype","web")
                .addEncodedQueryParameter("start", Double.toString(slng) + "," + Double.toString(slat))
                .addEncodedQueryParameter("goal", Double.toString(elng) +   "," + Double.toString(elat))
                .addEncodedQueryParameter("output","json")
                .addEncodedQueryParameter("crs","EPSG:4326")
                .addEncodedQueryParameter("rptype","4")
                .addEncodedQueryParameter("cartype","1")
                .addEncodedQueryParameter("fueltype","1")
                .addEncodedQueryParameter("mileage","10.5")
                .addEncodedQueryParameter("lang","ko")
                .build();

        // build request
        Request request = new Request.Builder()
                .url(url)
                .build();

        CLog.d(String.valueOf(url));

        // A new client is built per call, so settings on the inherited client do not apply to this
        // request.
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // e is not declared final, which Java 8 allows because it is effectively
                        // final.
                        callBack.Failure(Result.Fail(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response)  {
                try {
                    // A missing or non-JSON body throws here and ends in Failure(null).
                    JSONObject jo = new JSONObject(response.body().string());
                    CLog.d(String.valueOf(jo));

                    JSONObject frontObj = jo.getJSONObject("route");
                    // The values are copied into an array in whatever order the keys iterator
                    // yields, so the first one taken is the first key seen, not a named key.
                    Iterator<?> keyIt = frontObj.keys();
                    JSONArray jArrFront = new JSONArray();

                    while (keyIt.hasNext()) {
                        Object value = frontObj.get(keyIt.next().toString());
                        jArrFront.put(value);
                    }
                    // The first value must be an array whose first element holds summary. For
                    // example, route {"k":[{"summary":{"distance":1200,"duration":300}}]} yields
                    // distance 1200 and duration 300.
                    JSONArray summary = jArrFront.getJSONArray(0);

                    JSONObject summaryObj = summary.getJSONObject(0);
                    JSONObject sumOfSummaryObj = summaryObj.getJSONObject("summary");

                    final Distance distance = new Distance();
                    // Both numbers are copied unchanged, with no unit conversion.
                    distance.setDistance(sumOfSummaryObj.getDouble("distance"));
                    distance.setDuration(sumOfSummaryObj.getDouble("duration"));

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null && ctx != null) {
                                callBack.Success(distance);
                            }
                        }
                    });
                }
                catch (Exception e) {
                    // Any failure here, including a missing key, reaches the caller as
                    // Failure(null), with no message.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null && ctx != null) {
                                callBack.Failure(null);
                            }
                        }
                    });
                }
            }
        });
    }
}
