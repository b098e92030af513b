/*
 * Shows the driver's assignment history for one month in two pages held by a ViewFlipper: first a
 * list of groups per loading date, then the orders of the date the user taps. NowPage tracks which
 * page is showing. refresh() uses it to choose between the month request, built from
 * selectedMonth, and the date request, built from selectedDate. Each reply fills its adapter and
 * rewrites the shared summary button from the adapter's items. The month buttons and the back key
 * move between months and pages. onResume reloads whichever page is current.
 */
package com.gu.fns.onecall.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.gu.common.util.Alert;
import com.gu.common.util.DateUtil;
import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseFragment;
import com.gu.fns.onecall.base.OnKeyBackPressedListener;
import com.gu.fns.onecall.data.remote.HistoryGroup;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.databinding.FragmentHistoryListBinding;
import com.gu.fns.onecall.task.HistoryGroupTask;
import com.gu.fns.onecall.task.HistoryListTask;
import com.gu.fns.onecall.ui.MainActivity;
import com.gu.fns.onecall.ui.activity.HistoryDetailActivity;
import com.gu.fns.onecall.ui.view.adapter.HistoryGroupListAdapter;
import com.gu.fns.onecall.ui.view.adapter.HistoryListAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryListFragment extends BaseFragment implements OnKeyBackPressedListener {

    FragmentHistoryListBinding binding;
    App app;
    /**
     * Is 1 while the group page shows and 2 while the order page shows; it changes in step with
     * every showNext/showPrevious call on the flipper.
     */
    int NowPage = 1;
    HistoryGroupListAdapter groupListAdapter;
    HistoryListAdapter listAdapter;
    /**
     * Loading date of the tapped group with its dashes removed; it is sent with the order-list
     * request.
     */
    private String selectedDate;
    /**
     * Month key in year-then-two-digit-month form, as initMonth builds it from the "yyyy" and "MM"
     * parts; it is sent with the group request.
     */
    private String selectedMonth;

    public HistoryListFragment() {

    }

    public static HistoryListFragment newInstance() {

        return new HistoryListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The App instance supplies the user whose driver SEQ goes into every request, and the
        // context for failure toasts.
        app = (App) getActivity().getApplicationContext();
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_list, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle("배정내역");

        groupListAdapter = new HistoryGroupListAdapter(getContext());
        binding.lvGroup.setAdapter(groupListAdapter);

        listAdapter = new HistoryListAdapter(getContext());
        binding.lvOrder.setAdapter(listAdapter);

        setEvent();

        // This must run before onResume's refresh(), so that selectedMonth is set when the first
        // group request is built.
        initMonth();
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.fragment_history_list_action_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // The card-history button sits in the menu item's action view, so its listener is attached
        // each time the menu is prepared.
        View actionView = MenuItemCompat.getActionView(menu.findItem(R.id.item));

        AppCompatButton btnCardHistoryList = actionView.findViewById(R.id.btnCardHistoryList);
        btnCardHistoryList.setOnClickListener(btnOnClick);
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnCardHistoryList:
                    CardHistoryListFragment fragment = CardHistoryListFragment.newInstance();
                    // Replaces this fragment in flContainer without adding the change to the back
                    // stack.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
                    break;
                case R.id.btnPrevious:
                    // A month change while page 2 is showing goes back to the group list first, so
                    // refresh() loads the new month rather than that date's orders.
                    PreviousMonth();
                    if (NowPage == 2) onBack();
                    refresh();
                    break;
                case R.id.btnNext:
                    NextMonth();
                    if (NowPage == 2) onBack();
                    refresh();
                    break;
                default:
                    break;
            }
        }
    };

    AdapterView.OnItemClickListener lvOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            switch (adapterView.getId()) {
                case R.id.lvGroup:
                    // The flipper moves to the order page before the request is made, so refresh()
                    // sees NowPage 2 and loads the tapped date's orders.
                    binding.viewFlipper.showNext();
                    NowPage++;

                    HistoryGroup group = (HistoryGroup) groupListAdapter.getItem(position);
                    // For example, a loading date written with dashes as separators becomes the
                    // same digits with no separators.
                    selectedDate = group.getLoadingDate().replace("-", "");
                    refresh();
                    break;
                case R.id.lvOrder:
                    // A failed cast, a missing item or a failed activity start is printed, and the
                    // tap is ignored.
                    try {
                        Order order = (Order) listAdapter.getItem(position);
                        Intent intent = new Intent(getActivity(), HistoryDetailActivity.class);
                        intent.putExtra("SEQ", order.getSEQ());
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reloads only the page that is showing: the month's groups on page 1, the selected date's
     * orders on page 2.
     */
    private void refresh() {
        if (NowPage == 1)
            getHistoryGroup();
        else
            getHistoryList();
    }

    private void getHistoryGroup() {
        new HistoryGroupTask(getContext(), new BaseCallback<List<HistoryGroup>>() {
            @Override
            public void Success(List<HistoryGroup> result) {
                // Any exception from filling the adapter or the summary is swallowed, so a bad
                // reply leaves the page as it was.
                try {
                    groupListAdapter.setListItems(result);
                    viewGroupSummary();
                } catch (Exception ignored) {

                }
            }

            // On failure the list and summary are emptied, so no other month's groups stay.
            @Override
            public void Failure(Result result) {
                groupListAdapter.clearItems();
                viewGroupSummary();
                Alert.Toast(app, result.getMessage());
            }
        }).run(app.user.getDriverSEQ(), selectedMonth);
    }

    private void getHistoryList() {
        new HistoryListTask(getContext(), new BaseCallback<ArrayList<Order>>() {
            @Override
            public void Success(ArrayList<Order> result) {
                // The summary is recomputed from the adapter after it holds the new orders.
                listAdapter.setListItems(result);
                viewSummary();
            }

            @Override
            public void Failure(Result result) {
                listAdapter.clearItems();
                viewSummary();
                Alert.Toast(app, result.getMessage());
            }
        }).run(app.user.getDriverSEQ(), selectedDate);
    }

    /**
     * Adds the count, fee and commission of every group in the adapter as ints and shows the
     * totals on the summary button; with an empty adapter all three are 0.
     */
    private void viewGroupSummary() {
        int sumCount = 0, sumFee = 0, sumCommission = 0;

        // The same as i < getCount(); when the count is 0 the loop does not run.
        for (int i = 0; i <= groupListAdapter.getCount() - 1; i++) {
            HistoryGroup item = (HistoryGroup) groupListAdapter.getItem(i);
            sumCount += item.getCount();
            sumFee += item.getFee();
            sumCommission += item.getCommission();
        }

        // Totals appear in the order count, commission, fee; for example, groups with counts 2 and
        // 3 show a total count of 5.
        String text = String.format("%s건     수수료 : %s     운임 : %s"
                , TextUtil.InsertComma(sumCount)
                , TextUtil.InsertComma(sumCommission)
                , TextUtil.InsertComma(sumFee)
        );

        binding.btnSummary.setText(text);
    }

    /**
     * Like viewGroupSummary, but the count is the number of orders in the list and not a summed
     * field.
     */
    private void viewSummary() {
        int sumFee = 0, sumCommission = 0;
        int count = listAdapter.getCount();

        for (int i = 0; i <= count - 1; i++) {
            Order item = (Order) listAdapter.getItem(i);
            sumFee += item.getFee();
            sumCommission += item.getCommission();
        }
        String text = String.format("%s건     수수료 : %s     운임 : %s"
                , TextUtil.InsertComma(count)
                , TextUtil.InsertComma(sumCommission)
                , TextUtil.InsertComma(sumFee));

        binding.btnSummary.setText(text);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((MainActivity) getActivity()).addOnBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ((MainActivity) getActivity()).removeOnBackListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current page whenever the fragment returns to the foreground, for example
        // after the detail screen closes.
        refresh();
    }

    @Override
    public void onBack() {
        // On page 1 back leaves the screen by removing this fragment and popping the back stack.
        // On page 2 it flips back and rebuilds the summary from the groups still held in the
        // adapter, with no new request.
        if (NowPage == 1) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            fm.beginTransaction().remove(this).commit();
            fm.popBackStack();
        } else {
            binding.viewFlipper.showPrevious();
            NowPage--;
            viewGroupSummary();
        }

    }

    private void setEvent() {
        binding.lvGroup.setOnItemClickListener(lvOnClick);
        binding.lvOrder.setOnItemClickListener(lvOnClick);
        binding.btnNext.setOnClickListener(btnOnClick);
        binding.btnPrevious.setOnClickListener(btnOnClick);
    }

    /**
     * The year and month labels written here are what PreviousMonth and NextMonth parse later, so
     * the labels hold the month state along with selectedMonth.
     */
    private void initMonth() {
        String year = DateUtil.GetCurrentDate("yyyy");
        String month = DateUtil.GetCurrentDate("MM");

        selectedMonth = year + month;
        binding.tvYear.setText(year + "년");
        binding.tvMonth.setText(month + "월");
    }

    private void PreviousMonth() {
        // The suffix characters are removed before parsing; any other text in the labels would
        // make parseInt throw.
        int year = Integer.parseInt(binding.tvYear.getText().toString().replace("년", ""));
        int month = Integer.parseInt(binding.tvMonth.getText().toString().replace("월", ""));

        // January steps back to December of the year before; any other month just decreases by
        // one.
        if (month == 1) {
            year--;
            month = 12;
        } else {
            month--;
        }

        // "0" + month goes through Right(…, 2) so that selectedMonth and the label use the same
        // two-digit month form as initMonth.
        selectedMonth = year + TextUtil.Right("0" + month, 2);
        binding.tvYear.setText(year + "년");
        binding.tvMonth.setText(TextUtil.Right("0" + month, 2) + "월");
    }

    private void NextMonth() {
        int year = Integer.parseInt(binding.tvYear.getText().toString().replace("년", ""));
        int month = Integer.parseInt(binding.tvMonth.getText().toString().replace("월", ""));

        // December steps forward to January of the next year; any other month just increases by
        // one.
        if (month == 12) {
            year++;
            month = 1;
        } else {
            month++;
        }

        selectedMonth = year + TextUtil.Right("0" + month, 2);
        binding.tvYear.setText(year + "년");
        binding.tvMonth.setText(TextUtil.Right("0" + month, 2) + "월");
    }
}
