/*
 * Shows one order's tax invoice by reading the order number and invoice side from the launching
 * intent, asking TaxInvoiceDetailTask for the invoice, and copying its fields into the bound
 * layout. onCreate inflates the binding and hides two rows before it starts the request. The
 * callback stores the result in taxInvoice and only then calls displayValues, which reads every
 * value from that field. A null result or a failure only shows a toast, so the form stays as
 * inflated.
 */
package com.gu.fns.onecall.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.Alert;
import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.remote.TaxInvoice;
import com.gu.fns.onecall.databinding.ActivityTaxinvoiceDetailBinding;
import com.gu.fns.onecall.task.TaxInvoiceDetailTask;

/**
 * Shows an issued tax invoice of one order, read only. Extras: "OrderSEQ" and "Type" (1 = sale,
 * 2 = purchase); the notification of a completed invoice passes no Type, which is read as sale.
 */
public class TaxInvoiceDetailActivity extends BaseActivity {
    ActivityTaxinvoiceDetailBinding binding;

    int orderSEQ;
    int type;
    /**
     * Stays null until Success stores a result, and displayValues must not run before that.
     */
    TaxInvoice taxInvoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_taxinvoice_detail);

        // getInt returns 0 when the key is absent, so a missing order number reaches the task as
        // 0.
        orderSEQ = getIntent().getExtras().getInt("OrderSEQ");
        type = getIntent().getExtras().getInt("Type");
        // Any nonzero value, such as 2, is passed to the task unchanged.
        if (type == 0) type = 1;

        setTitle("전자세금계산서");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // displayValues never touches these two rows, so they stay hidden even after data arrives.
        binding.content.layoutItemNameForRegistration.setVisibility(View.GONE);
        binding.content.lyReceiverEmail.setVisibility(View.GONE);

        // Runs last because displayValues writes into binding views, which must already exist.
        getTaxInvoiceDetail();
    }

    private void getTaxInvoiceDetail() {
        new TaxInvoiceDetailTask(this, new BaseCallback<TaxInvoice>() {
            @Override
            public void Success(TaxInvoice result) {
                // The server answers null when the order has no invoice.
                if (result == null) {
                    Alert.Toast(getApplicationContext(), "세금계산서 정보가 없습니다.");
                    return;
                }
                // Must be set before displayValues, which takes every value from this field.
                taxInvoice = result;
                displayValues();
            }

            @Override
            public void Failure(Result result) {
                // The toast shows the message from the failed Result, and the form stays empty.
                Alert.Toast(getApplicationContext(), result.getMessage());
            }
        }).run(orderSEQ, type);
    }

    private void displayValues() {
        // The title becomes the base title followed by the invoice state in parentheses.
        setTitle("전자세금계산서 (" + taxInvoice.getState() + ")");

        binding.content.tvOrderSeq.setText(String.valueOf(taxInvoice.getOrderSEQ()));
        binding.content.tvLoadingLocation.setText(taxInvoice.getLoadingLocation());
        binding.content.tvAlightLocation.setText(taxInvoice.getAlightLocation());
        binding.content.tvGoods.setText(taxInvoice.getGoods());
        binding.content.tvVehicleType.setText(taxInvoice.getVehicleType());
        binding.content.tvCarTon.setText(taxInvoice.getVehicleWeight());
        binding.content.tvOperateDate.setText(taxInvoice.getLoadingDate());

        // InsertComma adds thousands separators, so 1250000 shows as "1,250,000", while a
        // non-numeric string passes through unchanged.
        binding.content.tvFee.setText(TextUtil.InsertComma(taxInvoice.getTransportFee()));     // 운송비
        binding.content.tvPrice.setText(TextUtil.InsertComma(taxInvoice.getPrice()));          // 공급가액
        binding.content.tvTax.setText(TextUtil.InsertComma(taxInvoice.getTax()));              // 부가세
        binding.content.tvSumPrice.setText(TextUtil.InsertComma(taxInvoice.getSumPrice()));    // 합계금액

        // A zero commission leaves the text empty; any other value is wrapped in parentheses, so
        // 15000 shows as "(15,000)".
        if (taxInvoice.getCommission() == 0) {
            binding.content.tvCommission.setText("");
        } else {
            binding.content.tvCommission.setText("(" + TextUtil.InsertComma(taxInvoice.getCommission()) + ")");
        }

        binding.content.tvPublishDate.setText(taxInvoice.getPublicDate());
        binding.content.tvItemName.setText(taxInvoice.getItemName());

        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift between
        // orders.
        binding.content.ivMultiLoading.setVisibility(taxInvoice.isMultiLoading() ? View.VISIBLE : View.INVISIBLE);

        binding.content.tvProviderCompName.setText(taxInvoice.getProviderCompName());
        binding.content.tvProviderCompNum.setText(taxInvoice.getProviderCompNum());
        binding.content.tvProviderAddress.setText(taxInvoice.getProviderAddress());
        binding.content.tvProviderCompCEO.setText(taxInvoice.getProviderCompCEO());
        // Company type and business category share one text view, joined by a single space.
        binding.content.tvProviderType.setText(taxInvoice.getProviderCompType() + " " + taxInvoice.getProviderBusinessCategory());

        // The receiver fields and memo are edit fields, so after filling them the code below
        // removes focus to keep them from taking input.
        binding.content.etReceiverCompName.setText(taxInvoice.getReceiverCompName());
        binding.content.etReceiverCompNum.setText(taxInvoice.getReceiverCompNum());
        binding.content.etReceiverAddress.setText(taxInvoice.getReceiverAddress());
        binding.content.etReceiverCompCEO.setText(taxInvoice.getReceiverCompCEO());
        binding.content.etReceiverBusinessCategory.setText(taxInvoice.getReceiverBusinessCategory());
        binding.content.etReceiverType.setText(taxInvoice.getReceiverCompType());
        binding.content.etMemo.setText(taxInvoice.getRemark());

        // 읽기 전용
        binding.content.etReceiverCompName.setFocusable(false);
        binding.content.etReceiverCompNum.setFocusable(false);
        binding.content.etReceiverAddress.setFocusable(false);
        binding.content.etReceiverCompCEO.setFocusable(false);
        binding.content.etReceiverBusinessCategory.setFocusable(false);
        binding.content.etReceiverType.setFocusable(false);
        binding.content.etMemo.setFocusable(false);
    }
}
