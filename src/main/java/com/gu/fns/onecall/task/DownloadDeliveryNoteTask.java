/*
 * Downloads the delivery-note image for one driver's order and passes it to a callback as a
 * Bitmap. run builds a GET URL from the two ids and enqueues it on the shared client. The reply is
 * sorted by status code and decoded straight from the body stream. Each outcome is posted through
 * handler before the callback runs, and failures arrive as a Result even though successes carry a
 * Bitmap.
 */
package com.gu.fns.onecall.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.gu.common.util.CLog;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseTask;
import com.gu.fns.onecall.data.remote.Result;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadDeliveryNoteTask extends BaseTask {

    /**
     * Success is typed on Bitmap, while Failure still takes a Result.
     */
    final BaseCallback<Bitmap> callBack;

    public DownloadDeliveryNoteTask(Context context, BaseCallback<Bitmap> callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void run(int driverId, int orderId) {
        // Both ids become decimal text in the path. For example, driverId 7 and orderId 42 give
        // ".../driver/deliverynote/download/7/42".
        String url = Host + Path + "driver/deliverynote/download/" + driverId + "/" + orderId;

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
                    // Any status other than exactly 200, including other 2xx codes, is reported as
                    // a failure with a fixed message, and the body is not read.
                    if (response.code() != 200) {
                        final Result result = new Result();
                        result.setMessage("잘못된 요청입니다.");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(callBack != null && ctx != null) callBack.Failure(result);
                            }
                        });
                    } else {
                        // decodeStream returns null when the bytes are not a decodable image, and
                        // that null goes to Success as is.
                        final Bitmap result = BitmapFactory.decodeStream(response.body().byteStream());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(callBack != null && ctx != null) callBack.Success(result);
                            }
                        });
                    }
                }catch (Exception e) {
                    // Stream and decode errors end up here. Their message, which may be null, is
                    // the only detail passed to Failure.
                    e.printStackTrace();
                    final Result result = new Result();
                    result.setMessage(e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(callBack != null && ctx != null) callBack.Failure(result);
                        }
                    });
                } finally {
                    // The body is read as a stream rather than by string(), so the response must
                    // be closed here on every path, including the non-200 branch.
                    response.close();
                }

            }
        });
    }

}
