/*
 * Lets a driver edit their profile and business details and send them to the server. On creation
 * it logs in again through LoginTask. Only if that succeeds does it fetch a code list with
 * CodeTask, whose callback sorts the codes, fills the driver-business-type spinner and copies the
 * refreshed app.user fields into the form. Tapping an address field opens AddressSearchActivity
 * with request code 1, and its reply fills the zip code and address. The Save button in the menu
 * checks the spinner choice, builds a new User from the form and submits it with MyInfoChangeTask;
 * on success the activity finishes with RESULT_OK.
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
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.local.User;
import com.gu.fns.onecall.data.remote.AppState;
import com.gu.fns.onecall.data.remote.Code;
import com.gu.fns.onecall.data.remote.LoginResult;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.databinding.ActivityMyInfoEditBinding;
import com.gu.fns.onecall.task.CodeTask;
import com.gu.fns.onecall.task.LoginTask;
import com.gu.fns.onecall.task.MyInfoChangeTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class MyInfoEditActivity extends BaseActivity {
    App app;
    ActivityMyInfoEditBinding binding;

    /**
     * Holds the codes sorted in setup and stays null until CodeTask succeeds. Spinner position p
     * maps to element p - 1, because position 0 holds the placeholder.
     */
    ArrayList<Code> driverBusinessType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app =(App)getApplicationContext();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_info_edit);

        setTitle("나의 정보 수정");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 초기설정
        login();
        // The form is filled later, inside the login callback chain, not here. These three
        // listeners all lead to btnOnClick, which starts the address search.
        binding.btnAddressSearch.setOnClickListener(btnOnClick);
        binding.etZipCode.setOnClickListener(btnOnClick);
        binding.etAddress.setOnClickListener(btnOnClick);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_common_save_action_menu, menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one btnOnClick passes to startActivityForResult. Only a RESULT_OK
        // reply overwrites the zip code and address, so a cancelled search keeps the current
        // values.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String zip = data.getStringExtra("zipcode");
                String address = data.getStringExtra("address");

                binding.etZipCode.setText(zip);
                binding.etAddress.setText(address);
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The save button sits inside the menu item's custom action view, so its click listener is
        // attached here rather than handled in onOptionsItemSelected.
        MenuItem item = menu.findItem(R.id.btnAction);
        View actionBtn = MenuItemCompat.getActionView(item);

        AppCompatButton btnSaveMenu = actionBtn.findViewById(R.id.btnSave);
        btnSaveMenu.setOnClickListener(btnOnClick);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Shared by the address button, both address fields and the menu's save button.
     */
    View.OnClickListener btnOnClick = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.btnAddressSearch:
                case R.id.etAddress:
                case R.id.etZipCode:
                    intent = new Intent(getApplicationContext(), AddressSearchActivity.class);
                    intent.putExtra("OriginActivity", "MyInfo");
                    startActivityForResult(intent, 1);
                    break;

                case R.id.btnSave:
                    saveMyInfo();
                    break;
            }
        }
    };

    private void login() {
        // On success the returned user replaces app.user before setup runs, so the form shows the
        // server's current values rather than a cached copy.
        new LoginTask(this, new BaseCallback<LoginResult>() {
            @Override
            public void Success(LoginResult result) {
                if (result.isResult()) {
                    app.user = result.getUser();

                    setup(result);
                } else {
                    Alert.Toast(getApplicationContext(), result.getMessage());
                }
            }

            @Override
            public void Failure(Result result) {
                Alert.Toast(getApplicationContext(), result.getMessage());
            }
        }).run(AppState.getAppState(app));
    }

    private void setup(LoginResult login) {
        // The code list arrives asynchronously. The argument 16 goes to CodeTask unchanged, and
        // the login parameter is not read in this method.
        new CodeTask(this, new BaseCallback<ArrayList<Code>>() {
            @Override
            public void Success(ArrayList<Code> result) {
                driverBusinessType = result;
                // Sorts ascending by code with explicit comparisons, returning 0 on ties, so the
                // spinner order follows code order and the index arithmetic in saveMyInfo matches
                // this list.
                Collections.sort(driverBusinessType, new Comparator<Code>() {
                    @Override
                    public int compare(Code o1, Code o2) {
                        if (o1.getCode() < o2.getCode()) {
                            return -1;
                        } else if (o1.getCode() > o2.getCode()) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });

                // 차량사업자구분
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_driver_business_type_item);
                binding.spDriverBusinessType.setAdapter(adapter);
                // The placeholder is added first so it takes position 0, and each code name
                // appears one slot after its list index; list index 0 shows at position 1.
                adapter.add("선택하세요");

                for (Code code : driverBusinessType) {
                    adapter.add(code.getName());
                }

                // 회원 적재옵션 및 상호
                binding.etLoadOption.setText(app.user.getVehicleOption());
                binding.etCompanyName.setText(app.user.getCompanyName());
                binding.etCompanyCEO.setText(app.user.getCompanyCEO());

                binding.etBusinessNumber.setText(app.user.getBusinessNumber());
                binding.etZipCode.setText(app.user.getBusinessZipCode());
                binding.etAddress.setText(app.user.getBusinessAddress());
                binding.etAddressDetail.setText(app.user.getBusinessAddressDetail());
                binding.etBusinessCategory.setText(app.user.getBusinessCategory());
                binding.etBusinessType.setText(app.user.getBusinessType());
                // The stored driver business type value is used directly as the spinner position.
                binding.spDriverBusinessType.setSelection(app.user.getDriverBusinessType());
            }

            @Override
            public void Failure(Result result) {
                Alert.Toast(getApplicationContext(), result.getMessage());
            }
        }).run(16);
    }

    private void saveMyInfo() {
        if (!validation()) {
            return;
        }

        // Only the editable fields are copied into a new User, which is sent with app.user's
        // driver sequence to identify the record.
        User user = new User();
        user.setVehicleOption(binding.etLoadOption.getText().toString());
        user.setCompanyName(binding.etCompanyName.getText().toString());
        user.setBusinessNumber(binding.etBusinessNumber.getText().toString());
        user.setBusinessZipCode(binding.etZipCode.getText().toString());
        user.setBusinessAddress(binding.etAddress.getText().toString());
        user.setBusinessAddressDetail(binding.etAddressDetail.getText().toString());
        user.setBusinessCategory(binding.etBusinessCategory.getText().toString());
        user.setBusinessType(binding.etBusinessType.getText().toString());
        user.setCompanyCEO(binding.etCompanyCEO.getText().toString());

        int idx = binding.spDriverBusinessType.getSelectedItemPosition();
        // Because validation already rejects position 0, idx - 1 is at least 0. For example,
        // choosing position 3 sends the code at sorted index 2.
        user.setDriverBusinessType(driverBusinessType.get(idx - 1).getCode());

        new MyInfoChangeTask(this, new BaseCallback<Result>() {
            @Override
            public void Success(Result result) {
                if (result.isResult()) {
                    Alert.Toast(getApplicationContext(), "저장이 완료되었습니다.");
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else {
                    Alert.Toast(getApplicationContext(), result.getMessage());
                }

            }

            @Override
            public void Failure(Result result) {
                Alert.Toast(getApplicationContext(), result.getMessage());
            }
        }).run(app.user.getDriverSEQ(), user);
    }

    private boolean validation() {
        // Position 0 is the placeholder, and a negative position means nothing is selected. Either
        // case blocks saving and shows a toast.
        if (binding.spDriverBusinessType.getSelectedItemPosition() <= 0) {
            Alert.Toast(getApplicationContext(), "차량사업자 구분을 선택하세요.");
            return false;
        }
        return true;
    }
}
