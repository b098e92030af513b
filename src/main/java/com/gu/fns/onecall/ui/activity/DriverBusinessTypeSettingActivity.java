/*
 * Lets a driver pick a business type from codes supplied by the server, then saves the choice.
 * onCreate hides the title bar and binds the layout. setUp then fetches the codes through CodeTask
 * and fills the spinner, and setEvent wires the save button. The spinner holds a placeholder at
 * position 0 followed by the codes sorted by code, so spinner position p maps to
 * driverBusinessType index p - 1. On save, validation rejects the placeholder and
 * UpdateDriverBusinessTypeTask sends the driver sequence and the chosen code; on a positive result
 * the choice is copied into app.user, MainActivity is started and this screen closes.
 */
package com.gu.fns.onecall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.Alert;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.Code;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.databinding.ActivityDriverBusinessTypeSettingBinding;
import com.gu.fns.onecall.task.CodeTask;
import com.gu.fns.onecall.task.UpdateDriverBusinessTypeTask;
import com.gu.fns.onecall.ui.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DriverBusinessTypeSettingActivity extends BaseActivity {

    App app;
    ActivityDriverBusinessTypeSettingBinding b;

    /**
     * Codes received by setUp, sorted by code; stays null until the load succeeds. Its order must
     * match the spinner entries that follow the placeholder, or the p - 1 lookup picks the wrong
     * code.
     */
    ArrayList<Code> driverBusinessType;

    /*********************************************************************************************
     * An event that occurs when an activity is started.
     ********************************************************************************************/
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // --------------------------------
        // var
        // --------------------------------
        app = (App) getApplicationContext();    // 전역변수

        // Called before setContentView because a window feature can no longer be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 액션바 감추기
        b = DataBindingUtil.setContentView(this, R.layout.activity_driver_business_type_setting);  // layout xml 연결
        // --------------------------------


        // --------------------------------
        // ui
        // --------------------------------
        setTitle("사업자구분");   // 액션바 타이틀 setting
        // --------------------------------


        setUp();    // 사업자 구분 코드 load
        setEvent(); // 이벤트 등록
    }



    /*********************************************************************************************
     * Load driver business type codes.
     ********************************************************************************************/
    private void setUp() {

        // The argument 16 is passed to CodeTask as given; the response comes back in Success or
        // Failure.
        new CodeTask(this, new BaseCallback<ArrayList<Code>>() {
            @Override
            public void Success(ArrayList<Code> response) {
                driverBusinessType = response;

                // Sorting happens before the adapter is filled so that list index i lands at
                // spinner position i + 1. Codes are compared with less-than and greater-than
                // rather than by subtraction, and codes that compare equal keep their received
                // order because Collections.sort is stable. Example: codes 3, 1, 2 become 1, 2, 3,
                // shown at positions 1, 2, 3.
                Collections.sort(driverBusinessType, new Comparator<Code>() {
                    @Override
                    public int compare(Code t0, Code t1) {
                        if(t0.getCode()<t1.getCode())
                            return -1;
                        if(t0.getCode()>t1.getCode())
                            return 1;

                        return 0;
                    }
                });

                ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.spinner_item);
                b.spDriverBusinessType.setAdapter(adapter);

                // The placeholder takes position 0, which validation treats as no choice made.
                adapter.add("선택해주세요");
                for (Code item : driverBusinessType) {
                    adapter.add(item.getName());
                }

            }

            // When loading fails, the error is shown, driverBusinessType stays null and the spinner
            // has no adapter; saving is only reached once a real item can be picked.
            @Override
            public void Failure(Result response) {
                Alert.Toast(getApplicationContext(), response.getMessage());
            }
        }).run(16);

    }



    /*********************************************************************************************
     * Pick button click event.
     ********************************************************************************************/
    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnSave: saveDriverBusinesstype(); break;
            }
        }
    };



    /*********************************************************************************************
     * All event setted.
     ********************************************************************************************/
    private void setEvent() {
        b.btnSave.setOnClickListener(btnOnClick);
    }



    /*********************************************************************************************
     * 사업자 구분 저장
     ********************************************************************************************/
    private void saveDriverBusinesstype() {
        // The callback is built first, but the task only runs after validation passes.
        UpdateDriverBusinessTypeTask updateDriverBusinesstypeTask = new UpdateDriverBusinessTypeTask(this, new BaseCallback<Result>() {
            @Override
            public void Success(Result response) {

                if (response.isResult()) {
                    Alert.Toast(getApplicationContext(), "저장이 완료되었습니다.");
                    // Reads the spinner again when the response arrives; for example, position 2
                    // picks driverBusinessType.get(1).
                    Code picked = driverBusinessType.get(b.spDriverBusinessType.getSelectedItemPosition() - 1);
                    app.user.setDriverBusinessType(picked.getCode());
                    app.user.setDriverBusinessTypeName(picked.getName());

                    // Goes to MainActivity and then finishes, which removes this screen from the
                    // back stack.
                    Intent intent = new Intent(DriverBusinessTypeSettingActivity.this, MainActivity.class);
                    startActivity(intent);

                    finish();
                } else {
                    Alert.Toast(getApplicationContext(), response.getMessage());
                }
            }

            @Override
            public void Failure(Result response) {
                Alert.Toast(getApplicationContext(), response.getMessage());
            }
        });

        if (!validation()) {
            return;
        }

        // Sends the driver sequence and the code at the spinner position minus one, the offset
        // created by the placeholder.
        updateDriverBusinesstypeTask.run(
                app.user.getDriverSEQ(),
                driverBusinessType.get(b.spDriverBusinessType.getSelectedItemPosition() - 1).getCode()
        );
    }




    /*********************************************************************************************
     * validate
     ********************************************************************************************/
    private boolean validation() {

        // Position 0 is the placeholder. A negative position, which a spinner reports when nothing
        // is selected, is rejected by the same check.
        if (b.spDriverBusinessType.getSelectedItemPosition() <= 0) {
            Alert.Toast(getApplicationContext(), "차량사업자 구분을 선택하세요.");
            return false;
        }

        return true;
    }

}
