package com.gu.fns.onecall.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.SP;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.databinding.ActivityPermissionDialogBinding;

/**
 * Notice of the permissions the app asks for, shown once before the first permission request.
 * StartActivity goes on to the requests only when PERMISSION_DIALOG_CHECK reads 1 afterwards.
 */
public class PermissionDialogActivity extends BaseActivity {
    ActivityPermissionDialogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission_dialog);

        setEvent();
    }

    private void setEvent() {
        binding.btnOK.setOnClickListener(btnOnClick);
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnOK:
                    // Stored as an int; StartActivity reads it back with an int default.
                    SP.setData(getApplicationContext(), Const.PERMISSION_DIALOG_CHECK, 1);
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    };
}
