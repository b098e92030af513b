/*
 * Shows the shipper's details for one order and offers a call button and a tax-invoice button. The
 * order SEQ comes from the launching intent, and two requests run one after the other. The shipper
 * request fills the text views, and only on its success is the order detail requested. That detail
 * is kept in the order field and can hide the invoice button. The invoice button passes fields of
 * that stored order to the registration screen, so it stays inert until the second request
 * returns.
 */
package com.gu.fns.onecall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.Alert;
import com.gu.common.util.adUtil;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.OrderDetail;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.remote.Shipper;
import com.gu.fns.onecall.databinding.ActivityShipperInfoBinding;
import com.gu.fns.onecall.task.HistoryDetailTask;
import com.gu.fns.onecall.task.ShipperInfoTask;

public class ShipperInfoActivity extends BaseActivity{
    ActivityShipperInfoBinding b;
    int orderSEQ;
    OrderDetail order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b = DataBindingUtil.setContentView(ShipperInfoActivity.this, R.layout.activity_shipper_info);
        setEvent();
        setTitle("주선사 정보");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        try {
            Intent intent = getIntent();
            // A missing extra yields 0, which is still sent to the server. Only an exception
            // thrown while reading the intent or starting the request closes the screen.
            orderSEQ = intent.getIntExtra("OrderSEQ",0);
            getShipperInfo(orderSEQ);
        }
        catch (Exception ex){
            finish();
        }
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.btnCall:
                    // Dials whatever the phone field currently shows, which is the shipper's
                    // number once the first request has filled it.
                    adUtil.call(ShipperInfoActivity.this, b.tvShipperTelephone.getText().toString());
                    break;
                case R.id.btnBack:
                    finish();
                    break;
                case R.id.btnTaxInvoiceCreate:
                    Intent intent = new Intent(getApplicationContext(), TaxInvoiceRegistrationActivity.class);
                    // order is set only after the second request succeeds. A tap before then
                    // does nothing.
                    if (order == null) break;
                    intent.putExtra("OrderSEQ", order.getSEQ());
                    intent.putExtra("PayType", order.getPayType());
                    intent.putExtra("ShipperType", order.getShipperType());
                    startActivityForResult(intent, 1);

                    // This screen closes right after the registration screen starts.
                    finish();
                    break;
            }
        }
    };

    private void setEvent(){
        b.btnCall.setOnClickListener(btnOnClick);
        b.btnBack.setOnClickListener(btnOnClick);
        b.btnTaxInvoiceCreate.setOnClickListener(btnOnClick);
    }

    public void getShipperInfo(int orderSEQ){
        // On failure only a toast is shown. The order detail is then never requested, so the
        // invoice button stays inert.
        ShipperInfoTask shipperInfoTask = new ShipperInfoTask(ShipperInfoActivity.this, new BaseCallback<Shipper>() {
            @Override
            public void Success(Shipper shipper) {
                b.tvName.setText(shipper.getName());
                b.tvCompanyName.setText(shipper.getCompanyName());
                b.tvZipCodeDM.setText(shipper.getZipCodeDM());
                b.tvAddressDM.setText(shipper.getAddressDM());
                b.tvBusinessNumber.setText(shipper.getBusinessNumber());

                b.tvShipperTelephone.setText(shipper.getTel());
                b.tvCEO.setText(shipper.getCEO());
                b.tvBusinessType1.setText(shipper.getBusinessType1());
                b.tvBusinessType2.setText(shipper.getBusinessType2());
                b.tvAddress.setText(shipper.getAddress());
                b.tvEMail.setText(shipper.getEmail());

                // 정산서 발행 이력이 없을 때만 버튼으로 만들어 준다
                getOrderDetail(orderSEQ);
            }

            @Override
            public void Failure(Result result) {
                Alert.Toast(getApplicationContext(), result.getMessage());
            }
        });
        shipperInfoTask.run(orderSEQ);
    }

    private void getOrderDetail(int orderSEQ){
        HistoryDetailTask historyDetailTask = new HistoryDetailTask(ShipperInfoActivity.this, new BaseCallback<OrderDetail>() {
            @Override
            public void Success(OrderDetail order) {

                // The order is stored before the tax-state checks, so the invoice button works
                // even when the tax state is null.
                ShipperInfoActivity.this.order = order;

                // 계산서 발행 상태가 없으면 return
                if (order.getTaxState() == null) return;

                // Only the exact text "계산서 발행" hides the button. Any other non-null state leaves
                // it visible.
                if (order.getTaxState().equals("계산서 발행")) {
                    b.btnTaxInvoiceCreate.setVisibility(View.GONE);
                }
            }

            @Override
            public void Failure(Result result) {
                Alert.Toast(getApplicationContext(), result.getMessage());
            }
        });
        historyDetailTask.run(orderSEQ);
    }
}
