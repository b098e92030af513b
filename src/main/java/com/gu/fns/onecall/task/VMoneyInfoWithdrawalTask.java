/*
 * Fetches withdrawal-related virtual money info for a driver and a bank account over HTTP and
 * hands the parsed VMoneyInfoForWithdrawal to a BaseCallback. run builds the URL from the
 * inherited host and path parts and queues the request on the inherited OkHttp client. Every
 * outcome, whether a parsed body, a read or parse error or a network failure, is posted through
 * the inherited handler to Success or Failure.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.remote.VMoneyInfoForWithdrawal;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class VMoneyInfoWithdrawalTask extends BaseTask
{
    final BaseCallback<VMoneyInfoForWithdrawal> callback;

    public VMoneyInfoWithdrawalTask(Context context,
        BaseCallback<VMoneyInfoForWithdrawal> callback)
    {
        super(context);
        this.callback = callback;
    }

    public void run(int driverSeq,int bankAccntSeq)
    {
        // The bank account comes before the driver in the path: bankAccntSeq 7 and driverSeq 42
        // give Host + Path + "withdrawal/vmoneyinfo/7/42".
        String url = Host + Path + "withdrawal/vmoneyinfo/"+bankAccntSeq+"/"+driverSeq;

        final Request request = builder.url(url).build();

        CLog.d(url);

        // enqueue returns at once and the callbacks run on an OkHttp worker thread, so results
        // reach the callback through handler.post rather than directly.
        client.newCall(request).enqueue(new Callback()
        {
            @Override
            public void onResponse(final Call call, Response response) throws IOException
            {
                try
                {
                    Gson gson = new GsonBuilder().create();
                    // string() consumes the body, so it can be read only once; the same json
                    // string is both logged and parsed.
                    final String json = response.body().string();
                    CLog.d(json);
                    // The body is parsed whatever the HTTP status. Gson returns null for an empty
                    // body, and that null then reaches Success.
                    final VMoneyInfoForWithdrawal result = gson.fromJson(json, VMoneyInfoForWithdrawal.class);

                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            callback.Success(result);
                        }
                    });
                }
                catch (final Exception e)
                {
                    // Any exception from reading or parsing becomes a Result carrying the
                    // exception's message, which is then reported through Failure.
                    e.printStackTrace();

                    final Result result = new Result();
                    result.setMessage(e.getMessage());

                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            callback.Failure(result);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, final IOException e)
            {
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Network-level failures use Result.Fail with the IOException's message
                        // instead of a hand-built Result.
                        callback.Failure(Result.Fail(e.getMessage()));
                    }
                });
            }
        });
    }
}
