/*
 * Shows a past order's detail in tabs, fetched from the server by the "SEQ" intent extra. The
 * request is sent from onPrepareOptionsMenu, after the action view's shipper-info button has been
 * found, because the success callback may reveal that button and then builds the tab pager with
 * setUp. Until the request succeeds, order stays null and the call button does nothing. onCreate
 * may show a payment toast, and logs in again when the app's user has a driver SEQ of 0.
 */
package com.gu.fns.onecall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.gu.common.util.Alert;
import com.gu.common.util.adUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.AppState;
import com.gu.fns.onecall.data.remote.LoginResult;
import com.gu.fns.onecall.data.remote.OrderDetail;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.databinding.ActivityHistoryDetailBinding;
import com.gu.fns.onecall.task.HistoryDetailTask;
import com.gu.fns.onecall.task.LoginTask;
import com.gu.fns.onecall.ui.view.adapter.HistoryDetailTabAdapter;

public class HistoryDetailActivity extends BaseActivity {

    App app;
    ActivityHistoryDetailBinding b;
    /**
     * Stays null until setUp runs after the detail request succeeds.
     */
    private HistoryDetailTabAdapter adapter = null;
    /**
     * Null until HistoryDetailTask succeeds; the button handlers depend on it.
     */
    OrderDetail order;
    /**
     * Found in onPrepareOptionsMenu; it must exist before the detail callback sets its visibility.
     */
    AppCompatButton btnShipperInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = (App) getApplicationContext();
        b = DataBindingUtil.setContentView(this, R.layout.activity_history_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getExtras() is dereferenced directly, so the launching intent must carry extras;
        // PAYMENTSUCCESS defaults to false.
        boolean paymentSuccess = getIntent().getExtras().getBoolean("PAYMENTSUCCESS", false);

        if (paymentSuccess) {

            Alert.Toast(getApplicationContext(), "영업일 기준 1일 이내 입금 예정입니다.");
        }

        setEvent();

        // A driver SEQ of 0 triggers a login from the stored app state; the screen goes on without
        // waiting, and a successful result replaces app.user.
        if (app.user.getDriverSEQ() == 0) {
            login();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.activity_history_detail_action_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem menuItem = menu.findItem(R.id.btnAction);
        View view = MenuItemCompat.getActionView(menuItem);

        btnShipperInfo = view.findViewById(R.id.btnShipperInfo);
        btnShipperInfo.setOnClickListener(btnOnClick);
        // Hidden by default; only the detail callback shows it.
        btnShipperInfo.setVisibility(View.GONE);

        // A new detail request, followed by setUp on success, is sent each time the framework
        // prepares the menu.
        getOrderDetail();

        return super.onPrepareOptionsMenu(menu);
    }

    private void setUp() {

        b.tabLayout.setupWithViewPager(b.viewPager);

        // The adapter receives the loaded order, so this runs only from the success callback.
        adapter = new HistoryDetailTabAdapter(getSupportFragmentManager(), this, order);
        b.viewPager.setAdapter(adapter);

        // The page listener moves the tabs when the user swipes, and tabOnSelect moves the pager
        // when a tab is tapped, keeping both in step.
        TabLayout.TabLayoutOnPageChangeListener pageOnChange = new TabLayout.TabLayoutOnPageChangeListener(b.tabLayout);
        b.viewPager.addOnPageChangeListener(pageOnChange);

        b.tabLayout.addOnTabSelectedListener(tabOnSelect);
    }

    private void setEvent() {

        b.btnCall.setOnClickListener(btnOnClick);
        b.btnBack.setOnClickListener(btnOnClick);
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.btnBack:

                    finish();
                    break;

                case R.id.btnCall:

                    // Guards taps made before the detail has loaded.
                    if (order == null) break;
                    adUtil.call(HistoryDetailActivity.this, order.getShipperTelephone());
                    break;

                case R.id.btnShipperInfo:

                    Intent intent = new Intent(getApplicationContext(), ShipperInfoActivity.class);
                    // The button is visible only after a successful load, so order is set when
                    // this case runs.
                    intent.putExtra("OrderSEQ", order.getSEQ());
                    startActivity(intent);
                    break;

                default:
                    break;
            }
        }
    };

    TabLayout.OnTabSelectedListener tabOnSelect = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            b.viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private void getOrderDetail() {

        HistoryDetailTask historyDetailTask = new HistoryDetailTask(this, new BaseCallback<OrderDetail>() {
            @Override
            public void Success(OrderDetail result) {

                order = result;

                // Only when both shipper type and pay type equal 1 is shipper info offered; any
                // other pair keeps the button hidden.
                if (order.getShipperType() == 1 && order.getPayType() == 1) {
                    btnShipperInfo.setVisibility(View.VISIBLE);
                }

                setUp();
            }

            @Override
            public void Failure(Result result) {

                // On failure the tabs are never built and only the message is shown.
                Alert.Toast(getApplicationContext(), result.getMessage());
            }
        });

        // getInt returns 0 if "SEQ" is absent.
        historyDetailTask.run(getIntent().getExtras().getInt("SEQ"));
    }

    private void login() {

        LoginTask loginTask = new LoginTask(this, new BaseCallback<LoginResult>() {
            @Override
            public void Success(LoginResult result) {

                // A false result keeps the current user and only shows the server message.
                if (result.isResult()) {

                    app.user = result.getUser();
                } else {
                    Alert.Toast(getApplicationContext(), result.getMessage());
                }
            }

            @Override
            public void Failure(Result r) {

                Alert.Toast(getApplicationContext(), r.getMessage());
            }
        });

        loginTask.run(AppState.getAppState(app));
    }


}
