/*
 * Shows the payment status name and comma-formatted payment fee of the OrderDetail passed in the
 * "Order" argument. onCreateView stores the argument and onViewCreated renders it, so the view is
 * filled once per view creation.
 */
package com.gu.fns.onecall.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.OrderDetail;
import com.gu.fns.onecall.databinding.FragmentHistoryDetailCardPaymentBinding;

public class HistoryDetailCardPaymentFragment extends Fragment {

        FragmentHistoryDetailCardPaymentBinding binding;
        App app;
        /**
         * Static, so one value is shared by every instance and holds whichever order was read
         * last.
         */
        private static OrderDetail order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App)this.getActivity().getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_detail_card_payment, container, false);
        // The arguments must exist and carry an OrderDetail under "Order". This assignment happens
        // before onViewCreated calls displayValue.
        order = (OrderDetail)getArguments().get("Order");
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        displayValue();
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void displayValue(){
        binding.tvPaymentStatus.setText(order.getPaymentStatusName());
        binding.tvFee.setText(TextUtil.InsertComma(order.getPaymentFee()));
    }
}
