/*
 * Shows two lists for the signed-in driver and one month. selectedMonth holds the shown month and
 * starts at the current one. The arrow buttons shift it and call refresh, which formats the month,
 * updates the header and starts MembershipHistoryTask and PointHistoryTask side by side. Each task
 * fills only its own adapter, so the two lists load and fail independently. The driver number
 * comes from the App object's user, which must already be set.
 */
package com.gu.fns.onecall.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.MembershipHistory;
import com.gu.fns.onecall.data.remote.PointHistory;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.databinding.ActivityMembershipHistoryBinding;
import com.gu.fns.onecall.task.MembershipHistoryTask;
import com.gu.fns.onecall.task.PointHistoryTask;
import com.gu.fns.onecall.ui.view.adapter.MemberHistoryListAdapter;
import com.gu.fns.onecall.ui.view.adapter.PointHistoryListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Membership payments and point history of the driver for one month (yyyyMM), moved with the
 * month arrows.
 */
public class MembershipHistoryActivity extends BaseActivity {

    App app;
    ActivityMembershipHistoryBinding binding;
    MemberHistoryListAdapter memberAdapter;
    PointHistoryListAdapter pointAdapter;
    /**
     * Calendar.add on MONTH carries into the year, so stepping back from January lands on December
     * of the year before; nothing stops moving into future months.
     */
    Calendar selectedMonth = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App)getApplicationContext();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership_history);

        setTitle("멤버십 이용내역");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        memberAdapter = new MemberHistoryListAdapter(getApplicationContext());
        binding.lvMembershipHistory.setAdapter(memberAdapter);
        pointAdapter = new PointHistoryListAdapter(getApplicationContext());
        binding.lvPointHistory.setAdapter(pointAdapter);

        binding.btnPrevious.setOnClickListener(btnOnClick);
        binding.btnNext.setOnClickListener(btnOnClick);

        // Loads the starting month as soon as the screen is built.
        refresh();
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnPrevious:
                    selectedMonth.add(Calendar.MONTH, -1);
                    refresh();
                    break;
                case R.id.btnNext:
                    selectedMonth.add(Calendar.MONTH, 1);
                    refresh();
                    break;
            }
        }
    };

    private void refresh() {
        // The six-character result is split into a four-digit year and a two-digit month; month 3
        // shows as "03월".
        String month = new SimpleDateFormat("yyyyMM", Locale.KOREA).format(selectedMonth.getTime());
        binding.tvYear.setText(month.substring(0, 4) + "년");
        binding.tvMonth.setText(month.substring(4) + "월");

        new MembershipHistoryTask(this, new BaseCallback<ArrayList<MembershipHistory>>() {
            @Override
            public void Success(ArrayList<MembershipHistory> result) {
                // Replaces the membership list with the rows of the requested month.
                memberAdapter.setListItems(result);
            }

            // Empty failure handlers keep the earlier month's rows on screen while the header
            // already shows the new month.
            @Override
            public void Failure(Result result) {

            }
        }).run(app.user.getDriverSEQ(), month);

        new PointHistoryTask(this, new BaseCallback<ArrayList<PointHistory>>() {
            @Override
            public void Success(ArrayList<PointHistory> result) {
                pointAdapter.setListItems(result);
            }

            @Override
            public void Failure(Result result) {

            }
        }).run(app.user.getDriverSEQ(), month);
    }
}
