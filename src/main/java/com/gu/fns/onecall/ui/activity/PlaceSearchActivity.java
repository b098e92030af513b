/*
 * Lets the user search for places by typed or spoken text and returns the chosen Location to the
 * caller. Typing triggers PlaceSearchTask through the TextWatcher once the input ends in a
 * complete Hangul syllable, and each successful reply replaces the adapter's list. Tapping a row
 * finishes with RESULT_OK and the Location in the "customizeLocation" extra. Voice input fills the
 * same text field, so it passes through the same search trigger.
 */
package com.gu.fns.onecall.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.Alert;
import com.gu.common.util.AnimationUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.Location;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.databinding.ActivityPlaceSearchBinding;
import com.gu.fns.onecall.task.PlaceSearchTask;
import com.gu.fns.onecall.ui.view.adapter.PlaceSearchListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlaceSearchActivity extends BaseActivity {

    PlaceSearchListAdapter adapter;
    App app;
    ActivityPlaceSearchBinding b;
    /**
     * Request code for the speech recognizer, matched again in onActivityResult.
     */
    private static final int RESULT_SPEECH = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = (App) getApplicationContext();

        b = DataBindingUtil.setContentView(this, R.layout.activity_place_search);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("지역 검색");
        setup();
        setEvent();
    }

    private void setEvent() {
        b.lvLocation.setOnItemClickListener(lvOnClick);
        b.lvLocation.setOnTouchListener(onTouch);
        b.etLocation.addTextChangedListener(onTextChange);
        b.btnClear.setOnClickListener(btnOnClick);
        b.btnRecord.setOnClickListener(btnOnClick);
    }

    private void setup() {
        adapter = new PlaceSearchListAdapter(getApplicationContext());
        b.lvLocation.setAdapter(adapter);
        b.btnClear.setVisibility(View.INVISIBLE);
    }

    /**
     * True for chars from U+AC00 ('가') to U+D7AF, the Unicode Hangul Syllables block, so a lone
     * consonant or vowel jamo still being composed returns false.
     */
    static Boolean isPerfectHanGul(char ch) {
        return ('가' <= ch && ch <= '\ud7af');
    }

    AdapterView.OnItemClickListener lvOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            try {
                // Only a non-null item ends the screen; an exception such as a failed cast is
                // printed and leaves the screen open.
                Location item = (Location)adapter.getItem(i);
                if(item != null) {
                    Intent data = new Intent();
                    data.putExtra("customizeLocation", item);
                    setResult(RESULT_OK,data);
                    finish();
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    };

    TextWatcher onTextChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // A search fires only once the text has at least two chars and the last inserted char (at
        // index i+i2-1) is a complete syllable. This avoids querying on partially composed input.
        // Deleting alone never searches.
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (charSequence.length() < 2 || i2 == 0) return;
            try {
                // Example: typing '울' after '서' gives start i=1 and count i2=1, so index 1 is
                // checked. The empty catch covers an index outside the sequence.
                char t = charSequence.charAt(i + i2 - 1);
                if (isPerfectHanGul(t)) {
                    getPlace();
                }
            } catch (IndexOutOfBoundsException e) {
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear button is visible only while there is text. Clearing sets empty text,
            // which runs this watcher and hides the button, while onTextChanged returns early on
            // the short length so no search runs.
            if (b.etLocation.getText().length() > 0) b.btnClear.setVisibility(View.VISIBLE);
            else b.btnClear.setVisibility(View.INVISIBLE);
        }
    };

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnClear:
                    AnimationUtil.scaleAnimation(b.btnClear);
                    b.etLocation.setText("");
                    break;
                case R.id.btnRecord:
                    AnimationUtil.scaleAnimation(b.btnRecord);
                    startRecording();
                    break;

            }
        }
    };

    /**
     * Searches for the field's current text; a failure is ignored, so the list keeps its previous
     * results.
     */
    private void getPlace() {
        PlaceSearchTask task = new PlaceSearchTask(this, new BaseCallback<List<Location>>() {
            @Override
            public void Success(List<Location> results) {
                adapter.setListItems(results);
            }

            @Override
            public void Failure(Result r) {

            }
        });

        task.run(b.etLocation.getText().toString());
    }

    /**
     * Hides the keyboard when a finger drags over the list; returning false lets the list still
     * scroll and handle taps.
     */
    View.OnTouchListener onTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                hideKeyboard();
            }
            return false;
        }
    };

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(b.etLocation.getWindowToken(), 0);
    }

    /**
     * Asks the system speech recognizer for Korean input; a device with no recognizer activity
     * gets a toast instead of a crash.
     */
    private void startRecording() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko-KR");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "지명을 말하세요.");
        try {
            startActivityForResult(intent, RESULT_SPEECH);
        } catch (ActivityNotFoundException a) {
            Alert.Toast(getApplicationContext(), "음성인식을 지원하지 않는 단말기입니다.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful speech result is handled. The first candidate is used with every space
        // removed, and setText fires onTextChanged with start 0 and count equal to the new length,
        // so the last character decides whether a search runs.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_SPEECH:
                    ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    b.etLocation.setText(text.get(0).replace(" ", ""));
                    // Moves the cursor to the end so further typing adds to the recognized text.
                    b.etLocation.setSelection(b.etLocation.getText().length());
                    break;
            }
        }
    }
}
