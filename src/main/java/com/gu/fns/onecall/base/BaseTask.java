/*
 * Base for network tasks: it builds an OkHttp client with 10 s connect and write and 30 s read
 * timeouts, picks the API host and path, and prepares a request builder that carries default
 * headers, including the app version code.
 */
package com.gu.fns.onecall.base;

import android.content.Context;
import android.os.Handler;

import com.gu.fns.onecall.App;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class BaseTask {
    /**
     * Handler() binds to the looper of the thread that constructs the task, so posted work runs on
     * that thread.
     */
    protected Handler handler = new Handler();    //UI 쓰레드에 메시지 전송기

    protected String Host = System.getProperty("onecall.api.host", "https://api.example");
    protected String Path = "/api/";

    protected final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    protected final MediaType Form = MediaType.parse("image/jpg");
    protected final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    protected Request.Builder builder;

    protected Context ctx;

    protected BaseTask(Context context) {
        ctx = context;

        // App.DEBUG and App.version are set in App.onCreate; a task built before that uses the
        // release host and sends version 0.
        if(App.DEBUG)
        {
            Host = "https://dev.example";
            Host = "http://192.168.0.36";
            Path = "/OneCall.Mobile/api/";
        }

        builder = new Request.Builder();
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded;application/json");
        builder.addHeader("Accept", "application/json; charset=utf-8");
        builder.addHeader("AppVersion", Integer.toString(App.version));
    }
}
