/*
 * Routes each menu button either to its own screen or back to the screen that opened the menu.
 * setEvent attaches one shared listener to every button, and the listener switches on the view id.
 * Buttons that start another activity leave the menu open beneath the new screen. The rest call
 * sendResult, which ends the menu with RESULT_OK and a string command. That result only reaches
 * the caller if it started this screen for a result and reads the same extra key.
 */
package com.gu.fns.onecall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.databinding.ActivityMenuBinding;

/**
 * Main menu. The v-money history, tax invoice list and floating window entries are handled by
 * MainActivity through the "recieveData" extra; the others open their own screens.
 */
public class MenuActivity extends BaseActivity {

    ActivityMenuBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu);

        setTitle("메뉴");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setEvent();
    }

    private void setEvent() {
        binding.btnMyInfo.setOnClickListener(btnOnClick);
        binding.btnNotice.setOnClickListener(btnOnClick);
        binding.btnImportantNotice.setOnClickListener(btnOnClick);
        binding.btnVMoneyHistory.setOnClickListener(btnOnClick);
        binding.btnTaxInvoice.setOnClickListener(btnOnClick);
        binding.btnMembershipHistory.setOnClickListener(btnOnClick);
        binding.btnCardMemberJoin.setOnClickListener(btnOnClick);
        binding.btnMileageMall.setOnClickListener(btnOnClick);
        binding.btnMultiMode.setOnClickListener(btnOnClick);
        binding.btnSetting.setOnClickListener(btnOnClick);
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An id that matches no case is ignored.
            switch (v.getId()) {
                case R.id.btnMyInfo:
                    startActivity(new Intent(MenuActivity.this, MyInfoActivity.class));
                    break;
                case R.id.btnNotice:
                    // Without "NoticeSeq" the notice screen shows the board list.
                    startActivity(new Intent(MenuActivity.this, NoticeActivity.class));
                    break;
                case R.id.btnImportantNotice:
                    startActivity(new Intent(MenuActivity.this, ImportantNoticeActivity.class));
                    break;
                case R.id.btnVMoneyHistory:
                    // The three command strings sent through sendResult must match the values the
                    // receiving screen compares against.
                    sendResult("VM_HISTORY");
                    break;
                case R.id.btnTaxInvoice:
                    sendResult("TAX_INVOICE");
                    break;
                case R.id.btnMembershipHistory:
                    // Like the other startActivity cases, this does not finish the menu, so back
                    // returns here.
                    startActivity(new Intent(MenuActivity.this, MembershipHistoryActivity.class));
                    break;
                case R.id.btnCardMemberJoin:
                    startActivity(new Intent(MenuActivity.this, CardMemberJoinActivity.class));
                    break;
                case R.id.btnMileageMall:
                    startActivity(new Intent(MenuActivity.this, MileageMallActivity.class));
                    break;
                case R.id.btnMultiMode:
                    sendResult("MULTI_MODE");
                    break;
                case R.id.btnSetting:
                    startActivity(new Intent(MenuActivity.this, SettingActivity.class));
                    break;
            }
        }
    };

    /**
     * The key is spelled "recieveData" and must stay identical to the one the caller reads; finish
     * right after setResult closes the menu so the caller handles the command on return.
     */
    private void sendResult(String value) {
        Intent intent = new Intent();
        intent.putExtra("recieveData", value);
        setResult(RESULT_OK, intent);
        finish();
    }
}
