/*
 * Shows one month of the driver's card orders in a list, with a count-and-totals summary and
 * buttons to move between months. onViewCreated builds the adapter, wires the listeners and sets
 * selectedMonth to the current month. onResume then calls refresh, so the month is always set
 * before the first fetch. Each fetch runs CardHistoryListTask for the logged-in driver and
 * selectedMonth, refills or clears the adapter, and recomputes the summary from whatever the
 * adapter now holds. Tapping an order opens HistoryDetailActivity. Back swaps this fragment for
 * HistoryListFragment in the host's container.
 */
package com.gu.fns.onecall.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.gu.common.util.Alert;
import com.gu.common.util.DateUtil;
import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseFragment;
import com.gu.fns.onecall.base.OnKeyBackPressedListener;
import com.gu.fns.onecall.data.remote.CardOrder;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.databinding.FragmentCardHistoryListBinding;
import com.gu.fns.onecall.task.CardHistoryListTask;
import com.gu.fns.onecall.ui.MainActivity;
import com.gu.fns.onecall.ui.activity.HistoryDetailActivity;
import com.gu.fns.onecall.ui.view.adapter.CardHistoryListAdapter;

import java.util.ArrayList;

public class CardHistoryListFragment extends BaseFragment implements OnKeyBackPressedListener {

    App app;
    FragmentCardHistoryListBinding binding;
    CardHistoryListAdapter listAdapter;
    /**
     * Year followed by a two-digit month, sent to the task. It is rewritten together with the
     * tvYear/tvMonth labels, which are the source PreviousMonth and NextMonth parse from.
     */
    private String selectedMonth;

    public static CardHistoryListFragment newInstance(){
        return new CardHistoryListFragment();
    }

    public CardHistoryListFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application object supplies the logged-in user (app.user) and the context used for
        // failure toasts.
        app = (App)this.getActivity().getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_history_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The toolbar belongs to the host activity, so that activity's layout must contain
        // R.id.toolbar.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle("카드오더배정내역");

        listAdapter = new CardHistoryListAdapter(getContext());
        binding.lvOrder.setAdapter(listAdapter);

        setEvent();
        // This has to run before onResume's refresh, because the fetch reads selectedMonth.
        initMonth();
    }

    private void refresh(){
        getCardHistoryList();
    }

    private void getCardHistoryList(){
        // Failure empties the list and summary, so no other month's orders show under this one.
        CardHistoryListTask task = new CardHistoryListTask(getContext(), new BaseCallback<ArrayList<CardOrder>>() {
            @Override
            public void Success(ArrayList<CardOrder> result) {
                listAdapter.setListItems(result);
                viewSummary();
            }

            @Override
            public void Failure(Result result) {
                listAdapter.clearItems();
                viewSummary();
                Alert.Toast(app, result.getMessage());
            }
        });
        task.run(app.user.getDriverSEQ(), selectedMonth);
    }

    /**
     * Reads totals back out of the adapter rather than the task result, so it reports correctly
     * after both success and failure. For example, two orders with fees 10000 and 5000 and
     * commissions 300 and 200 give a count of 2, commission 500 and fee 15000, each
     * comma-formatted by InsertComma. An empty adapter shows zeros. The sums are plain ints.
     */
    private void viewSummary(){

        int count = listAdapter.getCount();
        int sumFee = 0;
        int sumCommission = 0;

        for (int i = 0; i <= count-1; i++){
            CardOrder card = (CardOrder)listAdapter.getItem(i);
            sumFee = sumFee + card.getFee();
            sumCommission = sumCommission + card.getCommission();
        }
        binding.btnSummary.setText(String.format("%s건     수수료 : %s     운임 : %s",
                TextUtil.InsertComma(count),
                TextUtil.InsertComma(sumCommission),
                TextUtil.InsertComma(sumFee)));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((MainActivity)getActivity()).addOnBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ((MainActivity)getActivity()).removeOnBackListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from
        // HistoryDetailActivity.
        refresh();
    }

    @Override
    public void onBack() {
        // Back does not pop the back stack. It replaces whatever is in flContainer with a new
        // HistoryListFragment.
        HistoryListFragment fragment = HistoryListFragment.newInstance();
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.flContainer, fragment)
                .commit();
    }

    private void setEvent(){
        binding.lvOrder.setOnItemClickListener(lvOnClick);
        binding.btnNext.setOnClickListener(btnOnClick);
        binding.btnPrevious.setOnClickListener(btnOnClick);
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.btnPrevious:
                    PreviousMonth();
                    // The month is changed first so that refresh fetches the newly chosen month.
                    refresh();
                    break;
                case R.id.btnNext:
                    NextMonth();
                    refresh();
                    break;
            }
        }
    };

    private void initMonth(){
        String year = DateUtil.GetCurrentDate("yyyy");
        String month = DateUtil.GetCurrentDate("MM");
        selectedMonth = year+month;
        binding.tvYear.setText(year+"년");
        binding.tvMonth.setText(month+"월");
    }

    /**
     * Parses the displayed labels with their suffix characters removed, so they must hold only
     * digits plus that suffix. Month 1 wraps to month 12 of the previous year. Right("0"+month, 2)
     * pads to two digits, so 2 becomes "02" and 11 becomes "011", which is cut to "11".
     */
    private void PreviousMonth(){
        int year = Integer.parseInt(binding.tvYear.getText().toString().replace("년", ""));
        int month = Integer.parseInt(binding.tvMonth.getText().toString().replace("월", ""));
        if (month == 1){
            year = year - 1;
            month = 12;
        }else {
            month = month - 1;
        }

        selectedMonth = year+TextUtil.Right("0"+month, 2);
        binding.tvYear.setText(year+"년");
        binding.tvMonth.setText(TextUtil.Right("0"+month, 2)+"월");
    }

    /**
     * Mirror of PreviousMonth: month 12 wraps to month 1 of the next year, e.g. year Y month 12
     * becomes Y+1 with "01".
     */
    private void NextMonth(){
        int year = Integer.parseInt(binding.tvYear.getText().toString().replace("년", ""));
        int month = Integer.parseInt(binding.tvMonth.getText().toString().replace("월", ""));
        if (month == 12){
            year = year + 1;
            month = 1;
        }else {
            month = month + 1;
        }

        selectedMonth = year+TextUtil.Right("0"+month, 2);
        binding.tvYear.setText(year+"년");
        binding.tvMonth.setText(TextUtil.Right("0"+month, 2)+"월");
    }



    AdapterView.OnItemClickListener lvOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            switch (parent.getId()){
                case R.id.lvOrder:
                    try {
                        // The order's SEQ is the only extra passed to the detail screen. Any
                        // exception while reading the item or starting the activity is only
                        // printed, and the click then does nothing.
                        CardOrder card = (CardOrder)listAdapter.getItem(position);
                        final Intent intent = new Intent(getActivity(), HistoryDetailActivity.class);
                        intent.putExtra("SEQ", card.getSEQ());
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
}
