/*
 * Shows a withdrawal form for the logged-in user's balance and sends a withdrawal request.
 * onCreate starts an async fetch whose success stores the balance info in vMoneyInfoForWithdrawal
 * and fills the labels and the amount box. The text watcher keeps the total equal to the typed
 * amount plus the commission. requestWithdrawal builds a WithdrawalParam from the typed amount,
 * the fetched account data and the user's identity, and checks it locally before sending. A true
 * server result ends the activity with RESULT_OK.
 */
package com.gu.fns.onecall.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.gu.common.util.Alert;
import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.remote.VMoneyInfoForWithdrawal;
import com.gu.fns.onecall.data.remote.WithdrawalParam;
import com.gu.fns.onecall.databinding.ActivityVmoneyWithdrawalBinding;
import com.gu.fns.onecall.task.RequestWithdrawalTask;
import com.gu.fns.onecall.task.VMoneyInfoWithdrawalTask;

public class VMoneyWithdrawalActivity extends BaseActivity {

    App app;
    ActivityVmoneyWithdrawalBinding binding;
    /**
     * Balance, commission and account data from the last successful fetch. It is null until then
     * and stays null if the fetch fails, which is why requestWithdrawal and the text watcher both
     * check it.
     */
    VMoneyInfoForWithdrawal vMoneyInfoForWithdrawal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_vmoney_withdrawal);
        app = (App)getApplicationContext();

        setTitle("적립금 출금신청");

        // Starts the fetch keyed by the user's driver sequence and login type; only its success
        // callback fills the form.
        getVMoneyInfoForWithdrawal();


        setEvent();

        // Clears every label and focuses the amount box; setDisplay fills the fields again once
        // the fetch reports success.
        setUp();

    }

    private void setUp() {
        binding.tvBank.setText("");
        binding.tvAccount.setText("");
        binding.tvName.setText("");
        binding.tvVmoney.setText("");
        binding.tvCommission.setText("");
        binding.tvTotal.setText("");
        binding.tvCommssionText.setText("");
        binding.etWithdrawalMoney.requestFocus();
    }


    private void setEvent()
    {
        // The watcher reads vMoneyInfoForWithdrawal, so it leaves the total alone until the info
        // arrives.
        binding.etWithdrawalMoney.addTextChangedListener(textWatcher);
        binding.btnRequestWithdrawal.setOnClickListener(btnOnClick);
        findViewById(R.id.btnClose).setOnClickListener(btnOnClick);
        findViewById(R.id.btnHelp).setOnClickListener(btnOnClick);
    }


    /**
     * Requests the withdrawal info for the current user. On success the item is kept for later
     * requests and shown through setDisplay. On failure the server message is only toasted and the
     * field is left unchanged.
     */
    private void getVMoneyInfoForWithdrawal() {
        new VMoneyInfoWithdrawalTask(this, new BaseCallback<VMoneyInfoForWithdrawal>() {
            @Override
            public void Success(VMoneyInfoForWithdrawal item) {
                vMoneyInfoForWithdrawal = item;
                setDisplay();
            }
            @Override
            public void Failure(Result result) {
                Alert.Toast(VMoneyWithdrawalActivity.this, result.getMessage());
            }
        }).run(app.user.getDriverSEQ(), app.user.getLoginType());
    }

    /**
     * Builds the request from the amount box and the fetched info and sends it unless
     * isBadParameter rejects it. On success the server message is always toasted, but only a true
     * result returns RESULT_OK with the launching intent and closes the screen; a false result
     * keeps the form open.
     */
    private void requestWithdrawal() {
        // Nothing can be requested before the balance info arrives, or after its fetch failed.
        if (vMoneyInfoForWithdrawal == null) return;

        RequestWithdrawalTask task = new RequestWithdrawalTask(this, new BaseCallback<Result>() {
            @Override
            public void Success(Result item) {
                Alert.Toast(VMoneyWithdrawalActivity.this, item.getMessage());
                if(item.isResult() == true) {
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
            }

            @Override
            public void Failure(Result result) {
                Alert.Toast(VMoneyWithdrawalActivity.this, result.getMessage());
            }
        });

        WithdrawalParam params = new WithdrawalParam();
        params.setMemberSeq(app.user.getDriverSEQ());
        params.setMemberType(app.user.getLoginType());
        // An empty box sends 0, which isBadParameter then refuses.
        if(binding.etWithdrawalMoney.length() > 0) {
            params.setMoney(Integer.parseInt(binding.etWithdrawalMoney.getText().toString()));
        } else {
            params.setMoney(0);
        }

        // Commission, bank and account come from the fetched info, not from the visible labels.
        params.setCommission(vMoneyInfoForWithdrawal.getCommission());
        params.setBankCode(vMoneyInfoForWithdrawal.getBankCode());
        params.setAccount(vMoneyInfoForWithdrawal.getAccount());
        params.setAccountOwner(vMoneyInfoForWithdrawal.getAccountOwner());

        params.setRegistry(app.user.getID());

        if(isBadParameter(params)) return;

        task.run(params);
    }

    /**
     * Returns true, after showing a toast, when the request must not be sent. The amount must be
     * at least 1 and no more than the balance minus the commission. For example, a balance of
     * 50000 and a commission of 500 allow up to 49500, so 49600 is refused.
     */
    private boolean isBadParameter(WithdrawalParam params) {

        if(params.getMoney() < 1)
        {
            Alert.Toast(this, "출금신청금액을 입력하세요.");
            return true;
        }

        if(vMoneyInfoForWithdrawal.getMoney() - vMoneyInfoForWithdrawal.getCommission() < params.getMoney())
        {
            Alert.Toast(this, "출금신청금액이 출금가능금액보다 많습니다.");
            return true;
        }

        return false;
    }

    /**
     * Fills the labels from the fetched info. The available amount is the balance minus the
     * commission, formatted by TextUtil.InsertComma. The amount box is prefilled with that value,
     * or with "0" when it is zero or negative.
     */
    private void setDisplay() {
        binding.tvBank.setText(vMoneyInfoForWithdrawal.getBankName());
        binding.tvAccount.setText(vMoneyInfoForWithdrawal.getAccount());
        binding.tvName.setText(vMoneyInfoForWithdrawal.getAccountOwner());

        binding.tvVmoney.setText(TextUtil.InsertComma(
                String.valueOf(vMoneyInfoForWithdrawal.getMoney() - vMoneyInfoForWithdrawal.getCommission())
        ));
         binding.tvCommission.setText(TextUtil.InsertComma(
                String.valueOf(vMoneyInfoForWithdrawal.getCommission())
        ));

        // This total is then overwritten by the watcher when the amount below is set.
        binding.tvTotal.setText(TextUtil.InsertComma(
                String.valueOf(vMoneyInfoForWithdrawal.getMoney() - vMoneyInfoForWithdrawal.getCommission())
        ));

        // With a balance of 50000 and a commission of 500, the box gets 49500 and the watcher then
        // shows a total of 50,000.
        if(vMoneyInfoForWithdrawal.getMoney() - vMoneyInfoForWithdrawal.getCommission() > 0) {
            binding.etWithdrawalMoney.setText(String.valueOf(vMoneyInfoForWithdrawal.getMoney() - vMoneyInfoForWithdrawal.getCommission()));
        } else {
            binding.etWithdrawalMoney.setText("0");
        }
        // The number shown is this month's count plus one, so after 2 earlier requests the label
        // names this as the 3rd.
        binding.tvCommssionText.setText("이번달 " + String.valueOf(vMoneyInfoForWithdrawal.getThisMonthCount() + 1) + "번째 신청입니다.\n(월 5회 이체 수수료 면제)");

    }


    /**
     * Routes the three buttons. Request submits the form. Close shows a dialog whose OK button
     * ends the activity. Help shows an info dialog that OK only dismisses.
     */
    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId())
            {
                case R.id.btnRequestWithdrawal : {
                    requestWithdrawal();
                }
                    break;

                case R.id.btnClose : {
                    AlertDialog.Builder builder = new AlertDialog.Builder(VMoneyWithdrawalActivity.this);
                    builder.setTitle("원콜");
                    builder.setMessage("비밀번호를 설정하지 않으면 출금신청을 할 수 없습니다.");
                    builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    });
                    builder.show();
                }
                    break;

                case R.id.btnHelp : {
                    AlertDialog.Builder builder = new AlertDialog.Builder(VMoneyWithdrawalActivity.this);
                    builder.setTitle("미확정금액");
                    builder.setMessage("오늘 배차된 금액은 제외됩니다.");
                    builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
                    break;
            }
        }
    };

    /**
     * Only afterTextChanged does anything. An empty box shows a total of 0. Otherwise, once the
     * info is loaded, the total is the typed amount plus the commission; for example, 49500 plus
     * 500 shows 50,000.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(s.length() < 1) {
                // The empty case needs no fetched info, so it is handled before the null check.
                binding.tvTotal.setText("0");
            } else if (vMoneyInfoForWithdrawal != null) {
                binding.tvTotal.setText(
                        TextUtil.InsertComma(
                                String.valueOf(Integer.parseInt(s.toString()) + vMoneyInfoForWithdrawal.getCommission())
                        ));
            }
        }
    };
}
