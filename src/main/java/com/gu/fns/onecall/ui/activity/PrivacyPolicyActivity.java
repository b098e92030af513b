package com.gu.fns.onecall.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.SP;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.databinding.ActivityPrivacyPolicyBinding;

/**
 * Privacy policy with agree and disagree. Agreeing stores PRIVACY_POLICY_CHECK = 1 and returns
 * RESULT_OK; disagreeing returns RESULT_CANCELED and stores nothing.
 */
public class PrivacyPolicyActivity extends BaseActivity {
    ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        setTitle("개인정보취급방침");

        setEvent();
    }

    private void setEvent() {
        binding.btnAgree.setOnClickListener(btnOnClick);
        binding.btnDisagree.setOnClickListener(btnOnClick);
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnAgree:
                    SP.setData(getApplicationContext(), Const.PRIVACY_POLICY_CHECK, 1);
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.btnDisagree:
                    setResult(RESULT_CANCELED);
                    finish();
                    break;
            }
        }
    };
}
