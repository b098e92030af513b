/*
 * Builds the mall address from the signed-in driver's office number, driver number and login type.
 * It loads that address in the layout's WebView with JavaScript turned on. Pages opened from there
 * stay in the same WebView, except phone links, which go to the system.
 */
package com.gu.fns.onecall.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.databinding.ActivityMileageMallBinding;

/**
 * Shows the mileage mall web page for the signed-in driver inside a WebView.
 */
public class MileageMallActivity extends BaseActivity {

    App app;
    ActivityMileageMallBinding b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App) getApplicationContext();
        b = DataBindingUtil.setContentView(this, R.layout.activity_mileage_mall);

        setTitle("마일리지 몰");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The three values are appended unencoded as query parameters, so each must already be
        // URL-safe.
        String url = "https://mall.example/Mileage/Mall?OfficeSeq=" + app.user.getOfficeSEQ() + "&MemberSeq=" + app.user.getDriverSEQ() + "&MemberType=" + app.user.getLoginType();

        b.wb.getSettings().setJavaScriptEnabled(true);
        b.wb.setWebViewClient(new webViewClinet());
        b.wb.setWebChromeClient(new WebChromeClient());
        b.wb.loadUrl(url);
    }

    private class webViewClinet extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links are sent out as an ACTION_VIEW intent so the phone app can handle the
            // number.
            if (url.startsWith("tel:")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                view.loadUrl(url);
            }
            // Returning true tells the WebView this client took over the load, which is why other
            // URLs are loaded explicitly above.
            return true;
        }
    }
}
