/*
 * Shows a single pushed order as a dimmed popup over the lock screen, turning the screen on and
 * playing a beep. onCreate sets the window flags, then setup reads the OrderPush extra, lists its
 * one order and schedules the popup to close after the push's expiry seconds. Tapping the row
 * opens OrderDetailActivity for that order and closes the popup; tapping the empty area just
 * closes it.
 */
package com.gu.fns.onecall.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.adUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.local.OrderListFont;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.data.remote.push.OrderPush;
import com.gu.fns.onecall.databinding.ActivityOrderPushBinding;
import com.gu.fns.onecall.ui.view.adapter.OrderListAdapter;

public class OrderPushActivity extends Activity {
    App app;
    ActivityOrderPushBinding b;
    OrderPush data;
    OrderListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = (App)getApplicationContext();

        // Dims whatever is behind this window to 70% so the popup stands out; the setFlags call
        // below uses the same three flags as both value and mask, so only those bits change.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.7f;
        getWindow().setAttributes(lpWindow);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD // 잠금 화면 위에 띄우기, 해제
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED // 잠금 화면 위에 띄우기, 해제
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,  // 화면 켜기, 해제
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD // 잠금 화면 위에 띄우기, 해제
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED // 잠금 화면 위에 띄우기, 해제
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON  // 화면 켜기, 해제
        );
        // requestWindowFeature has to come before setContentView, or the framework rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        b = DataBindingUtil.setContentView(this, R.layout.activity_order_push);
        setTitle("배차요청");

        setup();
        setEvent();

    }

    private void setup(){
        OrderListFont font = OrderListFont.getInstance(getApplicationContext());
        adapter = new OrderListAdapter(this, font);
        b.lvOrder.setAdapter(adapter);

        // Any failure reading or using the extra, such as a missing "data" entry giving null, is
        // caught and printed. That leaves an empty list with no auto-close timer and no sound.
        try {
            data = (OrderPush) getIntent().getSerializableExtra("data");
            OrderSetting(data.getOrder());
            setPopupExpiredSecond();
            adUtil.playSound(OrderPushActivity.this, R.raw.beep02);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setEvent(){
        b.lvOrder.setOnItemClickListener(lvOnClick);
        b.btnEmptyArea.setOnClickListener(onClick);
    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btnClose:
                    finish();
                    break;
                case R.id.btnEmptyArea:
                    finish();
                    break;
            }
        }
    };
    AdapterView.OnItemClickListener lvOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            showOrderDetail();
        }
    };

    /**
     * Passes only SEQ, so the detail screen runs without binding MultiWindowService; finish()
     * takes the popup off the back stack.
     */
    private void showOrderDetail(){
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("SEQ", data.getOrder().getSEQ());
        startActivity(intent);
        finish();
    }

    /**
     * Closes the popup after popupExpiredSecond seconds; for example, 15 becomes a 15000 ms delay
     * on a Handler tied to the creating thread's looper.
     */
    private void setPopupExpiredSecond(){
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, data.getPopupExpiredSecond() * 1000);
    }

    /**
     * Replaces the list contents with exactly one order and refreshes the view.
     */
    private void OrderSetting(Order order) {
        adapter.clearItems();
        adapter.addItem(order);
        adapter.notifyDataSetChanged();
    }
}
