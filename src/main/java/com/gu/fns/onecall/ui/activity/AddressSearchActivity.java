/*
 * Lets the user type or speak an address, searches as the text changes and returns the tapped row
 * to the caller. The text watcher decides when to search. getAddress then sends the current field
 * text to AddressSearchTask and fills the shared adapter with the reply. A list tap ends the
 * screen with the chosen item. Speech input is started for a result and written back into the
 * field, which runs the same watcher. The clear button's visibility follows the field length after
 * every edit.
 */
package com.gu.fns.onecall.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.Alert;
import com.gu.common.util.AnimationUtil;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.Address;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.databinding.ActivityAddressSearchBinding;
import com.gu.fns.onecall.task.AddressSearchTask;
import com.gu.fns.onecall.ui.view.adapter.AddressListAdapter;

import java.util.ArrayList;

/**
 * Address search screen. The chosen address goes back as the "zipcode" and "address" extras with
 * RESULT_OK.
 */
public class AddressSearchActivity extends BaseActivity {

    AddressListAdapter adapter;
    ActivityAddressSearchBinding b;
    /**
     * Request code that onActivityResult matches to pick out the recognizer's reply.
     */
    private static final int RESULT_SPEECH = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b = DataBindingUtil.setContentView(this, R.layout.activity_address_search);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("주소 검색");
        // setup runs before setEvent so the adapter exists before any listener can touch it.
        setup();
        setEvent();
    }

    private void setEvent() {
        b.lvAddress.setOnItemClickListener(lvOnClick);
        b.etAddress.addTextChangedListener(onTextChange);
        b.btnClear.setOnClickListener(btnOnClick);
        b.btnRecord.setOnClickListener(btnOnClick);
    }

    private void setup() {
        adapter = new AddressListAdapter(getApplicationContext());
        b.lvAddress.setAdapter(adapter);
        // Hidden at start because the field is empty; afterTextChanged shows it once text exists.
        b.btnClear.setVisibility(View.INVISIBLE);
    }

    AdapterView.OnItemClickListener lvOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // The position indexes the adapter's current list, which the latest successful search
            // filled.
            Address item = (Address)adapter.getItem(i);
            Intent data = new Intent();
            // Only the zip code and road address are returned, and the caller must read the same
            // two keys.
            data.putExtra("zipcode", item.getZipCode());
            data.putExtra("address", item.getRoadAddress());
            setResult(RESULT_OK, data);
            finish();
        }
    };

    TextWatcher onTextChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Searches once the text has two chars or more and ends in a complete syllable or digit.
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Example: "1" alone does nothing, while "12" searches because it has two characters
            // and ends in a digit.
            if (charSequence.length() < 2) return;
            char t = charSequence.charAt(charSequence.length() - 1);
            if (PlaceSearchActivity.isPerfectHanGul(t) || Character.isDigit(t)) {
                // Each qualifying keystroke sends its own request and none is cancelled, so the
                // list shows whichever reply arrives last.
                getAddress();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (b.etAddress.getText().length() > 0) b.btnClear.setVisibility(View.VISIBLE);
            else b.btnClear.setVisibility(View.INVISIBLE);
        }
    };

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnClear:
                    AnimationUtil.scaleAnimation(b.btnClear);
                    // Emptying the field re-enters the watcher with length 0, which skips the
                    // search and hides this button; clearItems then empties the list.
                    b.etAddress.setText("");
                    adapter.clearItems();
                    break;
                case R.id.btnRecord:
                    AnimationUtil.scaleAnimation(b.btnRecord);
                    startRecording();
                    break;
            }
        }
    };

    private void getAddress() {
        new AddressSearchTask(this, new BaseCallback<ArrayList<Address>>() {
            @Override
            public void Success(ArrayList<Address> results) {
                adapter.setListItems(results);
            }

            // Failures are ignored, which leaves the previous results on screen.
            @Override
            public void Failure(Result r) {

            }
        }).run(b.etAddress.getText().toString());
    }

    private void startRecording() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko-KR");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "주소를 말하세요.");
        try {
            // Devices without a speech recognizer throw ActivityNotFoundException here, which is
            // answered with a toast.
            startActivityForResult(intent, RESULT_SPEECH);
        } catch (ActivityNotFoundException a) {
            Alert.Toast(getApplicationContext(), "음성인식을 지원하지 않는 단말기입니다.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recognizer returns another result code, so the field is left untouched.
        if (resultCode == RESULT_OK && requestCode == RESULT_SPEECH) {
            ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The first entry is the recognizer's top match; setting it runs the text watcher,
            // which may start a search at once.
            b.etAddress.setText(text.get(0));
            // Moves the cursor after the inserted text so further typing appends to it.
            b.etAddress.setSelection(b.etAddress.getText().length());
        }
    }
}
