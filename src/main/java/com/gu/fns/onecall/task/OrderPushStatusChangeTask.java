/*
 * Reports the driver's order-push status to the server and ignores the outcome. run POSTs the
 * status as a form-encoded body to a path built from the driver's serial, and there is no
 * callback.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseTask;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OrderPushStatusChangeTask extends BaseTask{

    public OrderPushStatusChangeTask(Context ctx) {
        super(ctx);
    }

    public void  run(int serial, int status) {
        String url = Host + Path + "driver/" + serial + "/OrderPushStatus";

        final Gson gson = new Gson();
        // Gson renders the int as its decimal text, so status 1 appears as 1 in the log line
        // below.
        String jsonString = gson.toJson(status);

        // The body is a form field with an empty name, so status 1 is sent as "=1" with a form
        // content type, not as JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "=" + status);
        final Request request = builder.url(url).post(body).build();

        CLog.d(url + "\n" + jsonString);

        // Failures and responses are never surfaced to the caller; the response is only closed.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, final IOException e) {

            }

            @Override
            public void onResponse(okhttp3.Call call, final Response response) {
                // The body is never read, so closing the response here releases the connection.
                response.close();
            }
        });
    }
}
