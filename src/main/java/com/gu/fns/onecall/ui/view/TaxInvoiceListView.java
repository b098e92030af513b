/*
 * Shows one tax invoice as a list row. list_taxinvoice is inflated through data binding into this
 * LinearLayout. setText, run from the constructor and from setView, writes receiver, route, dates,
 * amounts and a colour-coded state. Dates arrive as yyyyMMdd text and are shown as MM-dd.
 */
package com.gu.fns.onecall.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.gu.common.util.DateUtil;
import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.TaxInvoice;
import com.gu.fns.onecall.databinding.ListTaxinvoiceBinding;

public class TaxInvoiceListView extends LinearLayout
{
    ListTaxinvoiceBinding binding;
    TaxInvoice item;

    public TaxInvoiceListView(Context context, TaxInvoice item)
    {
        super(context);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.list_taxinvoice, this, true);

        this.item = item;

        setText();
    }

    public TaxInvoice getItem()
    {
        return item;
    }

    public void setView(TaxInvoice item)
    {
        this.item = item;
        setText();
    }

    private void setText()
    {
        // A null invoice leaves the row as it was, including the state colour.
        if(item != null)
        {
            binding.tvReceiverCompName.setText(item.getReceiverCompName());
            binding.tvLoadingLocation.setText(item.getLoadingLocation());
            binding.tvAlightLocation.setText(item.getAlightLocation());

            // DateUtil.formattedDate reparses both dates from the yyyyMMdd pattern into MM-dd, so
            // the year is not shown.
            String loadingDate = DateUtil.formattedDate(item.getLoadingDate(), "yyyyMMdd", "MM-dd");
            binding.tvLoadingDate.setText(loadingDate);

            String publicDate = DateUtil.formattedDate(item.getPublicDate(), "yyyyMMdd", "MM-dd");
            binding.tvPublishDate.setText(publicDate);

            binding.tvTransportFee.setText(TextUtil.InsertComma(item.getTransportFee()));
            // The sum price is wrapped in parentheses beside the transport fee.
            binding.tvSumPrice.setText("(" + TextUtil.InsertComma(item.getSumPrice()) + ")");

            String state = item.getState();
            binding.tvTaxState.setText(state);

            // The colour is set on every fill: red only when the state equals the literal, Indigo
            // for any other state. This way a reused row does not carry red over to the next
            // invoice.
            if(state.equals("계산서 취소"))
                binding.tvTaxState.setTextColor(getResources().getColor(R.color.red));
            else
                binding.tvTaxState.setTextColor(getResources().getColor(R.color.Indigo));
        }
    }
}
