package com.gu.fns.onecall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.CLog;
import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.data.remote.push.PopupMessage;
import com.gu.fns.onecall.databinding.ActivityPopupMessgeBinding;

/**
 * Popup of a "PopupMessage" push: its title and the page at its Url, with a close button.
 */
public class PopupMessageActivity extends BaseActivity {
    ActivityPopupMessgeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_popup_messge);

        // Title and Url come straight from the push and may be null.
        PopupMessage message = (PopupMessage) getIntent().getSerializableExtra("data");
        CLog.d("PopupMessage : " + message.getTitle() + " " + message.getUrl());

        binding.tvTitle.setText(message.getTitle());

        binding.wv.getSettings().setJavaScriptEnabled(true);
        binding.wv.setWebViewClient(new WebViewClient());
        if (!TextUtil.IsNullOrEmpty(message.getUrl())) {
            binding.wv.loadUrl(message.getUrl());
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
