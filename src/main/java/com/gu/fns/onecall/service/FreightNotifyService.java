/*
 * Runs a polling loop that asks the server for orders every 20 seconds and, when any come back,
 * opens FreightNotifyActivity with them. The loop is a Handler runnable that reschedules itself
 * each tick; it starts in onCreate and is cancelled in onDestroy or by the stop action. Call state
 * arrives through App listeners: between a ring and the following idle callback, fetched orders
 * are passed to app.sawCargo instead of being shown. The start action promotes the service to the
 * foreground with a silent ongoing notification.
 */
package com.gu.fns.onecall.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.CallStateListener;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.data.remote.OrderListParam;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.task.OrderListTask;
import com.gu.fns.onecall.ui.activity.FreightNotifyActivity;

import java.io.Serializable;
import java.util.List;

public class FreightNotifyService extends Service implements CallStateListener {

    public static final String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE";
    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";

    App app;
    /**
     * Multiplied by 1000 when posting: 20 * 1000 = 20000 ms between ticks.
     */
    final int TIMER_INTERVAL = 20; //seconds
    /**
     * Set by onPhoneRingDetect, cleared by onPhoneIdleDetect, and read in the fetch callback.
     */
    boolean phoneIsBusy = false;

    public FreightNotifyService() {
    }

    @Override
    public void onCreate() {
        app = (App)getApplicationContext();
        app.addCallStateListener(this);

        // The first poll runs right away in onCreate, before any start command arrives.
        StartAutoRefresh();
    }

    @Override
    public void onDestroy() {
        app.removeCallStateListener(this);
        // Without removing the pending runnable, the handler would keep calling StartAutoRefresh
        // after the service is destroyed.
        handler.removeCallbacks(hdTimer);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Created with no looper argument while the service is constructed, so it posts to the thread
     * that built the service, which for services is the main thread.
     */
    private Handler handler = new Handler();
    private Runnable hdTimer = new Runnable(){
        public void run()
        {
            StartAutoRefresh() ;
        }
    } ;

    // Polls for new orders every TIMER_INTERVAL seconds unless the order list is on screen
    private void StartAutoRefresh()
    {
        // When the order list is on top, the fetch is skipped but the next tick is still
        // scheduled, so polling resumes as soon as the flag clears.
        if (app.isOrderListFragmentIsOnTop)
        {
            handler.postDelayed(hdTimer, TIMER_INTERVAL * 1000);
        }
        else
        {
            // The user setting gates only the fetch; the timer keeps running while notifications
            // are turned off.
            if(app.setting.isNotifyServiceUse())
                getOrderList();

            handler.postDelayed(hdTimer, TIMER_INTERVAL * 1000);
        }
    }

    private void getOrderList() {
        BaseCallback<List<Order>> callback = new BaseCallback<List<Order>>() {
            @Override
            public void Success(List<Order> orderList) {
                // Orders that arrive during a call are marked as seen, so they are never shown
                // later; otherwise FreightNotifyActivity speaks them and then marks them.
                if(orderList.isEmpty())
                    return;

                if(phoneIsBusy) {
                    for(Order order : orderList) {
                        app.sawCargo(order.getSEQ());
                    }
                    return;
                }

                Context context = getApplicationContext();
                Intent intent = new Intent(context, FreightNotifyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The List is cast to Serializable for putExtra; the list that OrderListTask
                // delivers must actually implement Serializable, or the cast throws at run time.
                intent.putExtra("Order", (Serializable)  orderList);
                context.startActivity(intent);
            }

            @Override
            public void Failure(Result result) {

            }
        };

        Context context = getApplicationContext();
        // The request is built from App state at call time: office SEQ, the search condition, the
        // location and app.getMaxOrderSEQ().
        new OrderListTask(context, callback).run(new OrderListParam(
                app.user.getOfficeSEQ(),
                app.cond,
                app.location,
                app.getMaxOrderSEQ()));
    }

    @Override
    public void onPhoneRingDetect() {
        phoneIsBusy = true;
    }

    @Override
    public void onPhoneIdleDetect() {
        phoneIsBusy = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts the service after killing it; the default
        // return from super keeps the service sticky.
        if(intent == null)
            return super.onStartCommand(intent, flags, startId);

        String action = intent.getAction();
        // Actions other than the two constants pass through the switch without effect.
        switch (action) {
            case ACTION_START_FOREGROUND_SERVICE:
                startForegroundService();
                break;
            case ACTION_STOP_FOREGROUND_SERVICE:
                stopForegroundService();
                break;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void startForegroundService() {
        NotificationCompat.Builder mBuilder;
        // startForeground rejects id 0, so both branches set a non-zero id.
        int notificationId = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "원콜-알림서비스";

            String channelName = "원콜알림서비스";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);

            // Sound and vibration are cleared on the channel so the ongoing notification stays
            // silent on 8.0 and later; setSound and setVibrate below do the same on older
            // versions.
            notificationChannel.setSound(null, null);
            notificationChannel.setVibrationPattern(null);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.createNotificationChannel(notificationChannel);
            mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            notificationId = 2;
        } else {
            mBuilder = new NotificationCompat.Builder(this);
            notificationId = 2;
        }

        mBuilder.setSmallIcon(R.drawable.icon)
                .setContentTitle("알림서비스가 실행중입니다.")
                .setSound(null)
                .setVibrate(null);

        startForeground(notificationId, mBuilder.build());
    }

    private void stopForegroundService() {
        // Removes the ongoing notification and stops polling; stopSelf then leads to onDestroy,
        // which removes the callbacks a second time without harm.
        stopForeground(true);
        handler.removeCallbacks(hdTimer);

        // Stop foreground service and remove the notification.
        stopSelf();
    }
}
