/*
 * Shows one freight order fetched from the server by its sequence number, lets the driver claim
 * it, and works out two route distances for display. onCreate reads the SEQ extra and may bind
 * MultiWindowService, then getOrderDetail fills `order`, which displayValue, allocation and the
 * distance methods all read. The allocate button stays disabled until that first load succeeds, so
 * nothing reads a null order. displayValue starts a chain of RouteTask calls: current location to
 * loading point, then loading point to alight point. The allocate button's enabled state also
 * serves as the screen's status, which onBackPressed reads to pick the result and decide whether
 * to notify the service.
 */
package com.gu.fns.onecall.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.gu.common.util.Alert;
import com.gu.common.util.SP;
import com.gu.common.util.TextUtil;
import com.gu.common.util.adUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.AllocationParam;
import com.gu.fns.onecall.data.remote.Distance;
import com.gu.fns.onecall.data.remote.OrderDetail;
import com.gu.fns.onecall.data.remote.OrderDetailResult;
import com.gu.fns.onecall.data.remote.OrderDetailRetrieveParam;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.databinding.ActivityOrderDetailBinding;
import com.gu.fns.onecall.service.MultiWindowService;
import com.gu.fns.onecall.task.AllocationTask;
import com.gu.fns.onecall.task.OrderDetailTask;
import com.gu.fns.onecall.task.RouteTask;
import com.gu.fns.onecall.util.OneCallUtil;

public class OrderDetailActivity extends BaseActivity {
    public static final int ALLOCATION_COMPLETED = 1;
    App app;
    ActivityOrderDetailBinding b;
    OrderDetail order;
    /**
     * Set only while the bound MultiWindowService is connected; SendMessageToService drops
     * messages while it is null, for example between bindService and onServiceConnected.
     */
    Messenger multiWindowService = null;
    /**
     * Set true as soon as bindService is called, before the connection exists, and never reset; it
     * guards both unbindService calls.
     */
    boolean isMultiWindowServiceBind;
    /**
     * Sent as replyTo on every message to the service; its handler acts on nothing it receives.
     */
    final Messenger messenger = new Messenger(new IncomingHandler());
    class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
        }
    }
    private ServiceConnection multiWindowServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            multiWindowService = new Messenger(service);
        }
        public void onServiceDisconnected(ComponentName className) {
            multiWindowService = null;
        }
    };

    /**
     * SEQ is required, since getExtras() is dereferenced without a check. FromMultiWindow defaults
     * to false, so callers such as OrderPushActivity that pass only SEQ never bind the service.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = (App)getApplicationContext();

        b = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        int seq = getIntent().getExtras().getInt("SEQ");
        if(getIntent().getExtras().getBoolean("FromMultiWindow")){
            BindMultiWindowService();
        }
        // Stays disabled until the detail request succeeds, so allocation() cannot run before
        // `order` is set.
        b.btnAllocate.setEnabled(false);

        setEvent();
        getOrderDetail(seq);
    }

    /**
     * Requests the order for seq, sending the logged-in driver's sequence, vehicle type and weight
     * from app.user. If the server rejects it, the message is shown, the service is unbound if it
     * was bound, and the screen closes. On a transport failure only a toast appears and the button
     * stays disabled, so the screen stays open with nothing to allocate. allocation() also calls
     * this to reload the same order after the changed-order dialog.
     */
    private void getOrderDetail(int seq){
        OrderDetailTask task = new OrderDetailTask(this, new BaseCallback<OrderDetailResult>() {
            @Override
            public void Success(OrderDetailResult r) {
                if(r.getResult().isResult()){
                    order = r.getOrder();
                    displayValue();
                    b.btnAllocate.setEnabled(true);
                }else{
                    Alert.Toast(OrderDetailActivity.this, r.getResult().getMessage());
                    if (isMultiWindowServiceBind) {
                        try {
                            // Unbinding before finish() keeps the service connection from
                            // outliving the activity; the catch covers a service that is no longer
                            // bound.
                            unbindService(multiWindowServiceConnection);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    finish();
                }
            }

            @Override
            public void Failure(Result r) {
                Alert.Toast(getApplicationContext(), r.getMessage());
            }
        });
        OrderDetailRetrieveParam param = new OrderDetailRetrieveParam();
        param.setOrderSeq(seq);
        param.setDriverSeq(app.user.getDriverSEQ());
        param.setDriverVehicleType(app.user.getVehicleType());
        param.setDriverVehicleWeight(app.user.getVehicleWeight());
        task.run(param);
    }

    private void BindMultiWindowService() {
        bindService(new Intent(this, MultiWindowService.class), multiWindowServiceConnection, Context.BIND_AUTO_CREATE);
        isMultiWindowServiceBind = true;
    }

    /**
     * Sends a message of the given type with obj as payload. It does nothing until
     * onServiceConnected has set multiWindowService, and it ignores a RemoteException from a dead
     * service.
     */
    private void SendMessageToService(int type, Object obj) {
        if ((isMultiWindowServiceBind) && (multiWindowService != null)) {
            try {
                Message msg = Message.obtain(null, type, 0, 0, obj);
                msg.replyTo = messenger;
                multiWindowService.send(msg);
            } catch (RemoteException e) {
            }
        }
    }

    /**
     * MSG_SHOW_ORDER_LIST is sent only while allocation is still possible, i.e. the driver left
     * without taking the order. Unbinding swallows IllegalArgumentException in case the service is
     * no longer bound.
     */
    @Override
    public void onBackPressed() {
        if ((isMultiWindowServiceBind) && (b.btnAllocate.isEnabled())) {
            SendMessageToService(MultiWindowService.MSG_SHOW_ORDER_LIST, null);}
        if (isMultiWindowServiceBind) {
            try {
                unbindService(multiWindowServiceConnection);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        // The button is off after a successful allocation, but also while the detail load or an
        // allocation request is pending, so RESULT_OK with the original Intent is returned in
        // those states as well.
        if (b.btnAllocate.isEnabled() == false)
            setResult(RESULT_OK, getIntent());
        finish();

    }

    private void setEvent(){
        b.btnAllocate.setOnClickListener(btnOnClick);
        b.btnBack.setOnClickListener(btnOnClick);
        b.content.btnCalcUpDistance.setOnClickListener(btnOnClick);
    }

    /**
     * Shared by the three buttons wired in setEvent; the back button goes through onBackPressed,
     * so it gets the same service message and result handling.
     */
    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View item) {
            switch (item.getId()){
                case R.id.btnAllocate:
                    allocation();
                    break;
                case R.id.btnBack:
                    onBackPressed();
                    break;
                case R.id.btnCalcUpDistance:
                    distanceFromMyLocationToLoading();
                break;
            }
        }
    };

    /**
     * Claims the loaded order for this driver, sending the order's fee, commission and vehicle
     * requirements along with the app's current location and address. The driver sequence here
     * comes from SharedPreferences under Const.DRIVER_SEQ, defaulting to 0, not from app.user as
     * in getOrderDetail.
     */
    private void allocation() {
        AllocationTask task = new AllocationTask(this, new BaseCallback<Result>() {
            @Override
            public void Success(Result r) {
                // On success the button stays disabled, which marks the order as taken for
                // onBackPressed, and the shipper telephone is passed to adUtil.call.
                if (r.isResult()) {
                    Alert.Toast(getApplicationContext(), r.getMessage());
                    b.btnAllocate.setEnabled(false);
                    adUtil.call(OrderDetailActivity.this, order.getShipperTelephone());

                } else {
                    // For code -10007 a dialog is shown whose confirm button reloads the same
                    // order by its SEQ through getOrderDetail, which runs displayValue again.
                    if(r.getCode() == -10007){
                        AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity.this);
                        builder.setTitle("원콜");
                        builder.setMessage("화물정보가 변경되었습니다. \n변경된 정보를 새로 보여줍니다.");
                        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getOrderDetail(order.getSEQ());
                            }
                        });

                        builder.show();
                    }else {
                        Alert.NeutralDialog(OrderDetailActivity.this, r.getMessage());
                    }
                    // Every rejection path re-enables the button so the driver can retry.
                    b.btnAllocate.setEnabled(true);
                }
            }

            @Override
            public void Failure(Result r) {
                Alert.Toast(getApplicationContext(), r.getMessage());
                b.btnAllocate.setEnabled(true);
            }
        });
        AllocationParam param = new AllocationParam();
        param.setOrderSEQ(order.getSEQ());
        param.setDriverSEQ(SP.getData(getApplicationContext(), Const.DRIVER_SEQ, 0));
        param.setLatitude(app.location.getLatitude());
        param.setLongitude(app.location.getLongitude());
        param.setAddress(app.location.getAddress());
        param.setTransportFee(order.getFee());
        param.setCommission(order.getCommission());
        param.setVehicleType(order.getVehicleType());
        param.setVehicleWeight(order.getVehicleWeight());

        // Disabled before the request so a second tap cannot send a duplicate claim while this one
        // is pending; each callback decides whether the button comes back on.
        b.btnAllocate.setEnabled(false);
        task.run(param);
    }

    /**
     * Copies `order` into the views; it must only run after `order` has been set by a successful
     * detail load.
     */
    private void displayValue(){
        setTitle(order.getShipperName()+" / "+ order.getShipperID());

        b.content.tvLoadingLocation.setText(OneCallUtil.getLocationStyle(order.getLoadingLocation()));
        b.content.tvAlightLocation.setText(OneCallUtil.getLocationStyle(order.getAlightLocation()));

        b.content.ivLoadingDay.setImageResource(OneCallUtil.getDayImage(order.getLoadingDate()));
        b.content.ivAlightDay.setImageResource(OneCallUtil.getDayImage(order.getAlightDate()));

        // A time appears on a second line with a bounce animation only when it is non-empty and
        // not "00:00"; otherwise only the last five characters of the date are shown.
        if(!TextUtil.IsNullOrEmpty(order.getLoadingTime()) && !order.getLoadingTime().equals("00:00")) {
            b.content.tvLoadingDate.setText(TextUtil.Right(order.getLoadingDate() , 5) + "\n" + OneCallUtil.getLoadingTime02(order.getLoadingTime()));
            b.content.tvLoadingDate.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce));
        }else{
            b.content.tvLoadingDate.setText(TextUtil.Right(order.getLoadingDate() , 5 ));
        }

        if (!TextUtil.IsNullOrEmpty(order.getAlightTime()) && !order.getAlightTime().equals("00:00")) {
            b.content.tvAlightDate.setText(TextUtil.Right(order.getAlightDate() , 5) + "\n" + OneCallUtil.getLoadingTime02(order.getAlightTime()));
            b.content.tvAlightDate.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce));
        } else {
            b.content.tvAlightDate.setText(TextUtil.Right(order.getAlightDate() , 5 ));
        }

        // A multiLoading value of 0 selects the first label; any other value selects the second.
        if(order.getMultiLoading() == 0) b.content.tvMultiLoading.setText("독차");
        else b.content.tvMultiLoading.setText("혼적");

        // Weight text is set only for a positive value, so a zero weight leaves the layout's
        // default text.
        if(order.getWeight() > 0) b.content.tvWeight.setText(Double.toString(order.getWeight()));
        b.content.tvVehicleType.setText(order.getVehicleTypeName() + " / " + order.getVehicleWeightName());
        b.content.tvPayType.setText(order.getPayTypeName());
        b.content.tvFee.setText(TextUtil.InsertComma(order.getFee()) + " 원");
        b.content.tvCommission.setText(TextUtil.InsertComma(order.getCommission()) + " 원");
        b.content.tvGoods.setText(order.getGoods());
        b.content.tvLoadingAddress.setText(order.getLoadingAddress());
        b.content.tvAlightAddress.setText(order.getAlightAddress());
        b.content.tvShipperTelephone.setText(order.getShipperTelephone());

        b.content.tvLoadingMethod.setText(order.getLoadingMethodName());
        b.content.tvAlightMethod.setText(order.getAlightMethodName());
        if(TextUtil.IsNullOrEmpty(order.getLoadingMethodName())){
            b.content.tvLoadingMethod.setVisibility(View.GONE);
        }
        if(TextUtil.IsNullOrEmpty(order.getAlightMethodName())){
            b.content.tvAlightMethod.setVisibility(View.GONE);
        }

        // Any non-zero commission, negative included, is drawn in red.
        if(order.getCommission() != 0) b.content.tvCommission.setTextColor(Color.RED);

        // Both distance sections and the calculate button start hidden. The sections reappear only
        // if the loading point has a positive latitude and a positive longitude; a 0 in either
        // skips the route lookups entirely.
        b.content.lyUploadInfo.setVisibility(View.GONE);
        b.content.lyUpDNloadInfo.setVisibility(View.GONE);
        b.content.btnCalcUpDistance.setVisibility(View.GONE);
        if(order.getLoadingLatitude() > 0 && order.getLoadingLongitude() > 0){
            distanceFromMyLocationToLoading();
        }

        // The round-trip and urgent layouts are shown only on an exact string match with these
        // labels.
        if(order.getRoundTrip().equals("왕복")){
            b.content.lyRoundTrip.setVisibility(View.VISIBLE);
        }else{
            b.content.lyRoundTrip.setVisibility(View.GONE);
        }
        if(order.getUrgent().equals("긴급")){
            b.content.lyUrgent.setVisibility(View.VISIBLE);
        }else{
            b.content.lyUrgent.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the first distance section with its progress indicator, then asks RouteTask for the
     * route from app.location to the loading point. On success it fills in the distance and, only
     * if the alight point also has positive coordinates, starts the second leg. On failure the
     * whole section is hidden again and the second leg never runs.
     */
    private void distanceFromMyLocationToLoading(){
        b.content.btnCalcUpDistance.setVisibility(View.GONE);
        b.content.lyUploadInfo.setVisibility(View.VISIBLE);
        RouteTask task = new RouteTask(this, new BaseCallback<Distance>() {
            @Override
            public void Success(Distance r) {
                b.content.tvUpDistance.setText(r.getViewStr());
                b.content.pgLoading.setVisibility(View.GONE);
                if(order.getAlightLatitude() > 0 && order.getAlightLongitude() > 0) {
                    distanceFromLoadingToAlight();
                }
            }

            @Override
            public void Failure(Result r) {
                b.content.lyUploadInfo.setVisibility(View.GONE);
                b.content.pgLoading.setVisibility(View.GONE);
            }
        });
        task.run(app.location.getLatitude(), app.location.getLongitude(), order.getLoadingLatitude(), order.getLoadingLongitude());
    }

    /**
     * Works out the loading-to-alight leg; its section is visible while the request is pending and
     * is hidden again if the request fails.
     */
    private void distanceFromLoadingToAlight(){
        b.content.lyUpDNloadInfo.setVisibility(View.VISIBLE);
        RouteTask task = new RouteTask(this, new BaseCallback<Distance>() {
            @Override
            public void Success(Distance r) {
                b.content.pgUpDnLoading.setVisibility(View.GONE);
                b.content.tvUpDnDistance.setText(r.getViewStr());
            }

            @Override
            public void Failure(Result r) {
                b.content.pgUpDnLoading.setVisibility(View.GONE);
                b.content.lyUpDNloadInfo.setVisibility(View.GONE);
            }
        });
        task.run(order.getLoadingLatitude(), order.getLoadingLongitude(), order.getAlightLatitude(), order.getAlightLongitude());
    }
}
