/*
 * Sends login JSON to the server while a spinner dialog is shown, then passes the decoded
 * LoginResult to a callback. The caller supplies the body already serialized. run shows the dialog
 * and enqueues the POST. Each response path dismisses the dialog and reports to the callback
 * through handler.
 */
package com.gu.fns.onecall.task;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.LoginResult;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LoginTask extends BaseTask {

    /**
     * Created once in the constructor from the given context and reused by every run call on this
     * task.
     */
    ProgressDialog asyncDialog;
    final BaseCallback<LoginResult> callBack;

    public LoginTask(Context context, BaseCallback<LoginResult> callBack) {
        super(context);

        this.callBack = callBack;
        asyncDialog = new ProgressDialog(context);
    }

    /**
     * json is sent exactly as given. Nothing here checks its shape.
     */
    public void run(String json) {
        String url = Host + Path + "v3/driver/login";

        RequestBody body = RequestBody.create(JSON, json);

        // the login body carries credentials, so only the url is logged
        CLog.d(url);

        Request request = builder
                .url(url)
                .post(body)
                .build();

        // The dialog is shown before the call is enqueued, so it is already visible if the request
        // fails immediately.
        asyncDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        asyncDialog.setMessage("잠시만 기다려주세요.");
        asyncDialog.show();

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On a transport failure the dialog is dismissed inside the posted
                        // runnable, just before Failure is called.
                        asyncDialog.dismiss();
                        // Network errors use a fixed retry message rather than the exception text,
                        // unlike the parse-failure path below.
                        callBack.Failure(Result.Fail("잠시 후 다시 시도해 주세요."));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    Gson gson = new GsonBuilder().create();

                    final String json = response.body().string();
                    CLog.d(json);
                    final LoginResult result = gson.fromJson(json, LoginResult.class);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Success receives whatever the body maps to, so a login the server
                            // rejects still arrives here as a LoginResult if the body is valid
                            // JSON.
                            if(callBack != null && ctx != null) callBack.Success(result);
                        }
                    });
                }catch (Exception e) {
                    e.printStackTrace();
                    // Read or parse exceptions give a Result whose message is the exception's,
                    // possibly null.
                    final Result result = new Result();
                    result.setMessage(e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(callBack != null && ctx != null) callBack.Failure(result);
                        }
                    });
                } finally {
                    // This finally runs on OkHttp's callback thread, not through handler. It
                    // covers both success and parse failure, so the dialog closes on every
                    // response.
                    asyncDialog.dismiss();
                }
            }
        });
    }

}
