/*
 * Fetches a driver's virtual money balance, sent as a plain integer body over HTTP, and reports it
 * to a BaseCallback<Integer>. run queues the request on the inherited OkHttp client and parses the
 * response body as an int. Success, parse errors and network failures are each posted through the
 * inherited handler to Success or Failure.
 */
package com.gu.fns.onecall.task;

import android.content.Context;

import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class VMoneyTask extends BaseTask
{
    final BaseCallback<Integer> callBack;

    public VMoneyTask(Context context, BaseCallback<Integer> callBack)
    {
        super(context);
        this.callBack = callBack;
    }

    public void run(int driverSeq)
    {
        // driverSeq 42 gives Host + Path + "driver/42/vmoney".
        String url = Host + Path + "driver/" + driverSeq + "/vmoney";

        final Request request = builder.url(url).build();

        CLog.d(url);

        client.newCall(request).enqueue(new Callback()
        {
            @Override
            public void onResponse(final Call call, Response response)
            {
                try
                {
                    String body = response.body().string();
                    CLog.d(body);
                    // The body must be a bare decimal integer. "15000" gives 15000, while
                    // "15000.5", JSON or an empty body throws NumberFormatException and goes to
                    // the catch block.
                    final int result = Integer.parseInt(body);

                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // On the response path, delivery is skipped when the callback or the
                            // context is null, so the result is dropped without notice.
                            if (callBack != null && ctx != null)
                            {
                                callBack.Success(result);
                            }
                        }
                    });

                }
                catch (Exception e)
                {
                    e.printStackTrace();

                    // The Result message is the exception's own message, for example the
                    // NumberFormatException text that names the bad input.
                    final Result result = new Result();
                    result.setMessage(e.getMessage());

                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (callBack != null && ctx != null)
                            {
                                callBack.Failure(result);
                            }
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
                        // IOException network failures go to Failure with a Result.Fail built from
                        // the exception message.
                        callBack.Failure(Result.Fail(e.getMessage()));
                    }
                });
            }
        });
    }
}
