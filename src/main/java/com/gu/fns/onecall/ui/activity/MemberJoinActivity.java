/*
 * A sign-up form with the phone number prefilled from app.getCid and two spinners filled from
 * server code lists. Each spinner gets a header entry at position 0. The save button in the action
 * bar runs Join. Join validates the fields, encrypts the phone number with Const.KEY, maps each
 * spinner position back to its code and submits MemberJoinTask. On success it returns RESULT_OK
 * with the launching intent to the caller. The privacy policy button opens the policy screen.
 */
package com.gu.fns.onecall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;

import com.gu.common.util.Alert;
import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.Code;
import com.gu.fns.onecall.data.remote.MemberJoin;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.databinding.ActivityMemberJoinBinding;
import com.gu.fns.onecall.task.CodeTask;
import com.gu.fns.onecall.task.MemberJoinTask;
import com.gu.fns.onecall.util.OneCallUtil;

import java.util.ArrayList;

public class MemberJoinActivity extends BaseActivity {

    App app;
    ActivityMemberJoinBinding b;
    /**
     * Codes held in spinner order shifted by one for the header; null until the code task
     * succeeds.
     */
    ArrayList<Code> vehicleType;
    ArrayList<Code> vehicleWeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = (App) getApplicationContext();
        b = DataBindingUtil.setContentView(this, R.layout.activity_member_join);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("회원가입");

        setup();
    }

    private void setup() {

        b.etCID.setText(app.getCid());
        b.btnPrivacyPolicy.setOnClickListener(btnOnClick);

        // The two code requests are independent and each fills only its own spinner, so the order
        // in which they finish does not matter.
        CodeTask vehicleTypeTask = new CodeTask(MemberJoinActivity.this, new BaseCallback<ArrayList<Code>>() {

            @Override
            public void Success(ArrayList<Code> result) {

                vehicleType = result;

                // A fresh adapter with the header at index 0, so spinner position i+1 shows
                // vehicleType.get(i).
                ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.spinner_item);
                b.spCarType.setAdapter(adapter);

                adapter.add("차종");

                for (Code code : vehicleType) {
                    adapter.add(code.getName());
                }
            }

            // An empty failure handler leaves the spinner without items, so validation keeps
            // blocking the save.
            @Override
            public void Failure(Result result) {

            }
        });

        // The argument selects which code list is requested; this result fills the vehicle-type
        // spinner, and 2 below fills the weight spinner.
        vehicleTypeTask.run(1);

        CodeTask vehicleWeightTask = new CodeTask(MemberJoinActivity.this, new BaseCallback<ArrayList<Code>>() {

            @Override
            public void Success(ArrayList<Code> result) {

                vehicleWeight = result;

                ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.spinner_item);
                b.spCarTon.setAdapter(adapter);

                adapter.add("톤");

                for (Code code : vehicleWeight) {
                    adapter.add(code.getName());
                }
            }

            @Override
            public void Failure(Result result) {

            }
        });

        vehicleWeightTask.run(2);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.activity_common_save_action_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem menuItem = menu.findItem(R.id.btnAction);
        View view = MenuItemCompat.getActionView(menuItem);

        AppCompatButton btnSave = view.findViewById(R.id.btnSave);
        // The save button lives in the menu's action view, so its listener is attached here rather
        // than in setup.
        btnSave.setOnClickListener(btnOnClick);

        return super.onPrepareOptionsMenu(menu);
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.btnSave:

                    Join();
                    break;

                case R.id.btnPrivacyPolicy:

                    Intent intent = new Intent(getApplicationContext(), PrivacyPolicyActivity.class);
                    startActivity(intent);
                    break;

                default:
                    break;
            }
        }
    };

    private void Join() {

        // Validation runs first; it guarantees that both spinner positions are at least 1 before
        // they are used as indexes below.
        if (!validation()) {
            return;
        }

        MemberJoin join = new MemberJoin();

        join.setName(b.etName.getText().toString());
        // Only the phone number is encrypted before sending; the other fields go as typed.
        join.setCID(OneCallUtil.Encrypt(b.etCID.getText().toString(), Const.KEY));
        join.setVehicleNumber(b.etVehicleNumber.getText().toString());
        join.setCompanyName(b.etCompanyName.getText().toString());
        join.setBusinessNumber(b.etBusinessNumber.getText().toString());

        // Subtracting one skips the header: picking the third entry (position 2) reads
        // vehicleType.get(1).
        int carTypeCode = vehicleType.get(b.spCarType.getSelectedItemPosition() - 1).getCode();
        int carTonCode = vehicleWeight.get(b.spCarTon.getSelectedItemPosition() - 1).getCode();

        join.setVehicleType(carTypeCode);
        join.setVehicleWeight(carTonCode);

        MemberJoinTask memberJoinTask = new MemberJoinTask(MemberJoinActivity.this, new BaseCallback<Result>() {
            @Override
            public void Success(Result result) {

                if (result.isResult()) {

                    // The launching intent is returned as the result data, so the caller gets back
                    // what it sent.
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else {
                    // A false result keeps the form open and shows the server message.
                    Alert.Toast(getApplicationContext(), result.getMessage());
                }
            }

            @Override
            public void Failure(Result result) {

                Alert.Toast(getApplicationContext(), result.getMessage());
            }
        });

        memberJoinTask.run(join);
    }

    private boolean validation() {

        // Fields are checked in screen order, and the first missing one stops the save with its
        // own toast; company name and business number are not checked.
        if (TextUtil.IsNullOrEmpty(b.etName.getText().toString())) {

            Alert.Toast(getApplicationContext(), "성명을 입력해주세요.");
            return false;
        }

        if (TextUtil.IsNullOrEmpty(b.etCID.getText().toString())) {

            Alert.Toast(getApplicationContext(), "휴대전화번호를 입력해주세요.");
            return false;
        }

        if (TextUtil.IsNullOrEmpty(b.etVehicleNumber.getText().toString())) {

            Alert.Toast(getApplicationContext(), "차량번호를 입력해주세요.");
            return false;
        }

        // a spinner without loaded codes reports an invalid (negative) position
        if (b.spCarType.getSelectedItemPosition() <= 0) {

            Alert.Toast(getApplicationContext(), "차종을 선택해주세요.");
            return false;
        }

        // Position 0 is the header entry, so it is rejected the same way as an empty spinner.
        if (b.spCarTon.getSelectedItemPosition() <= 0) {

            Alert.Toast(getApplicationContext(), "톤수를 선택해주세요.");
            return false;
        }

        return true;
    }
}
