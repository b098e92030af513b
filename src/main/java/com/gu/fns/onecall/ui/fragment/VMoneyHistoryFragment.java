/*
 * Lists the driver's reserve-money usage for one selectable month. selectedMonth holds year plus
 * two-digit month and is mirrored in the year and month text views. The previous and next buttons
 * parse those views, step the month with year wrap-around, rewrite both, and then call refresh.
 * refresh passes the driver sequence and selectedMonth to VMoneyHistoryTask and fills or clears
 * the adapter from its callback.
 */
package com.gu.fns.onecall.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gu.common.util.Alert;
import com.gu.common.util.DateUtil;
import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.remote.VMoneyHistory;
import com.gu.fns.onecall.databinding.FragmentVmoneyHistoryBinding;
import com.gu.fns.onecall.task.VMoneyHistoryTask;
import com.gu.fns.onecall.ui.view.adapter.VMoneyHistoryListAdapter;

import java.util.ArrayList;

public class VMoneyHistoryFragment extends Fragment {

    App app;

    FragmentVmoneyHistoryBinding binding;

    /**
     * Year plus two-digit month, written by initMonth and the month-step methods and read only by
     * refresh.
     */
    private String selectedMonth;

    VMoneyHistoryListAdapter listAdapter;

    public static VMoneyHistoryFragment newInstance() {
        return new VMoneyHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Supplies app.user for the driver sequence and the context used by Alert.Toast.
        app = (App) getActivity().getApplicationContext();

    }

    @Override


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vmoney_history, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((Toolbar) getActivity().findViewById(R.id.toolbar)).setTitle("적립금 사용내역");

        listAdapter = new VMoneyHistoryListAdapter(getContext());

        binding.lvGroup.setAdapter(listAdapter);

        setEvent();
        // Sets selectedMonth before the first refresh, which would otherwise send a null month.
        initMonth();

        refresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public void onResume() {
        // Resuming does not reload. The list changes only on view creation or a month button
        // press.
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    private void setEvent() {
        binding.btnNext.setOnClickListener(btnOnClick);
        binding.btnPrevious.setOnClickListener(btnOnClick);
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each month button changes selectedMonth before reloading, so the request uses the
            // new month.
            switch (v.getId()) {
                case R.id.btnNext:
                    NextMonth();
                    refresh();
                    break;
                case R.id.btnPrevious:
                    PreviousMonth();
                    refresh();
                    break;
            }
        }
    };

    private void refresh() {
        // The task gets the driver sequence and the month string directly, not a parameter object.
        new VMoneyHistoryTask(getContext(), new BaseCallback<ArrayList<VMoneyHistory>>() {
            @Override
            public void Success(ArrayList<VMoneyHistory> data) {
                listAdapter.setListItems(data);
            }

            @Override
            public void Failure(Result result) {
                // The previous month's entries must not stay on screen under the new month.
                listAdapter.clearItems();
                Alert.Toast(app, result.getMessage());
            }
        }).run(app.user.getDriverSEQ(), selectedMonth);
    }

    private void initMonth() {
        String year = DateUtil.GetCurrentDate("yyyy");
        String month = DateUtil.GetCurrentDate("MM");

        // The MM pattern is zero-padded, matching the format the step methods write.
        selectedMonth = year + month;

        binding.tvYear.setText(year + "년");
        binding.tvMonth.setText(month + "월");
    }

    private void PreviousMonth() {
        // The current month is parsed from the displayed text after removing the 년 and 월 suffixes,
        // so the views must keep that digits-plus-suffix form.
        int year = Integer.parseInt(binding.tvYear.getText().toString().replace("년", ""));
        int month = Integer.parseInt(binding.tvMonth.getText().toString().replace("월", ""));

        // Month 1 wraps to month 12 of the previous year.
        if (month == 1) {
            year--;
            month = 12;
        } else {
            month--;
        }

        // Right of "0" plus the month keeps two digits: 9 becomes "09" and 10 becomes "10".
        selectedMonth = Integer.toString(year) + TextUtil.Right("0" + Integer.toString(month), 2);

        binding.tvYear.setText(Integer.toString(year) + "년");
        binding.tvMonth.setText(TextUtil.Right("0" + Integer.toString(month), 2) + "월");
    }

    private void NextMonth() {
        int year = Integer.parseInt(binding.tvYear.getText().toString().replace("년", ""));
        int month = Integer.parseInt(binding.tvMonth.getText().toString().replace("월", ""));

        // Month 12 wraps to month 1 of the next year. Otherwise the month increments.
        if (month == 12) {
            year++;
            month = 1;
        } else {
            month++;
        }

        selectedMonth = Integer.toString(year) + TextUtil.Right("0" + Integer.toString(month), 2);

        binding.tvYear.setText(Integer.toString(year) + "년");
        binding.tvMonth.setText(TextUtil.Right("0" + Integer.toString(month), 2) + "월");
    }
}
