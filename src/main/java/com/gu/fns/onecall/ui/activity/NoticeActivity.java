/*
 * Shows a notice board page from the board server in a WebView, either a single notice or the full
 * list. A positive NoticeSeq extra opens that notice's detail page and keeps the OK button, which
 * saves the sequence under Const.MAX_NOTICE_SEQ through SP and closes the screen. Otherwise the
 * list page loads, the OK button is hidden and Up navigation is turned on. Both URLs carry
 * app.user's office sequence, driver sequence and login type. webViewClinet sends links in the
 * page to a video player, the dialer, an email chooser, or back into the same WebView.
 */
package com.gu.fns.onecall.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.SP;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.databinding.ActivityNoticeBinding;

public class NoticeActivity extends BaseActivity {
    App app;
    ActivityNoticeBinding binding;

    int NoticeSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App)getApplication();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        setTitle("공지사항");

        try {
            // If there are no extras, getExtras() returns null and the call throws; the catch sets
            // 0, the same result as a missing key, so the list page is shown.
            NoticeSeq = getIntent().getExtras().getInt("NoticeSeq");
        } catch (Exception e) {
            NoticeSeq = 0;
        }

        String url;
        if (NoticeSeq > 0) {
            url = "http://board.example/Board/Mobile/Detail?BBS_SEQ=" + NoticeSeq + "&OfficeSeq=" + app.user.getOfficeSEQ() + "&MemberSeq="  + app.user.getDriverSEQ()+ "&MemberType="  + app.user.getLoginType();
        } else {
            url = "http://board.example/Board/Mobile?OfficeSeq=" + app.user.getOfficeSEQ() + "&MemberSeq=" + app.user.getDriverSEQ()+ "&MemberType="  + app.user.getLoginType();
            binding.btnOK.setVisibility(View.GONE);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        binding.mWebView.setWebViewClient(new webViewClinet());
        binding.mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // Location is granted only when the requesting origin's host matches the host of
                // the loaded URL. The final false means the answer is not kept, so every request
                // is decided again.
                callback.invoke(origin,Uri.parse(url).getHost().equals(Uri.parse(origin).getHost()),false);
            }
        });
        binding.mWebView.loadUrl(url);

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
                    // OK is visible only when NoticeSeq is positive, so the value written here is
                    // always a real notice sequence.
                    SP.setData(getApplicationContext(), Const.MAX_NOTICE_SEQ, NoticeSeq);
                    finish();
                    break;
            }
        }
    };

    private class webViewClinet extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the last three characters are checked, and the check is case-sensitive. Any URL
            // ending in mp4 goes to an external video player instead of loading in the page.
            String lastStr = url.substring(url.length()-3);
            if(lastStr.equals("mp4")) {	// 동영상
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/mp4");
                startActivity(intent);
            } else {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("mailto:")) {
                    // Removes the scheme and any query, keeping only the address part; for
                    // example, mailto:x?subject=y gives x.
                    String emails = url.replace("mailto:", "").split("\\?")[0];
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emails});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "제목");
                    intent.putExtra(Intent.EXTRA_TEXT, "내용");

                    startActivity(Intent.createChooser(intent, "이메일 전송"));
                } else {
                    view.loadUrl(url);
                }
            }
            // Every branch returns true, so the WebView never navigates on its own. Ordinary links
            // load only through the explicit view.loadUrl call above.
            return true;
        }

    }
}
