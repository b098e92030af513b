/*
 * Shows the details of one order and collects the receiver's business data, then issues an
 * electronic tax invoice for that order. onCreate reads the order key and two type codes from the
 * intent, then loads the order through TaxInvoiceOrderDetailTask; displayOrderValues fills the
 * form from the result. When the agree button is pressed, the receiver input is checked and the
 * agreement box must be ticked. Then either the business-info screen runs first or the saved
 * review flag skips it. Both paths end in setAgreement, whose confirm dialog completes the shared
 * taxInvoiceParam and sends it with TaxInvoiceCreateTask.
 */
package com.gu.fns.onecall.ui.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.gu.common.util.Alert;
import com.gu.common.util.CLog;
import com.gu.common.util.DateUtil;
import com.gu.common.util.SP;
import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.AppState;
import com.gu.fns.onecall.data.remote.LoginResult;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.remote.TaxInvoice;
import com.gu.fns.onecall.data.remote.TaxInvoiceSaveParam;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.databinding.ActivityTaxinvoiceRegistrationBinding;
import com.gu.fns.onecall.task.LoginTask;
import com.gu.fns.onecall.task.TaxInvoiceCreateTask;
import com.gu.fns.onecall.task.TaxInvoiceOrderDetailTask;
import com.gu.fns.onecall.util.OneCallUtil;

import java.util.Calendar;

public class TaxInvoiceRegistrationActivity extends BaseActivity
{
    /**
     * Set in onCreate; every other method reads views through it, so none of them may run before
     * onCreate.
     */
    ActivityTaxinvoiceRegistrationBinding binding;

    App app;
    /**
     * Order key from the intent extra "OrderSEQ". It is used both to fetch the order and to fill
     * the save request.
     */
    int orderSEQ;
    /**
     * Together with shipperType, a value of 1 in both selects the mode where the receiver comes
     * from the server and is read-only. Any other pair means the user types the receiver.
     */
    int payType;
    int shipperType;
    /**
     * Order data from the last successful detail fetch. It stays null until then.
     */
    TaxInvoice taxInvoice;
    /**
     * One request object shared by the click handler and the confirm dialog. Receiver fields are
     * set on click and the remaining fields on confirmation.
     */
    TaxInvoiceSaveParam taxInvoiceParam = new TaxInvoiceSaveParam();

    /**
     * Year, Month and Day hold the picker's date with Month counted from 1. They start at today's
     * date, not at the loading date shown in the publish-date field.
     */
    private int Year;
    private int Month;
    private int Day;
    /**
     * Request code for the business-info screen, matched in onActivityResult.
     */
    private static final int DIALOG_INFO = 1;

    View.OnClickListener btnOnClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            switch (view.getId())
            {
                case R.id.btnAgreement:
                    // In the read-only receiver mode the receiver setters are never called, so the
                    // param's receiver fields stay as they are and are not validated.
                    if(payType == 1 && shipperType == 1) {
                    }
                    else
                    {
                        taxInvoiceParam.setReceiverCompanyName(binding.content.etReceiverCompName.getText().toString());
                        taxInvoiceParam.setReceiverBusinessNumber(binding.content.etReceiverCompNum.getText().toString());
                        taxInvoiceParam.setReceiverCeoName(binding.content.etReceiverCompCEO.getText().toString());
                        taxInvoiceParam.setReceiverAddress(binding.content.etReceiverAddress.getText().toString());
                        taxInvoiceParam.setReceiverBusinessType1(binding.content.etReceiverType.getText().toString());
                        taxInvoiceParam.setReceiverBusinessType2(binding.content.etReceiverBusinessCategory.getText().toString());
                        taxInvoiceParam.setReceiverEmail(binding.content.etReceiverEmail.getText().toString());

                        // Validation runs before the agreement box is checked, so a missing field
                        // is reported even if the box is not ticked.
                        if(isBadInputValue(taxInvoiceParam))
                            return;
                    }
                    // check box가 체크되지 않았으면 동의 불가능 함
                    if(!binding.cbAgreementCheckBox.isChecked())
                    {
                        Alert.NeutralDialog(TaxInvoiceRegistrationActivity.this, "'동의'에 체크 후 세금계산서 발행이 가능합니다.");
                    }
                    else
                    {
                        //사업자정보 화면을 다시 보지 않기로 했는지 체크
                        boolean isCheckedReview = SP.getData(TaxInvoiceRegistrationActivity.this, Const.REVIEW, false);

                        // When the saved flag is true, the business-info screen is skipped. The
                        // flag is written by TaxInvoiceRegistrationInfoActivity when its review
                        // box is ticked.
                        if(isCheckedReview == true)
                        {
                            setAgreement();
                        }
                        else
                        {
                            //세금계산서 화면정보 보여주는 화면 (사업자정보)
                            Intent intent = new Intent(TaxInvoiceRegistrationActivity.this, TaxInvoiceRegistrationInfoActivity.class);
                            intent.putExtra("OrderSEQ", orderSEQ);
                            // The confirm dialog opens only if this screen returns RESULT_OK (see
                            // onActivityResult).
                            startActivityForResult(intent, DIALOG_INFO);
                        }
                    }
                    break;
                case R.id.tvPublishDate:
                    showDatePicker();
                    break;
                case R.id.btnBack:
                    finish();
                    break;
            }
        }
    };

    /**
     * Checks the fields one at a time and stops at the first empty one, showing a toast for it and
     * returning true. The order is company name, business number, CEO name, BusinessType1,
     * BusinessType2 and then email. The address is never checked, so it may be empty.
     */
    private boolean isBadInputValue(TaxInvoiceSaveParam taxInvoiceParam )
    {
        if(TextUtil.IsNullOrEmpty(taxInvoiceParam.getReceiverCompanyName()))
        {
            Alert.Toast(getApplicationContext(), "상호를 입력하세요.");
            return true;
        }

        if(TextUtil.IsNullOrEmpty(taxInvoiceParam.getReceiverBusinessNumber()))
        {
            Alert.Toast(getApplicationContext(), "사업번호를 입력하세요.");
            return true;
        }

        if(TextUtil.IsNullOrEmpty(taxInvoiceParam.getReceiverCeoName()))
        {
            Alert.Toast(getApplicationContext(), "대표자명을 입력하세요.");
            return true;
        }

        if(TextUtil.IsNullOrEmpty(taxInvoiceParam.getReceiverBusinessType1()))
        {
            Alert.Toast(getApplicationContext(), "종목을 입력하세요.");
            return true;
        }

        if(TextUtil.IsNullOrEmpty(taxInvoiceParam.getReceiverBusinessType2()))
        {
            Alert.Toast(getApplicationContext(), "업태를 입력하세요.");
            return true;
        }

        if(TextUtil.IsNullOrEmpty(taxInvoiceParam.getReceiverEmail()))
        {
            Alert.Toast(getApplicationContext(), "이메일을 입력하세요.");
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_taxinvoice_registration);

        app = (App)getApplicationContext();

        // getExtras() must not be null here. getInt returns 0 for a missing key, so a missing
        // PayType or ShipperType means the editable receiver mode.
        orderSEQ = getIntent().getExtras().getInt("OrderSEQ");
        payType = getIntent().getExtras().getInt ("PayType");
        shipperType = getIntent().getExtras().getInt ("ShipperType");

        setTitle("전자세금계산서 발행");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.content.layoutItemNameForDetail.setVisibility(View.GONE);

        binding.content.tvPublishDate.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_menu_my_calendar, 0, 0, 0);

        setEvent();
        // The order loads asynchronously. Until the callback runs, taxInvoice is null and the form
        // stays empty.
        getOrderDetail(orderSEQ);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the picker's starting date to today and connects the three clickable views to the
     * shared listener.
     */
    private void setEvent()
    {
        //현재 날짜
        Calendar calendar = Calendar.getInstance();
        Year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0. The +1 keeps Month in the 1–12 form that displayDate prints.
        Month = calendar.get(Calendar.MONTH) + 1;
        Day = calendar.get(Calendar.DAY_OF_MONTH);

        binding.content.tvPublishDate.setOnClickListener(btnOnClick);

        binding.btnAgreement.setOnClickListener(btnOnClick);
        binding.btnBack.setOnClickListener(btnOnClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case DIALOG_INFO:
                // Only RESULT_OK continues, so backing out of the info screen or pressing its
                // cancel button leaves the user on this form.
                if(resultCode == RESULT_OK)
                {
                    setAgreement();
                }
        }
    }

    /**
     * A failure only shows the server message in a toast. Nothing is retried, and the form stays
     * unfilled.
     */
    private void getOrderDetail(int orderSEQ)
    {
        new TaxInvoiceOrderDetailTask(this, new BaseCallback<TaxInvoice>() {
            @Override
            public void Success(TaxInvoice result) {

                taxInvoice = result;
                displayOrderValues();
            }

            @Override
            public void Failure(Result result) {
                Alert.Toast(getApplicationContext(), result.getMessage());
            }
        }).run(orderSEQ);
    }

    private void displayOrderValues()
    {
        CLog.d("왜안해");
        binding.content.tvLoadingLocation.setText(taxInvoice.getLoadingLocation());
        binding.content.tvAlightLocation.setText(taxInvoice.getAlightLocation());
        binding.content.tvGoods.setText(taxInvoice.getGoods());
        binding.content.tvVehicleType.setText(taxInvoice.getVehicleType());
        binding.content.tvCarTon.setText(taxInvoice.getVehicleWeight());
        binding.content.tvOperateDate.setText(taxInvoice.getPublicDate());

        // The tax is a tenth of the fee by integer division, so any remainder is dropped before
        // Math.round sees it. For example, a fee of 15,005 gives a tax of 1,500 and a total of
        // 16,505. A fee of 0 or less gives a tax of 0.
        int price = taxInvoice.getTransportFee();
        int tax = 0;

        if (price > 0) {
            tax = Math.round(price / 10);
        }

        binding.content.tvFee.setText(TextUtil.InsertComma(price));		// 운송비
        binding.content.tvPrice.setText(TextUtil.InsertComma(price));	// 공급가액
        binding.content.tvTax.setText(TextUtil.InsertComma(tax));		// 부가세
        binding.content.tvSumPrice.setText(TextUtil.InsertComma(price + tax));	// 합계금액

        // A commission of 0 shows nothing. Any other value is shown with commas inside
        // parentheses, so 3000 becomes "(3,000)".
        if (taxInvoice.getCommission() == 0)
        {
            binding.content.tvCommission.setText("");
        }
        else
        {
            binding.content.tvCommission.setText("(" + TextUtil.InsertComma(taxInvoice.getCommission()) + ")");
        }


        // The publish date starts as the loading date with hyphens removed, so it has the same
        // yyyyMMdd form that displayDate produces.
        binding.content.tvPublishDate.setText(taxInvoice.getLoadingDate().replace("-", ""));

        binding.content.ivMultiLoading.setVisibility(View.INVISIBLE);

        if (taxInvoice.isMultiLoading())
        {
            binding.content.ivMultiLoading.setVisibility(View.VISIBLE);
        }

        binding.content.tvProviderCompName.setText(taxInvoice.getProviderCompName());
        binding.content.tvProviderCompNum.setText(taxInvoice.getProviderCompNum());
        binding.content.tvProviderAddress.setText(taxInvoice.getProviderAddress());
        binding.content.tvProviderCompCEO.setText(taxInvoice.getProviderCompCEO());
        binding.content.tvProviderType.setText(taxInvoice.getProviderCompType() + " " + taxInvoice.getProviderBusinessCategory());


        // Read-only receiver mode: fields come from the order, focus is removed so they cannot be
        // edited, and the email row is hidden, which is why the click handler skips validation in
        // this mode.
        if(payType == 1 && shipperType == 1) {
            binding.content.etReceiverCompName.setText(taxInvoice.getReceiverCompName());
            binding.content.etReceiverCompNum.setText(taxInvoice.getReceiverCompNum());
            binding.content.etReceiverAddress.setText(taxInvoice.getReceiverAddress());
            binding.content.etReceiverCompCEO.setText(taxInvoice.getReceiverCompCEO());
            binding.content.etReceiverBusinessCategory.setText(taxInvoice.getReceiverBusinessCategory());
            binding.content.etReceiverType.setText(taxInvoice.getReceiverCompType());
            // 포커스 없애기
            binding.content.etReceiverCompName.setFocusable(false);
            binding.content.etReceiverCompNum.setFocusable(false);
            binding.content.etReceiverAddress.setFocusable(false);
            binding.content.etReceiverCompCEO.setFocusable(false);
            binding.content.etReceiverType.setFocusable(false);
            binding.content.etReceiverBusinessCategory.setFocusable(false);

            binding.content.lyReceiverEmail.setVisibility(View.GONE);
        }else{
            // Editable mode: every receiver field, email included, is cleared, so a reload wipes
            // anything already typed.
            binding.content.etReceiverCompName.setText("");
            binding.content.etReceiverCompNum.setText("");
            binding.content.etReceiverAddress.setText("");
            binding.content.etReceiverCompCEO.setText("");
            binding.content.etReceiverBusinessCategory.setText("");
            binding.content.etReceiverType.setText("");
            binding.content.etReceiverEmail.setText("");
        }

        // Builds the memo from account holder, bank name and account number, each followed by a
        // space. A null part is skipped, and the trailing space is trimmed before sending.
        String memo = "";
        if (taxInvoice.getBankAccountHolder() != null) {
            memo += taxInvoice.getBankAccountHolder() + " ";
        }

        if (taxInvoice.getBankName() != null) {
            memo += taxInvoice.getBankName() + " ";
        }

        if (taxInvoice.getBankAccount() != null) {
            memo += taxInvoice.getBankAccount() + " ";
        }

        binding.content.etMemo.setText(memo);

        // A driver key of 0 triggers a background login. setAgreement reads the key only when the
        // user confirms, so a login that has finished by then supplies the real member key.
        if (app.user.getDriverSEQ() == 0)
        {
            login();
        }

    }

    /**
     * Shows a confirm dialog. Only its positive button completes and sends the request, and
     * cancelling changes nothing.
     */
    private void setAgreement()
    {
        AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        dlg.setTitle("전자세금계산서");
        dlg.setMessage("전자세금계산서를 발행하시겠습니까?");
        dlg.setPositiveButton("확인", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                taxInvoiceParam.setOrderSEQ(orderSEQ);
                taxInvoiceParam.setMemberSEQ(app.user.getDriverSEQ());
                // Hyphens are removed again in case the field still holds a hyphenated date.
                taxInvoiceParam.setPublishDate(binding.content.tvPublishDate.getText().toString().replace("-", ""));
                // The timestamp is given to the minute, and "00" is added as the seconds, so it is
                // 14 digits.
                taxInvoiceParam.setAgreeDT(DateUtil.GetCurrentDate("yyyyMMddHHmm") + "00");
                taxInvoiceParam.setInType("M");
                taxInvoiceParam.setItemName(binding.content.etItemName.getText().toString());
                // The memo is trimmed and encrypted with Const.KEY before it is sent. The other
                // text fields are sent as typed.
                taxInvoiceParam.setMemo(OneCallUtil.Encrypt(binding.content.etMemo.getText().toString().trim(), Const.KEY));
                taxInvoiceParam.setLatitude(app.location.getLatitude());
                taxInvoiceParam.setLongitude(app.location.getLongitude());

                setTaxInvoiceCreate(taxInvoiceParam);
            }
        });

        dlg.setNegativeButton("취소", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {

            }
        });

        dlg.show();
    }

    /**
     * Sends the request. On a true result, a completion dialog returns RESULT_OK with extra
     * "result" = "SUCCESS" and closes this screen. A false result or a failure shows the message
     * and enables the button again.
     */
    private void setTaxInvoiceCreate(TaxInvoiceSaveParam param)
    {

        new TaxInvoiceCreateTask(this, new BaseCallback<Result>()
        {
            @Override
            public void Success(Result result)
            {
                if (result.isResult())
                {
                    AlertDialog.Builder dlg = new AlertDialog.Builder(TaxInvoiceRegistrationActivity.this);
                    dlg.setTitle("발행완료");
                    dlg.setMessage("세금계산서 발행이 완료되었습니다.");
                    dlg.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent();
                            i.putExtra("result", "SUCCESS");
                            setResult(RESULT_OK, i);
                            finish();
                        }
                    });
                    dlg.show();
                }
                else
                {
                    Alert.NeutralDialog(TaxInvoiceRegistrationActivity.this, result.getMessage());
                    binding.btnAgreement.setEnabled(true);
                }
            }

            @Override
            public void Failure(Result result)
            {
                Alert.NeutralDialog(TaxInvoiceRegistrationActivity.this, result.getMessage());
                binding.btnAgreement.setEnabled(true);
            }
        }).run(param);

        // The button is disabled as soon as the request is started, not when it finishes. A
        // failure or a false result enables it again, so the user can retry.
        binding.btnAgreement.setEnabled(false);
    }

    /**
     * DatePickerDialog uses months counted from 0, so Month is passed minus 1 and the chosen month
     * gets 1 added back.
     */
    private void showDatePicker()
    {
        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day)
            {
                Year = year;
                Month = month + 1;
                Day = day;

                displayDate();
            }
        }, Year, Month - 1, Day);

        dpd.show();
    }

    /**
     * Writes the date as yyyyMMdd. Each part is zero-padded by adding "00" in front and keeping
     * the last two characters, so month 3 gives "003" and then "03", and day 7 gives "07".
     */
    private void displayDate()
    {
        String strYear = Integer.toString(Year);
        String strMonth = Integer.toString(Month);
        String strDay = Integer.toString(Day);

        String strDate;

        strDate = strYear + TextUtil.Right("00" + strMonth, 2);
        strDate += TextUtil.Right("00" + strDay, 2);

        binding.content.tvPublishDate.setText(strDate);
    }

    /**
     * Logs in with the stored app state and replaces app.user only when the result is true. Both
     * failure paths only show a toast.
     */
    private void login()
    {
        new LoginTask(this, new BaseCallback<LoginResult>()
        {
            @Override
            public void Success(LoginResult result)
            {
                if (result.isResult())
                {
                    app.user = result.getUser();
                }
                else
                {
                    Alert.Toast(getApplicationContext(), result.getMessage());
                }
            }

            @Override
            public void Failure(Result result)
            {
                Alert.Toast(getApplicationContext(), result.getMessage());
            }
        }).run(AppState.getAppState(app));
    }
}
