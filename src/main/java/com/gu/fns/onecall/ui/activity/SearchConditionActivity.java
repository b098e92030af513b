package com.gu.fns.onecall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.data.types.AreaType;
import com.gu.fns.onecall.databinding.ActivitySearchConditionBinding;

/**
 * Edits the order search conditions in app.cond. Areas and vehicles are chosen in their own
 * screens, which write app.cond themselves; the other choices are written here as they change.
 * The order list reloads with the new conditions when it resumes.
 */
public class SearchConditionActivity extends BaseActivity {
    private static final int ACTIVITY_LOADING_AREA = 1;
    private static final int ACTIVITY_ALIGHT_AREA = 2;
    private static final int ACTIVITY_VEHICLE_TYPE = 3;
    private static final int ACTIVITY_VEHICLE_WEIGHT = 4;

    App app;
    ActivitySearchConditionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App) getApplicationContext();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_condition);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("검색조건");

        displaySelection();

        // The radio tags hold the codes stored in app.cond; they are checked before the listeners
        // are attached so that showing them writes nothing.
        check(binding.rgLoadingDate, app.cond.getLoadingDate());
        check(binding.rgAlightDate, app.cond.getAlightDate());
        check(binding.rgLoadingType, app.cond.getLoadingType());
        check(binding.rgPayType, app.cond.getPayType());
        check(binding.rgRoundTrip, app.cond.getRoundTrip());
        if (app.cond.getMinimunFee() > 0)
            binding.etMinimunFee.setText(String.valueOf(app.cond.getMinimunFee()));

        setEvent();
    }

    private void setEvent() {
        binding.btnLoadingArea.setOnClickListener(btnOnClick);
        binding.btnAlightArea.setOnClickListener(btnOnClick);
        binding.btnVehicleType.setOnClickListener(btnOnClick);
        binding.btnVehicleWeight.setOnClickListener(btnOnClick);
        binding.btnSearch.setOnClickListener(btnOnClick);

        binding.rgLoadingDate.setOnCheckedChangeListener(onCheckedChange);
        binding.rgAlightDate.setOnCheckedChangeListener(onCheckedChange);
        binding.rgLoadingType.setOnCheckedChangeListener(onCheckedChange);
        binding.rgPayType.setOnCheckedChangeListener(onCheckedChange);
        binding.rgRoundTrip.setOnCheckedChangeListener(onCheckedChange);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child screens return no data; their choices are read back from app.cond.
        if (resultCode == RESULT_OK) {
            displaySelection();
        }
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnLoadingArea: {
                    Intent intent = new Intent(SearchConditionActivity.this, AreaSelectorActivity.class);
                    intent.putExtra("Title", "상차지");
                    startActivityForResult(intent, ACTIVITY_LOADING_AREA);
                    break;
                }
                case R.id.btnAlightArea: {
                    Intent intent = new Intent(SearchConditionActivity.this, AreaSelectorActivity.class);
                    intent.putExtra("Title", "하차지");
                    startActivityForResult(intent, ACTIVITY_ALIGHT_AREA);
                    break;
                }
                case R.id.btnVehicleType:
                    startActivityForResult(new Intent(SearchConditionActivity.this, VehicleTypeSelectorActivity.class), ACTIVITY_VEHICLE_TYPE);
                    break;
                case R.id.btnVehicleWeight:
                    startActivityForResult(new Intent(SearchConditionActivity.this, VehicleWeightSelectorActivity.class), ACTIVITY_VEHICLE_WEIGHT);
                    break;
                case R.id.btnSearch: {
                    // An empty fee means no minimum.
                    String fee = binding.etMinimunFee.getText().toString();
                    app.cond.setMinimunFee(TextUtil.IsNullOrEmpty(fee) ? 0 : Integer.parseInt(fee));

                    setResult(RESULT_OK, getIntent());
                    finish();
                    break;
                }
            }
        }
    };

    RadioGroup.OnCheckedChangeListener onCheckedChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int value = Integer.parseInt(group.findViewById(checkedId).getTag().toString());

            switch (group.getId()) {
                case R.id.rgLoadingDate:
                    app.cond.setLoadingDate(value);
                    break;
                case R.id.rgAlightDate:
                    app.cond.setAlightDate(value);
                    break;
                case R.id.rgLoadingType:
                    app.cond.setLoadingType(value);
                    break;
                case R.id.rgPayType:
                    app.cond.setPayType(value);
                    break;
                case R.id.rgRoundTrip:
                    app.cond.setRoundTrip(value);
                    break;
            }
        }
    };

    /**
     * Checks the radio button whose tag is the stored code.
     */
    private void check(RadioGroup group, int value) {
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            if (button.getTag().toString().equals(String.valueOf(value))) {
                button.setChecked(true);
            }
        }
    }

    private void displaySelection() {
        binding.tvLoadingArea.setText(areaText(app.cond.getLoadingArea(), app.cond.getRadius(),
                app.cond.getRadiusType() == 0 ? "현위치" : app.cond.getCustomizePlaceAddress(), app.cond.getLoadingAreaDetail()));
        binding.tvAlightArea.setText(areaText(app.cond.getAlightArea(), app.cond.getAlightRadius(),
                app.cond.getAlightCustomizePlaceAddress(), app.cond.getAlightAreaDetail()));
        binding.tvVehicleType.setText(app.cond.getCarTypeName());
        binding.tvVehicleWeight.setText(app.cond.getCarTonName());
    }

    /**
     * Describes an area condition: a radius around a place, or the area names ("0" is nationwide),
     * followed by the detail text. For example "1,3" with detail "강남" gives "서울,인천 (강남)".
     */
    private String areaText(String areas, int radius, String place, String detail) {
        String text = "";
        if (radius > 0) {
            text = place + " 반경 " + radius + "Km";
        } else if (areas.equals("0")) {
            text = "전국";
        } else {
            for (String s : areas.split(",")) {
                for (AreaType val : AreaType.values()) {
                    if (val.Code() == Integer.parseInt(s)) {
                        text += (text.length() > 0 ? "," : "") + val.name();
                    }
                }
            }
        }
        if (!TextUtil.IsNullOrEmpty(detail)) {
            text += " (" + detail + ")";
        }
        return text;
    }
}
