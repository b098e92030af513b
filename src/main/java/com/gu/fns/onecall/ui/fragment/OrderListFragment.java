/*
 * Shows the freight order list with paged loading and an optional timed refresh. Refresh()
 * restarts from page 1, and each scroll that reaches the bottom requests the next page through
 * getOrderList. Page and isLoading are shared by these paths, and the captured page number lets
 * each reply tell whether it still belongs to the latest request. A Handler reposts a runnable
 * that refreshes the list every few seconds while the fragment is resumed; scrolling restarts that
 * timer. The toolbar action view shows the balance and a night-mode toggle, which broadcasts its
 * change.
 */
package com.gu.fns.onecall.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gu.common.util.TextUtil;
import com.gu.common.util.adUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.BaseFragment;
import com.gu.fns.onecall.data.local.OrderListFont;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.data.remote.OrderListParam;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.databinding.FragmentOrderListBinding;
import com.gu.fns.onecall.service.FreightNotifyService;
import com.gu.fns.onecall.task.OrderListTask;
import com.gu.fns.onecall.ui.activity.OrderDetailActivity;
import com.gu.fns.onecall.ui.activity.SearchConditionActivity;
import com.gu.fns.onecall.ui.activity.SmartTRSActivity;
import com.gu.fns.onecall.ui.view.adapter.OrderListAdapter;
import com.gu.fns.onecall.util.OneCallUtil;
import com.gu.fns.onecall.util.TTS_Helper;

import java.util.List;

public class OrderListFragment extends BaseFragment {

    OrderListAdapter orderlistAdapter;
    FragmentOrderListBinding binding;
    AppCompatButton btnNightMode;

    App app;
    AppCompatTextView tvVMoney;
    LinearLayout ly_loading;
    /**
     * Holds the number of the next page to request. Refresh sets it to 1 and getOrderList advances
     * it after each request, so the latest request's page is always Page - 1.
     */
    int Page = 0;
    /** True while a page request waits for its reply; a scroll sends no other request meanwhile. */
    boolean isLoading;

    public OrderListFragment() {

    }

    public static OrderListFragment newInstance() {

        return new OrderListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App) getActivity().getApplicationContext();
        setHasOptionsMenu(true);

        // Starts or stops the foreground notify service according to the setting, once each time
        // the fragment is created.
        initFreightNotifyService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Keeps the screen on while this list is shown.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        OrderListFont orderlistFont = OrderListFont.getInstance(getContext());
        setup(orderlistFont);
        setEvent();
    }

    private void setup(OrderListFont orderlistFont) {
        orderlistAdapter = new OrderListAdapter(getContext(), orderlistFont);

        binding.layoutNoData.setVisibility(View.GONE);
        binding.lvOrder.setAdapter(orderlistAdapter);

        // A footer row shown while a scroll-triggered page loads; both reply callbacks hide it
        // again.
        ly_loading = (LinearLayout) View.inflate(getContext(), R.layout.layout_loading, null);
        ly_loading.setVisibility(View.GONE);
        binding.lvOrder.addFooterView(ly_loading);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.fragment_order_list_action_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        View actionView = MenuItemCompat.getActionView(menu.findItem(R.id.item));
        tvVMoney = actionView.findViewById(R.id.tvInfo);
        // The balance comes from app.user at the moment the menu is prepared; updateVMoney
        // rewrites it later.
        tvVMoney.setText("잔액 : " + TextUtil.InsertComma(app.user.getMoney()));
        tvVMoney.setOnClickListener(btnOnClick);

        btnNightMode = actionView.findViewById(R.id.btnNightMode);
        btnNightMode.setOnClickListener(btnOnClick);
        // Night mode uses the moon icon and a divider height of 12; day mode uses the sun icon and
        // a height of 5.
        if (app.setting.isNightMode()) {
            btnNightMode.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_moon));
            binding.lvOrder.setDividerHeight(12);
        } else {
            btnNightMode.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_sun));
            binding.lvOrder.setDividerHeight(5);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle("화물조회");

        // This app-wide flag is true only between onResume and onPause.
        app.isOrderListFragmentIsOnTop = true;
        // The timer is armed before the first reload, so the next automatic refresh counts from
        // now.
        StartAutoRefresh();
        Refresh();
        updateVMoney();
    }

    @Override
    public void onPause() {
        super.onPause();
        app.isOrderListFragmentIsOnTop = false;
        // Removing the pending runnable stops the refresh loop while the fragment is not in the
        // foreground.
        StopAutoRefresh();
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnSmartTRS:
                    startActivity(new Intent(getActivity(), SmartTRSActivity.class));
                    break;
                case R.id.btnSearch:
                    startActivity(new Intent(getActivity(), SearchConditionActivity.class));
                    break;
                case R.id.btnRefresh:
                    Refresh();
                    break;
                case R.id.btnNightMode:
                    if (app.setting.isNightMode()) {
                        btnNightMode.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_sun));
                        app.setting.setNightMode(false);
                    } else {
                        btnNightMode.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_moon));
                        app.setting.setNightMode(true);
                    }
                    // The setting is saved before the broadcast, so receivers read the new value.
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(Const.BROADCAST_ACTION_CHANGE_NIGHT_MODE));
                    break;
                case R.id.tvInfo:
                    updateVMoney();
                    break;
                default:
                    break;
            }
        }
    };

    AdapterView.OnItemClickListener lvOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                Order order = (Order) orderlistAdapter.getItem(position);

                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("SEQ", order.getSEQ());
                // The detail screen is started from the activity with request code 1, so its
                // result goes to the activity and not to this fragment.
                getActivity().startActivityForResult(intent, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    AbsListView.OnScrollListener lvOnScroll = new AbsListView.OnScrollListener() {
        boolean lastRowVisible;

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // This is true when the last adapter row, which counts the loading footer, is on
            // screen.
            lastRowVisible = (firstVisibleItem + visibleItemCount == totalItemCount);

            // When auto refresh is on, every scroll callback restarts the countdown, so a refresh
            // fires only after the list has been still for the whole interval.
            if (app.setting.getAutoRefresh() == 0)
                return;

            StopAutoRefresh();
            StartAutoRefresh();
        }

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // A new page is requested on a scroll state change while the bottom is visible and no
            // earlier request is still waiting for its reply.
            if (!lastRowVisible || isLoading)
                return;

            ly_loading.setVisibility(View.VISIBLE);
            getOrderList();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    private void setEvent() {
        binding.lvOrder.setOnScrollListener(lvOnScroll);
        binding.lvOrder.setOnItemClickListener(lvOnClick);
        binding.btnSmartTRS.setOnClickListener(btnOnClick);
        binding.btnSearch.setOnClickListener(btnOnClick);
        binding.btnRefresh.setOnClickListener(btnOnClick);
    }

    private void initFreightNotifyService() {
        Intent intent = new Intent(getContext(), FreightNotifyService.class);
        if (app.setting.isNotifyServiceUse()) {
            intent.setAction(FreightNotifyService.ACTION_START_FOREGROUND_SERVICE);
            getActivity().startService(intent);
        } else {
            intent.setAction(FreightNotifyService.ACTION_STOP_FOREGROUND_SERVICE);
            getActivity().startService(intent);
        }
    }

    private Handler handler = new Handler();
    /**
     * Each run posts itself again before reloading, which repeats the refresh until
     * StopAutoRefresh removes it.
     */
    private Runnable autoRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            StartAutoRefresh();
            Refresh();
        }
    };

    /**
     * A setting of 0 turns the timer off. Values below 5 are raised to 5, so a setting of 3 waits
     * 5000 ms and a setting of 30 waits 30000 ms.
     */
    private void StartAutoRefresh() {
        if (app.setting.getAutoRefresh() == 0)
            return;

        int seconds = app.setting.getAutoRefresh();
        if (seconds < 5) seconds = 5;

        handler.postDelayed(autoRefreshRunnable, seconds * 1000);
    }

    private void StopAutoRefresh() {
        handler.removeCallbacks(autoRefreshRunnable);
    }

    /**
     * Restarts from the first page even while a scroll load is still waiting; the reply check in
     * getOrderList drops that older reply.
     */
    private void Refresh() {
        Page = 1;

        binding.lvOrder.setSelection(0);
        binding.pgLoading.setVisibility(View.VISIBLE);
        getOrderList();
    }

    private void getOrderList() {
        // The page is captured before Page is advanced. For example, after Refresh this request
        // has page 1 and Page becomes 2, so only replies with page 1 pass the check until another
        // request is sent.
        final int page = Page;
        OrderListTask loader = new OrderListTask(getContext(), new BaseCallback<List<Order>>() {
            @Override
            public void Success(List<Order> result) {
                // A reply to a request that a later refresh has replaced is dropped.
                if (page != Page - 1)
                    return;
                isLoading = false;
                binding.pgLoading.setVisibility(View.GONE);
                ly_loading.setVisibility(View.GONE);

                // Only a first-page reply clears the list and decides the no-data view.
                if (page == 1) {
                    // The list is emptied only when the first-page reply arrives, so the old rows
                    // stay visible until new data replaces them.
                    orderlistAdapter.clearItems();

                    if (result.size() == 0)
                        binding.layoutNoData.setVisibility(View.VISIBLE);
                    else
                        binding.layoutNoData.setVisibility(View.GONE);
                }

                // An empty reply has nothing to add, but the list is still redrawn so that a
                // cleared first page shows as empty.
                if (result.size() == 0) {
                    orderlistAdapter.notifyDataSetChanged();
                    return;
                }

                try {
                    // The new orders go to the text-to-speech helper. A NullPointerException, such
                    // as one from getActivity() after detach, is ignored so the list still
                    // updates.
                    TTS_Helper tts = TTS_Helper.getInstance(getActivity().getApplicationContext());
                    if (tts != null)
                        tts.add(result);
                } catch (NullPointerException e) {

                }

                // The notify sound plays only for a first-page reply, and only when bindOrder
                // returns true and new-order notify is on.
                if (OneCallUtil.bindOrder(app, orderlistAdapter, result)) {
                    if (app.setting.isNewOrderNotify()) {
                        if (page == 1)
                            adUtil.playSound(getContext(), R.raw.notify);
                    }
                }

                orderlistAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Result result) {
                if (page != Page - 1)
                    return;
                isLoading = false;
                binding.pgLoading.setVisibility(View.GONE);
                ly_loading.setVisibility(View.GONE);
            }
        });

        OrderListParam param = new OrderListParam(app.user.getOfficeSEQ(), app.cond, app.location);
        // The post-increment sends the current page number and then advances Page for the next
        // request.
        param.setPage(Page++);
        // This is set before the request runs, so a scroll during the wait does not start a second
        // page load.
        isLoading = true;

        loader.run(param);
    }

    public void updateVMoney() {
        // tvVMoney stays null until onPrepareOptionsMenu has run, so calls made earlier do
        // nothing.
        if (tvVMoney == null)
            return;

        int money = app.user.getMoney();
        tvVMoney.setText("잔액 : " + TextUtil.InsertComma(money));
    }
}
