package com.gu.fns.onecall.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.databinding.ActivityCardMemberJoinBinding;

/**
 * Shows the card payment consent web page inside a WebView for the signed-in driver.
 */
public class CardMemberJoinActivity extends AppCompatActivity {

    App app;
    ActivityCardMemberJoinBinding b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // --------------------------------
        // var
        // --------------------------------
        b = DataBindingUtil.setContentView(this, R.layout.activity_card_member_join);  // layout xml 연결

        // This assumes the theme provides an action bar; without one getSupportActionBar() returns
        // null and this line throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  // actionbar 뒤로 가기 버튼 사용 설정

        app = (App) getApplicationContext();    // 전역변수
        // --------------------------------



        // --------------------------------
        // ui
        // --------------------------------
        setTitle("화물운송료 전자결제 서비스");

        // The consent page is keyed by the driver's sequence number, so app.user must already be
        // set when this screen opens.
        String url = "https://payment.example/cardpayment/ens/consent?MemberSeq=" + app.user.getDriverSEQ();

        // The consent page needs JavaScript to work.
        b.wv.getSettings().setJavaScriptEnabled(true);                  // 웹뷰 자바스크립트 기능 사용 설정
        // Without a custom client, link taps would leave the app for an external browser instead
        // of staying inside this WebView.
        b.wv.setWebViewClient(new webViewClinet());                     // 주소창 나오지 않게 설정
        b.wv.setWebChromeClient(new WebChromeClient());
        b.wv.loadUrl(url);        // 웹뷰의 url setting
        // --------------------------------

    }


    /*********************************************************************************************
     * An event that occurs when an activity's menu bar is selected.
     ********************************************************************************************/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // 액션바 뒤로 가기 선택시
            case android.R.id.home:
                // The up arrow closes this screen and returns to whatever opened it.
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }




    // 웹뷰 Client
    private class webViewClinet extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // The extension check only looks at the last three characters, so "x.mp4?t=1" falls
            // through to the WebView. A URL shorter than three characters makes substring throw.
            if (url.substring(url.length() - 3, url.length()).equals("mp4")) {// 특정 확장자를 동영상 파일일 시 웹뷰가 아닌 다른 앱을 실행
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/mp4");
                startActivity(intent);
            }

            // 전화 app 연결
            else if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }

            // 이메일 app 연결
            else if (url.startsWith("mailto:")) { // 이메일

                // The "mailto:" prefix and any query part such as "?subject=" are dropped from the
                // address string.
                String mail = url.replace("mailto:", "").split("\\?")[0];
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{mail});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "제목");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "내용");

                startActivity(Intent.createChooser(emailIntent, "이메일 전송"));
            }

            // 동영상이 아닌 경우 및 기타 스키마는 웹뷰로 연결
            else {// 다른 파일일 경우 웹뷰가 로드하도록 함
                view.loadUrl(url);

            }
            // Every branch returns true, so the WebView never navigates on its own; plain links
            // load only through view.loadUrl in the else branch.
            return true;
        }

    }
}
