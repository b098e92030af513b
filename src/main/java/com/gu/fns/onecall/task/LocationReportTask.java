/*
 * Sends one driver's current location to the server as fire-and-forget JSON. run posts it and
 * nothing is reported back to the caller.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Location;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LocationReportTask extends BaseTask {

    public LocationReportTask(Context context) {
        super(context);
    }

    /**
     * No callback is taken, so callers cannot learn whether a report arrived.
     */
    public void run(int driverId, Location location) {
        // The driver id sits in the path, e.g. 9 gives ".../driver/9/location", while the Location
        // object travels in the body.
        String url = Host + Path + "driver/" + driverId + "/location";

        Gson gson = new Gson();
        String json = gson.toJson(location);

        RequestBody body = RequestBody.create(JSON, json);

        Request request = builder
                .url(url)
                .post(body)
                .build();

        CLog.d(url + "\n" + json);

        // A failed or rejected report is silently dropped; the response is only closed, never
        // read.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

}
