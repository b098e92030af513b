/*
 * Shows the usage notice in a WebView with JavaScript enabled. The inner client sends links ending
 * in "mp4" to an external video viewer, tel: links to a view intent and mailto: links to an email
 * chooser, and loads every other URL in the same WebView. Leaving with the up arrow or the OK
 * button records READ_IMPORTANT_NOTICE as true in SP. The back key uses the default behaviour and
 * records nothing.
 */
package com.gu.fns.onecall.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gu.common.util.SP;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.databinding.ActivityImportantNoticeBinding;

public class ImportantNoticeActivity extends AppCompatActivity {

    App app;
    ActivityImportantNoticeBinding b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = (App) getApplication();
        b = DataBindingUtil.setContentView(this, R.layout.activity_important_notice);

        this.setTitle("이용안내");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        b.mWebView.getSettings().setJavaScriptEnabled(true);
        b.mWebView.loadUrl("http://notice-host.example/app/DriverContents/ImportantNotice");
        b.mWebView.setWebViewClient(new webViewClinet());

        setEvent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:

                // Marks the notice as read before closing, the same as the OK button.
                SP.setData(getApplicationContext(), Const.READ_IMPORTANT_NOTICE, true);
                finish();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private class webViewClinet extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Compares the last three characters, case-sensitively: ".../guide.mp4" opens as
            // video/mp4, while ".../guide.MP4" falls to the other branches.
            if (url.substring(url.length() - 3, url.length()).equals("mp4")) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/mp4");
                startActivity(intent);

            } else {

                if (url.startsWith("tel:")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                if (url.startsWith("mailto:")) {

                    String mailTo = url.replace("mailto:", "").split("\\?")[0];

                    Intent email = new Intent(Intent.ACTION_SEND);

                    email.setType("text/plain");
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo});
                    email.putExtra(Intent.EXTRA_SUBJECT, "제목");
                    email.putExtra(Intent.EXTRA_TEXT, "내용");

                    startActivity(Intent.createChooser(email, "이메일 전송"));
                    return true;
                }else {

                    // Loading the URL in the same view keeps ordinary links inside the notice
                    // screen.
                    view.loadUrl(url);
                }
            }

            // Every branch returns true, so the WebView never loads a URL on its own; each load
            // goes through this method.
            return true;
        }
    }

    private void setEvent() {

        b.btnOK.setOnClickListener(btnOnClick);
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.btnOK:

                    SP.setData(getApplicationContext(), Const.READ_IMPORTANT_NOTICE, true);
                    finish();
                    break;

                default:
                    break;
            }
        }
    };
}
