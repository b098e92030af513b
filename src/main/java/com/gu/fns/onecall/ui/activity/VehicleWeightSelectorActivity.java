/*
 * Lets the user pick vehicle-weight codes from a list the server provides and stores the choice in
 * the shared app.cond filter. The checkbox adapter exists only after code group 2 loads, and
 * loadSetting then checks whatever weights app.cond already holds. Button clicks go through
 * btnOnClick, and row taps go to setChecked. Saving writes comma-joined codes to the
 * vehicle-weight setting and the matching names to the ton-name setting, where an empty code
 * string means every weight.
 */
package com.gu.fns.onecall.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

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
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.databinding.ActivityVehicleWeightSelectorBinding;
import com.gu.fns.onecall.task.CodeTask;
import com.gu.fns.onecall.ui.view.adapter.CheckBoxCodeAdapter;

import java.util.ArrayList;

public class VehicleWeightSelectorActivity extends BaseActivity {

    ActivityVehicleWeightSelectorBinding binding;
    App app;
    /**
     * Stays null until the fetch returns a non-empty list; btnOnClick checks for null before using
     * it.
     */
    private CheckBoxCodeAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App)getApplicationContext();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_weight_selector);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("중량선택");

        setEvent();
        // The list adapter is created only after the async fetch succeeds. Until then adapter is
        // null, and the buttons do nothing.
        getVehicleWeight();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.activity_common_save_action_menu, menu);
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

    /**
     * The save button is part of the menu item's action view, so its listener can only be attached
     * once the menu exists.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.btnAction);
        View actionView = MenuItemCompat.getActionView(menuItem);
        AppCompatButton btnSave = actionView.findViewById(R.id.btnSave);
        btnSave.setOnClickListener(btnOnClick);
        return super.onPrepareOptionsMenu(menu);
    }

    private void setEvent()
    {
        binding.btnCheckAll.setOnClickListener(btnOnClick);
        binding.btnUnCheckAll.setOnClickListener(btnOnClick);
        binding.list.setOnItemClickListener(onItemClickListener);
    }


    /**
     * Loads code group 2. An empty result returns before the adapter is built, so saving stays
     * unavailable. A non-empty result binds a new adapter and restores the stored weights.
     */
    public void getVehicleWeight(){

        CodeTask task = new CodeTask(this, new BaseCallback<ArrayList<Code>>() {
            @Override
            public void Success(ArrayList<Code> result) {
                if(result.size() == 0) return;

                adapter = new CheckBoxCodeAdapter(VehicleWeightSelectorActivity.this, result);

                binding.list.setAdapter(adapter);

                loadSetting();
            }

            @Override
            public void Failure(Result result) {
                Alert.Toast(getApplicationContext(), result.getMessage());
            }
        });
        // code group 2: vehicle weights
        task.run(2);
    }


    /**
     * Saves the selection into app.cond. An empty selection is first turned into a full one. A
     * full selection stores empty codes plus a fixed label. A partial one joins the checked items
     * in list order, so weights 2 and 5 become "2,5" with their names joined alike, and the
     * trailing comma is trimmed.
     */
    private void save()
    {
        if(adapter.getChecked().size() == 0)
        {
            adapter.setAllChecked(true);
        }

        String strCodes = "";
        String strNames = "";

        // getChecked().size() counts the checked items; when it equals the item count, every
        // weight is selected.
        if(adapter.getCount() != adapter.getChecked().size()) {
            for (int i = 0; i <= adapter.getCount() - 1; i++) {
                boolean checked = adapter.getChecked(i);
                if (checked) {
                    strCodes += adapter.getItem(i).getCode() + ",";
                    strNames += adapter.getItem(i).getName() + ",";
                }
            }

            if (strCodes.length() > 0)
                strCodes = strCodes.substring(0, strCodes.length() - 1);
            if (strNames.length() > 0)
                strNames = strNames.substring(0, strNames.length() - 1);
        } else {
            strCodes = "";
            strNames = "전체";
        }


        app.cond.setVehicleWeight(strCodes);
        app.cond.setCarTonName(strNames);
    }

    /**
     * Saving is allowed when all weights are checked or no more than 8 are. With 12 weights, 8
     * passes, 9 to 11 fail and 12 passes.
     */
    private boolean countCheck()
    {
        if(adapter.getCount() == adapter.getChckedItemCount()) return true;

        if(adapter.getChckedItemCount() <= 8) return true;
        else {
            return false;
        }
    }

    /**
     * Checks the rows whose codes appear in app.cond. A null or empty value checks all rows,
     * matching the empty codes save writes for a full selection. Each stored code is compared with
     * every row, and codes that match no row are ignored.
     */
    private void loadSetting()
    {
        String strWeights = app.cond.getVehicleWeight();

        if(TextUtil.IsNullOrEmpty(strWeights))
            adapter.setAllChecked(true);
        else {
            String[] weights = strWeights.split(",");
            for (String weight : weights
            ) {
                // Codes are parsed as integers, in the form save writes them.
                int weightCode = Integer.parseInt(weight);

                for (int j = 0; j <= adapter.getCount() - 1; j++) {
                    if(weightCode == adapter.getItem(j).getCode())
                    {
                        adapter.setChecked(j);
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing until the adapter exists. Save is blocked with a toast when countCheck fails;
     * otherwise it persists the selection and closes with RESULT_OK and the launching intent.
     */
    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (adapter == null) return;
            switch (v.getId())
            {
                case R.id.btnSave: {

                    if(countCheck() == false)
                    {
                        Alert.Toast(getApplicationContext(), "8개 이상은 전체 선택만 가능합니다.");
                        return;
                    }

                    save();

                    setResult(RESULT_OK, getIntent());
                    finish();
                }
                    break;
                case R.id.btnCheckAll: {
                    adapter.setAllChecked(true);
                    adapter.notifyDataSetChanged();
                }
                    break;
                case R.id.btnUnCheckAll: {
                    adapter.setAllChecked(false);
                    adapter.notifyDataSetChanged();
                }
                    break;
            }
        }
    };


    /**
     * Passes the tapped row's position to setChecked and refreshes the list.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener(){

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapter.setChecked(position);
            adapter.notifyDataSetChanged();
        }
    };

}
