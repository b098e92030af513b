/*
 * A list row that renders one Order. It shows places, goods, vehicle, date, fee, tax-invoice
 * state, commission, day icons, times, multi-loading, distance, payment type, round-trip, urgent
 * and collection markers. setView rebinds the row, so each optional marker is set explicitly in
 * both its shown and hidden cases.
 */
package com.gu.fns.onecall.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.databinding.ListHistoryBinding;
import com.gu.fns.onecall.util.OneCallUtil;

public class HistoryListView extends LinearLayout {
    Order item;

    ListHistoryBinding binding;

    public HistoryListView(Context context, Order item) {
        super(context);

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DataBindingUtil.inflate(inflater, R.layout.list_history, this, true);

        this.item = item;

        setContent();
    }

    public Order getItem() {
        return item;
    }

    public void setView(Order item) {
        this.item = item;

        setContent();
    }

    private void setContent() {
        // A null order leaves the previous contents in place.
        if (item != null) {

            binding.tvLoadingLocation.setText(OneCallUtil.getLocationStyle(item.getLoadingLocation()));
            binding.tvAlightLocation.setText(OneCallUtil.getLocationStyle(item.getAlightLocation()));
            binding.tvGoods.setText(item.getGoods());
            binding.tvVehicleType.setText(item.getVehicleType());
            binding.tvCarTon.setText(item.getVehicleWeight());
            binding.tvOperateDate.setText(item.getOperateDate());
            binding.tvFee.setText(TextUtil.InsertComma(item.getFee()));

            // The tax-invoice label appears only for a non-empty state. Only the exact text 계산서 취소
            // turns it red, and every other state is indigo.
            if (!TextUtil.IsNullOrEmpty(item.getTaxState())) {
                // 세금계산서 정보
                String taxInvoiceState = item.getTaxState();
                binding.tvTaxInvoiceStatus.setText(taxInvoiceState);
                binding.tvTaxInvoiceStatus.setVisibility(View.VISIBLE);

                if (taxInvoiceState.equals("계산서 취소"))
                    binding.tvTaxInvoiceStatus.setTextColor(getResources().getColor(R.color.red));
                else
                    binding.tvTaxInvoiceStatus.setTextColor(getResources().getColor(R.color.Indigo));
            } else {
                // 세금계산서 정보
                binding.tvTaxInvoiceStatus.setVisibility(View.GONE);
            }

            if (item.getCommission() == 0)
                binding.tvCommission.setText("");
            else
                binding.tvCommission.setText("(" + TextUtil.InsertComma(item.getCommission()) + ")");

            // Day icons come from the loading and unloading dates through OneCallUtil.
            binding.ivLoadingDay.setImageResource(OneCallUtil.getDayImage(item.getLoadingDate()));
            binding.ivAlightDay.setImageResource(OneCallUtil.getDayImage(item.getAlightDate()));

            binding.tvLoadingTime.setText(OneCallUtil.getLoadingTime(item.getLoadingTime()));
            binding.tvAlightTime.setText(OneCallUtil.getLoadingTime(item.getAlightTime()));

            // 다중상차
            binding.ivMultiLoading.setVisibility(View.GONE);
            if (item.isMultiLoading())
                binding.ivMultiLoading.setVisibility(View.VISIBLE);

            // 운송거리
            if (!TextUtil.IsNullOrEmpty(item.getDistance()))
                binding.tvDistance.setText(item.getDistance() + "Km");
            else
                binding.tvDistance.setText("");

            // 결제수단
            binding.tvPayType.setText(item.getPayType());


            // The round-trip icon is used only when the value equals 왕복 exactly. Anything else
            // gets the one-way arrow.
            if(item.getRoundTrip().equals("왕복"))
                binding.ivMove.setImageDrawable(getResources().getDrawable(R.drawable.ic_roundtrip));
            else
                binding.ivMove.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));


            // Reset for the same reuse reason, before the urgent check below.
            binding.ivUrgent.setVisibility(View.GONE);

            if (item.getUrgent().equals("긴급"))
                binding.ivUrgent.setVisibility(View.VISIBLE);

            //운송료 수금 처리
            if (item.getCollectDate() != null) {// 운송료 수금
                // When a collection date exists, both collection views are shown. The date drops
                // its first five characters and is shown in parentheses.
                binding.tvCollectDate.setVisibility(View.VISIBLE);
                binding.tvCollect.setVisibility(View.VISIBLE);
                binding.tvCollectDate.setText("("+item.getCollectDate().substring(5)+")");
            } else {
                // Hidden together when there is no collection date, so rebinding clears an earlier
                // order's marker.
                binding.tvCollectDate.setVisibility(View.GONE);
                binding.tvCollect.setVisibility(View.GONE);
            }



        }
    }
}
