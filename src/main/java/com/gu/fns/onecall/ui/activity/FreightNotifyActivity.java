/*
 * Shows a list of new freight orders, passed in the launching intent, on top of the lock screen,
 * plays a notification sound and queues the orders for speech. onCreate runs setup to fill the
 * list adapter, then setEvent to wire the list and two buttons, then autoFinish to start a
 * 15-second countdown that closes the screen. The back key, the OK button and the user leaving the
 * app also finish it. Tapping an order opens its detail screen by SEQ. The notify-off button,
 * after confirmation, turns the notify setting off and stops the background services.
 */
package com.gu.fns.onecall.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gu.common.util.adUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.local.OrderListFont;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.databinding.ActivityFreightNotifyBinding;
import com.gu.fns.onecall.service.FreightNotifyService;
import com.gu.fns.onecall.service.LocationService;
import com.gu.fns.onecall.service.MultiWindowService;
import com.gu.fns.onecall.service.TRSService;
import com.gu.fns.onecall.ui.view.adapter.OrderListAdapter;
import com.gu.fns.onecall.util.OneCallUtil;
import com.gu.fns.onecall.util.TTS_Helper;

import java.util.ArrayList;

public class FreightNotifyActivity extends AppCompatActivity {

    /**
     * Application object; its setting is changed in end() and it is handed to
     * OneCallUtil.bindOrder when orders are bound.
     */
    App app;
    ActivityFreightNotifyBinding b;
    OrderListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = (App) getApplicationContext();
        b = DataBindingUtil.setContentView(this, R.layout.activity_freight_notify);

        final Window win = getWindow();
        // Passing the same value as flags and mask switches all three flags on, so the window
        // appears over the keyguard, wakes the screen and asks the system to dismiss the keyguard
        // when the activity is shown.
        win.setFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        // setup must create the adapter before any list tap reaches lvOnClick, which reads from
        // it; autoFinish starts counting from creation, not from the first draw.
        setup();
        setEvent();
        autoFinish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onUserLeaveHint() {
        // Called when the user moves away on their own, for example with Home, so the notice
        // closes instead of waiting in the background.
        super.onUserLeaveHint();

        finish();
    }

    private void setup() {

        OrderListFont font = OrderListFont.getInstance(getApplicationContext());
        adapter = new OrderListAdapter(this, font);
        b.lvOrder.setAdapter(adapter);

        try {

            // The "Order" extra is expected to hold an ArrayList<Order>; if it is missing, size()
            // in OrderSetting throws, the catch below swallows it, and the sound is not played.
            ArrayList<Order> orderList = (ArrayList<Order>) getIntent().getSerializableExtra("Order");
            OrderSetting(orderList);
            // Reached only when binding returned normally, including the early return on an empty
            // list.
            adUtil.playSound(this, R.raw.notify);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setEvent() {

        b.lvOrder.setOnItemClickListener(lvOnClick);
        b.btnNotifyOff.setOnClickListener(btnOnClick);
        b.btnOK.setOnClickListener(btnOnClick);
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Both buttons share this listener, so the view id chooses the action.
            switch (v.getId()) {

                case R.id.btnNotifyOff:

                    AlertDialog.Builder builder = new AlertDialog.Builder(FreightNotifyActivity.this);
                    builder.setTitle("원콜");
                    builder.setMessage("알림서비스가 정지됩니다.\n환경설정에서 다시 시작할 수 있습니다.");
                    // Only a positive button is set; dismissing the dialog any other way leaves
                    // the services running.
                    builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            end();
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    break;

                case R.id.btnOK:

                    finish();
                    break;

                default:
                    break;
            }
        }
    };

    private void autoFinish() {

        // The no-argument Handler binds to the current thread's looper, here the main thread, so
        // finish() runs on the UI thread after 15000 ms (15 seconds).
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                finish();
            }
        }, 15000);
    }

    private void end() {

        // The user's choice is saved in settings before the services are stopped.
        app.setting.setNotifyServiceUse(false);

        Intent notifyService = new Intent(getApplicationContext(), FreightNotifyService.class);
        // The stop action is delivered to FreightNotifyService as a start command, leaving the
        // service to leave its foreground state itself rather than being stopped from outside.
        notifyService.setAction("ACTION_STOP_FOREGROUND_SERVICE");
        startService(notifyService);

        // The remaining three services are stopped directly.
        stopService(new Intent(getApplicationContext(), LocationService.class));
        stopService(new Intent(getApplicationContext(), MultiWindowService.class));
        stopService(new Intent(getApplicationContext(), TRSService.class));

        finish();
    }

    /**
     * 오더 리스트 바인딩
     *
     * @param orderList 오더 리스트
     */
    private void OrderSetting(ArrayList<Order> orderList) {

        // An empty list returns before clearing, so nothing is spoken and the freshly created
        // adapter stays empty.
        if (orderList.size() == 0) {
            return;
        }

        // Clearing first keeps a repeated call from appending the same orders twice.
        adapter.clearItems();

        // The shared speech helper queues the orders before they are shown.
        TTS_Helper tts = TTS_Helper.getInstance(getApplicationContext());
        tts.add(orderList);

        // bindOrder fills the adapter using the app state; notifyDataSetChanged then redraws the
        // list.
        OneCallUtil.bindOrder(app, adapter, orderList);
        adapter.notifyDataSetChanged();
    }

    AdapterView.OnItemClickListener lvOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            try {

                // Any failure here, such as a bad cast, is caught below and the tap is ignored.
                Order order = (Order) adapter.getItem(position);

                Intent intent = new Intent(FreightNotifyActivity.this, OrderDetailActivity.class);
                // The detail screen reads the order's SEQ from the "SEQ" extra.
                intent.putExtra("SEQ", order.getSEQ());

                startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
