/*
 * Shows the provider's business details for an order and lets the user confirm or cancel before
 * the tax invoice is issued. The order key comes from the intent, and the details are fetched
 * again on every resume. OK returns RESULT_OK and Cancel returns RESULT_CANCELED. If the review
 * box is ticked, either button first saves the Const.REVIEW flag so the calling screen skips this
 * one later.
 */
package com.gu.fns.onecall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.Alert;
import com.gu.common.util.SP;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.remote.TaxInvoice;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.databinding.ActivityTaxInvoiceRegistrationInfoBinding;
import com.gu.fns.onecall.task.TaxInvoiceOrderDetailTask;

public class TaxInvoiceRegistrationInfoActivity extends BaseActivity
{
    ActivityTaxInvoiceRegistrationInfoBinding binding;

    int orderSEQ;
    TaxInvoice taxInvoice;

    View.OnClickListener btnOnClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            switch(view.getId())
            {
                // Opens MyInfoActivity. When the user comes back, onResume fetches the order
                // again, so the fields show the server's current data.
                case R.id.btnMyInfo:
                    Intent intent = new Intent(TaxInvoiceRegistrationInfoActivity.this, MyInfoActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btnOK:
                    if(binding.chkReview.isChecked() == true)
                    {
                        // Saving the flag here makes the calling screen go straight to its confirm
                        // dialog from now on.
                        SP.setData(TaxInvoiceRegistrationInfoActivity.this, Const.REVIEW, true);
                    }
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.btnCancel:
                    if(binding.chkReview.isChecked() == true)
                    {
                        // The flag is saved even on cancel, so a cancelled visit with the box
                        // ticked still skips this screen next time.
                        SP.setData(TaxInvoiceRegistrationInfoActivity.this, Const.REVIEW, true);
                    }
                    setResult(RESULT_CANCELED);
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tax_invoice_registration_info);

        // getExtras() must not be null. A missing key gives order key 0.
        orderSEQ = getIntent().getExtras().getInt("OrderSEQ");

        setTitle("나의 사업자 정보");

        setEvent();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // The fetch runs in onResume instead of onCreate, so it happens on first display and again
        // after every return to this screen.
        getOrderDetail(orderSEQ);
    }

    private void setEvent()
    {
        binding.btnOK.setOnClickListener(btnOnClick);
        binding.btnCancel.setOnClickListener(btnOnClick);
        binding.btnMyInfo.setOnClickListener(btnOnClick);
    }

    private void getOrderDetail(int orderSEQ)
    {
        new TaxInvoiceOrderDetailTask(this, new BaseCallback<TaxInvoice>()
        {
            @Override
            public void Success(TaxInvoice result)
            {
                taxInvoice = result;
                displayOrderValues();
            }

            @Override
            public void Failure(Result result)
            {
                Alert.Toast(getApplicationContext(), result.getMessage());
            }
        }).run(orderSEQ);
    }

    /**
     * Only provider fields are shown; receiver data is not used here.
     */
    private void displayOrderValues()
    {
        binding.tvCompanyName.setText(taxInvoice.getProviderCompName());
        binding.tvCompanyCEO.setText(taxInvoice.getProviderCompCEO());
        binding.tvBusinessNumber.setText(taxInvoice.getProviderCompNum());
        binding.tvBusinessCategory.setText(taxInvoice.getProviderBusinessCategory());
        binding.tvBusinessType.setText(taxInvoice.getProviderCompType());
    }
}
