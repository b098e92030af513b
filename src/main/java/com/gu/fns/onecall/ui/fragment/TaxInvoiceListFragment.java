/*
 * Shows one month of tax invoices for the logged-in driver, filtered by the sale or purchase radio
 * button. The chosen month lives in selectedMonth as year followed by a two-digit month. It is
 * mirrored in the year and month text views, and the previous and next buttons read it back from
 * those views. refresh() builds a search parameter from selectedMonth and the checked radio
 * button, runs TaxInvoiceListTask, and fills or clears the adapter in the callback. Tapping a row
 * opens TaxInvoiceDetailActivity with the row's order sequence and the type used by the last
 * refresh.
 */
package com.gu.fns.onecall.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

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
import com.gu.fns.onecall.data.remote.TaxInvoice;
import com.gu.fns.onecall.data.remote.TaxInvoiceSearchListParam;
import com.gu.fns.onecall.databinding.FragmentTaxinvoiceListBinding;
import com.gu.fns.onecall.task.TaxInvoiceListTask;
import com.gu.fns.onecall.ui.activity.TaxInvoiceDetailActivity;
import com.gu.fns.onecall.ui.view.adapter.TaxInvoiceListAdapter;

import java.util.ArrayList;

public class TaxInvoiceListFragment extends Fragment {
    App app;

    FragmentTaxinvoiceListBinding binding;
    /**
     * Year plus two-digit month, set by initMonth, PreviousMonth and NextMonth, and read by
     * refresh to build the date range.
     */
    private String selectedMonth;


    TaxInvoiceListAdapter listAdapter;

    /**
     * 1 for sale and 2 for purchase, written in refresh. It starts at 0 and keeps its last value
     * if neither radio button is checked. The item click handler also forwards it.
     */
    int type;

    public static TaxInvoiceListFragment newInstance() {
        return new TaxInvoiceListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application object supplies app.user for the driver sequence in refresh and the
        // context for toasts. getActivity() is non-null here because onCreate runs after attach.
        app = (App) getActivity().getApplicationContext();

    }

    @Override


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_taxinvoice_list, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((Toolbar) getActivity().findViewById(R.id.toolbar)).setTitle("세금계산서 발행내역");

        // Created before setEvent and refresh, because both the click handler and the task
        // callback use listAdapter.
        listAdapter = new TaxInvoiceListAdapter(getContext());

        binding.lvGroup.setAdapter(listAdapter);

        setEvent();
        // Must run before refresh, which concatenates selectedMonth into the dates. Without it the
        // month would still be null.
        initMonth();

        refresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads each time the fragment resumes, for example after returning from the detail
        // activity, so the list comes back fresh.
        refresh();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    private void setEvent() {
        binding.btnNext.setOnClickListener(btnOnClick);
        binding.btnPrevious.setOnClickListener(btnOnClick);

        binding.lvGroup.setOnItemClickListener(lvOnClick);
        binding.rbSale.setOnClickListener(btnOnClick);
        binding.rbPurchase.setOnClickListener(btnOnClick);
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The radio buttons only trigger a reload, because refresh reads their checked state
            // itself. The month buttons update selectedMonth first, then reload.
            switch (v.getId()) {
                case R.id.btnNext:
                    NextMonth();
                    refresh();
                    break;
                case R.id.btnPrevious:
                    PreviousMonth();
                    refresh();
                    break;
                case R.id.rbSale:
                case R.id.rbPurchase:
                    refresh();
                    break;
            }
        }
    };

    AdapterView.OnItemClickListener lvOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // Position maps directly to the adapter item. Any exception from the cast or the
                // launch is printed rather than crashing the screen.
                TaxInvoice taxInvoice = (TaxInvoice) listAdapter.getItem(position);

                Intent intent = new Intent(getActivity(), TaxInvoiceDetailActivity.class);
                intent.putExtra("OrderSEQ", taxInvoice.getOrderSEQ());
                // Passes the type from the most recent refresh, which matches the list the row
                // came from.
                intent.putExtra("Type",type);

                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    private void refresh() {
        TaxInvoiceListTask task = new TaxInvoiceListTask(getContext(), new BaseCallback<ArrayList<TaxInvoice>>() {
            @Override
            public void Success(ArrayList<TaxInvoice> data) {
                listAdapter.setListItems(data);
            }

            @Override
            public void Failure(Result result) {
                // The previous month's items must not stay on screen under the new month.
                listAdapter.clearItems();
                Alert.Toast(app, result.getMessage());
            }
        });

        final TaxInvoiceSearchListParam param = new TaxInvoiceSearchListParam();
        param.setMemberSEQ(app.user.getDriverSEQ());
        // The range is always day 01 to day 31 of selectedMonth, whatever the month's real length.
        param.setSearchStartDate(selectedMonth + "01");
        param.setSearchEndDate(selectedMonth + "31");
        // Sale is checked first, so it decides the type if both report checked.
        if(binding.rbSale.isChecked())
            type = 1;
        else if(binding.rbPurchase.isChecked())
            type = 2;
        param.setType(type);

        task.run(param);
    }

    private void initMonth() {
        String year = DateUtil.GetCurrentDate("yyyy");
        String month = DateUtil.GetCurrentDate("MM");

        // Both parts come from the current date. The MM pattern is already zero-padded, so this
        // matches the format PreviousMonth and NextMonth produce.
        selectedMonth = year + month;

        binding.tvYear.setText(year + "년");
        binding.tvMonth.setText(month + "월");
    }

    private void PreviousMonth() {
        // Year and month are parsed back from the displayed text by stripping the 년 and 월
        // suffixes. This works only while the views hold digits plus those suffixes, as written
        // here and in initMonth.
        int year = Integer.parseInt(binding.tvYear.getText().toString().replace("년", ""));
        int month = Integer.parseInt(binding.tvMonth.getText().toString().replace("월", ""));

        // January wraps to December of the previous year. Any other month just decrements.
        if (month == 1) {
            year--;
            month = 12;
        } else {
            month--;
        }

        // Prefixing "0" and keeping the right two characters pads the month: 3 becomes "03" and 11
        // becomes "11".
        selectedMonth = Integer.toString(year) + TextUtil.Right("0" + Integer.toString(month), 2);

        binding.tvYear.setText(Integer.toString(year) + "년");
        binding.tvMonth.setText(TextUtil.Right("0" + Integer.toString(month), 2) + "월");
    }

    private void NextMonth() {
        int year = Integer.parseInt(binding.tvYear.getText().toString().replace("년", ""));
        int month = Integer.parseInt(binding.tvMonth.getText().toString().replace("월", ""));

        // December wraps to January of the next year. Any other month increments, and the result
        // is padded as in PreviousMonth.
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
