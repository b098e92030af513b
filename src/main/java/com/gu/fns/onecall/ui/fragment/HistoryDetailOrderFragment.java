/*
 * Shows one past order's details and lets the driver act on it. The order comes from the fragment
 * arguments; the layout is filled once from it, and tax invoice and fee collection state are then
 * updated by callbacks from server tasks. A single click listener serves both the fragment's
 * buttons and the views of a fee collection dialog, choosing its action by view id. The tax
 * invoice buttons follow a detail query that is re-run after each create or cancel. The order's
 * collect date decides what the collection dialog's cancel button does.
 */
package com.gu.fns.onecall.ui.fragment;

import android.app.DatePickerDialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gu.common.util.Alert;
import com.gu.common.util.DateUtil;
import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.CollectFee;
import com.gu.fns.onecall.data.remote.Distance;
import com.gu.fns.onecall.data.remote.OrderDetail;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.remote.TaxInvoice;
import com.gu.fns.onecall.data.remote.TaxInvoiceProcParam;
import com.gu.fns.onecall.data.remote.TaxInvoiceSaveParam;
import com.gu.fns.onecall.databinding.FragmentHistoryDetailOrderBinding;
import com.gu.fns.onecall.task.CancelCollectFeeTask;
import com.gu.fns.onecall.task.CollectFeeTask;
import com.gu.fns.onecall.task.RouteTask;
import com.gu.fns.onecall.task.TaxInvoiceAmendCreateTask;
import com.gu.fns.onecall.task.TaxInvoiceCancelTask;
import com.gu.fns.onecall.task.TaxInvoiceDetailTask;
import com.gu.fns.onecall.ui.activity.TaxInvoiceRegistrationActivity;
import com.gu.fns.onecall.util.OneCallUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class HistoryDetailOrderFragment
        extends Fragment
{
    /**
     * Application object cast in onCreate. Its user supplies the driver SEQ for tax requests, and
     * its location supplies the driver's coordinates.
     */
    App app;

    /**
     * Data binding for the fragment layout. Views under content are the shared order detail block;
     * the others are the tax and collection controls.
     */
    FragmentHistoryDetailOrderBinding binding;

    /**
     * Read from the arguments in onCreateView before onViewCreated uses it. The collection
     * callbacks change its collect date later, and the cancel button checks that date.
     */
    OrderDetail order;

    /**
     * Empty until a tax invoice detail result arrives. The plain cancel request sends whatever
     * value it holds at click time.
     */
    String taxInvoiceSerialNum = "";
    /**
     * Empty until the detail query succeeds, so a cancel before then takes the non-amend branch.
     * Only "Y" selects the amended invoice path.
     */
    String amendableFlag = "";

    /**
     * Shared across every opening of the date picker. It keeps the last picked date, so the picker
     * reopens on it even though each new dialog's text starts at today.
     */
    Calendar myCalendar = Calendar.getInstance();

    /**
     * Replaced by each collectDialog call; the save and cancel handlers dismiss whichever dialog
     * was built last.
     */
    Dialog collectFeeDialog;

    /**
     * Set in collectDialog. The date listener writes here and collectFee reads it, so both need a
     * dialog to have been opened first.
     */
    AppCompatTextView tvCollectDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The cast assumes the application context is the App subclass.
        this.app = (App)getActivity().getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false, so the fragment returns the root and the framework attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_detail_order, container, false);

        // The argument is read with the generic Bundle.get and cast, so whatever is stored under
        // "Order" must be an OrderDetail.
        order = (OrderDetail)getArguments().get("Order");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        // Order matters: listeners and the phone row are set before displayValue, which may start
        // a tax invoice query whose callback changes button visibility.
        setup();
        setEvent();

        displayValue();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    private void setup()
    {
        // The shared detail layout shows the shipper telephone row on this screen.
        binding.content.lyShipperTelephone.setVisibility(View.VISIBLE);
    }

    private void setEvent()
    {
        // Only buttons in the fragment layout are wired here. The dialog's buttons are wired in
        // collectDialog because they do not exist until it inflates.
        binding.content.btnCalcUpDistance.setOnClickListener(btnOnClick);

        binding.btnTaxInvoiceCreate.setOnClickListener(btnOnClick);
        binding.btnTaxInvoiceCancel.setOnClickListener(btnOnClick);
        binding.btnCollect.setOnClickListener(btnOnClick);
        binding.lyCollect.setOnClickListener(btnOnClick);
    }

    /**
     * One listener for all clickable views, switching on the id. Ids from the dialog layout reach
     * it because collectDialog registers this same object on them.
     */
    View.OnClickListener btnOnClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            switch (v.getId()) {
                case R.id.btnCalcUpDistance:
                    distanceFromMyLocationToLoading();
                    break;

                case R.id.btnTaxInvoiceCreate:
                    // Request code 1 is the one onActivityResult checks to refresh the tax invoice
                    // buttons.
                    Intent intent = new Intent(getActivity(), TaxInvoiceRegistrationActivity.class);
                    intent.putExtra("OrderSEQ", order.getSEQ());
                    intent.putExtra("PayType", order.getPayType());
                    intent.putExtra("ShipperType", order.getShipperType());
                    startActivityForResult(intent, 1);
                    break;

                case R.id.btnTaxInvoiceCancel:
                    taxInvoiceCancel();
                    break;

                case R.id.tvCollectDate:
                case R.id.btnCalender:
                    // Calendar and DatePickerDialog both count months from zero, so myCalendar's
                    // fields are passed straight through.
                    new DatePickerDialog(getActivity(), collectDateSetListener, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();

                    break;

                case R.id.btnCancelCollect:
                    // The confirmation is shown only when the order already has a collect date.
                    // collectFee sets that date on the order only when the server accepts the save.
                    if (order.getCollectDate() != null) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

                        alertDialog.setTitle("수금취소");
                        alertDialog.setMessage("수금을 취소하시겠습니까?");

                        alertDialog.setPositiveButton("확인", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // The dialog closes right away; the cancel's outcome is reported
                                // later by a toast.
                                cancelCollectFee();
                                collectFeeDialog.dismiss();
                            }
                        });

                        alertDialog.setNegativeButton("취소", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {

                            }
                        });
                        alertDialog.show();
                    }
                    else {
                        // With no collect date there is nothing to cancel, so the button only
                        // closes the dialog.
                        collectFeeDialog.dismiss();
                    }

                    break;

                case R.id.btnSaveCollect:
                    // collectFee reads the date text when it builds the request, so calling it
                    // before dismiss keeps that read ahead of the close.
                    collectFee();
                    collectFeeDialog.dismiss();
                    break;

                case R.id.lyCollect:
                case R.id.btnCollect:
                    // Both the collected-date row and the collect button open a fresh dialog.
                    collectDialog();
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                // The refresh runs only when the registration screen reports RESULT_OK with the
                // result extra equal to "SUCCESS".
                if ((resultCode == Activity.RESULT_OK) && data.getStringExtra("result").equals("SUCCESS")) {
                    setTaxInvoiceBtnVisible();
                }
                break;
        }
    }

    /**
     * Picks one of two cancel paths from amendableFlag. "Y" changes the message and sends an
     * amended invoice creation; any other value sends a plain cancel carrying the stored serial
     * number.
     */
    private void taxInvoiceCancel()
    {
        String message = "전자세금계산서를 취소하시겠습니까?";

        if (amendableFlag.equals("Y")) {
            message = "국세청 신고가 완료되어 정정 계산서 발행을 통해 취소처리가 가능합니다.";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("전자세금계산서 취소");
        builder.setMessage(message);

        if (amendableFlag.equals("Y")) {
            builder.setPositiveButton("확인", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    TaxInvoiceSaveParam param = new TaxInvoiceSaveParam();

                    param.setOrderSEQ(order.getSEQ());
                    param.setMemberSEQ(app.user.getDriverSEQ());
                    // The current time formatted to minutes plus a literal "00" gives a 14-digit
                    // timestamp whose seconds are always zero.
                    param.setAgreeDT(DateUtil.GetCurrentDate("yyyyMMddHHmm") + "00");
                    param.setInType("M");
                    // The driver's current coordinates from the application object go along with
                    // the amend request.
                    param.setLatitude(app.location.getLatitude());
                    param.setLongitude(app.location.getLongitude());

                    setAmendTaxInvoiceCreate(param);
                }
            });
        }
        else {
            builder.setPositiveButton("확인", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    TaxInvoiceProcParam param = new TaxInvoiceProcParam();

                    param.setOrderSEQ(order.getSEQ());
                    param.setMemberSEQ(app.user.getDriverSEQ());
                    param.setSerialNum(taxInvoiceSerialNum);

                    setTaxInvoiceCancel(param);
                }
            });
        }

        builder.setNegativeButton("취소", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {

            }
        });
        builder.show();
    }

    /**
     * Sends the amend request. Only when the result flag is true does it show a completion dialog;
     * a false flag or a failure shows the server message.
     */
    private void setAmendTaxInvoiceCreate(TaxInvoiceSaveParam param)
    {
        TaxInvoiceAmendCreateTask task = new TaxInvoiceAmendCreateTask(getActivity(), new BaseCallback<Result>()
        {
            @Override
            public void Success(Result result)
            {
                if (result.isResult()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setTitle("정정계산서 발행완료");
                    builder.setMessage("정정 계산서 발행을 통한 취소 요청이 완료되었습니다.");

                    builder.setPositiveButton("확인", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // The host activity is given RESULT_OK with the same "SUCCESS" extra
                            // that this fragment's onActivityResult checks, and is then closed.
                            Intent intent = new Intent();
                            intent.putExtra("result", "SUCCESS");

                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    });

                    builder.show();
                }
                else {
                    Alert.NeutralDialog(getActivity(), result.getMessage());
                }
            }

            @Override
            public void Failure(Result result)
            {
                Alert.NeutralDialog(getActivity(), result.getMessage());
            }
        });

        task.run(param);
    }

    /**
     * Copies order fields into the views. A tax invoice detail query starts only when the pay type
     * is not 5 and the order has a tax state.
     */
    private void displayValue()
    {
        getActivity().setTitle(order.getShipperName() + " / " + order.getShipperID());

        if (order.getPayType() != 5) {
            if (order.getTaxState() != null) {
                setTaxInvoiceBtnVisible();
            }
        }

        binding.content.tvLoadingLocation.setText(order.getLoadingLocation());
        binding.content.tvAlightLocation.setText(order.getAlightLocation());
        binding.content.ivLoadingDay.setImageResource(OneCallUtil.getDayImage(order.getLoadingDate()));
        binding.content.ivAlightDay.setImageResource(OneCallUtil.getDayImage(order.getAlightDate()));

        // With no time or a time of "00:00", only the shortened date is shown. Otherwise the
        // formatted time is added on a second line and the text bounces.
        if (TextUtil.IsNullOrEmpty(order.getLoadingTime()) || order.getLoadingTime().equals("00:00")) {
            binding.content.tvLoadingDate.setText(TextUtil.Right(order.getLoadingDate(), 5));
        }
        else {
            binding.content.tvLoadingDate
                    .setText(TextUtil.Right(order.getLoadingDate(), 5) + "\n" + OneCallUtil.getLoadingTime02(order.getLoadingTime()));
            binding.content.tvLoadingDate
                    .startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bounce));
        }

        if (TextUtil.IsNullOrEmpty(order.getAlightTime()) || order.getAlightTime().equals("00:00")) {
            binding.content.tvAlightDate.setText(TextUtil.Right(order.getAlightDate(), 5));
        }
        else {
            binding.content.tvAlightDate
                    .setText(TextUtil.Right(order.getAlightDate(), 5) + "\n" + OneCallUtil.getLoadingTime02(order.getAlightTime()));
            binding.content.tvAlightDate
                    .startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bounce));
        }

        // INVISIBLE keeps the label's space in the layout, unlike GONE used elsewhere.
        if (order.getMultiLoading() == 0) {
            binding.content.tvMultiLoading.setVisibility(View.INVISIBLE);
        }

        binding.content.tvVehicleType.setText(order.getVehicleTypeName() + " / " + order.getVehicleWeightName());
        binding.content.tvPayType.setText(order.getPayTypeName());
        binding.content.tvFee.setText(TextUtil.InsertComma(order.getFee()) + " 원");
        binding.content.tvCommission.setText(TextUtil.InsertComma(order.getCommission()) + " 원");
        binding.content.tvGoods.setText(order.getGoods());
        binding.content.tvLoadingAddress.setText(order.getLoadingAddress());
        binding.content.tvAlightAddress.setText(order.getAlightAddress());
        binding.content.tvShipperTelephone.setText(order.getShipperTelephone());
        binding.content.tvLoadingMethod.setText(order.getLoadingMethodName());
        binding.content.tvAlightMethod.setText(order.getAlightMethodName());

        // A weight of zero or less leaves the layout's own text in place.
        if (order.getWeight() > 0) {
            binding.content.tvWeight.setText(Double.toString(order.getWeight()));
        }

        if (TextUtil.IsNullOrEmpty(order.getLoadingMethodName())) {
            binding.content.tvLoadingMethod.setVisibility(View.GONE);
        }

        if (TextUtil.IsNullOrEmpty(order.getAlightMethodName())) {
            binding.content.tvAlightMethod.setVisibility(View.GONE);
        }

        if (order.getCommission() != 0) {
            binding.content.tvCommission.setTextColor(Color.RED);
        }

        // Both distance areas start hidden. The calculate button appears only when the loading
        // latitude and longitude are both positive, so zero or negative counts as missing.
        binding.content.lyUploadInfo.setVisibility(View.GONE);
        binding.content.lyUpDNloadInfo.setVisibility(View.GONE);

        binding.content.btnCalcUpDistance.setVisibility(View.GONE);

        if (order.getLoadingLatitude() > 0 && order.getLoadingLongitude() > 0) {
            binding.content.btnCalcUpDistance.setVisibility(View.VISIBLE);
        }

        // Round trip and urgent are matched against fixed labels; any other value hides the row.
        if (order.getRoundTrip().equals("왕복")) {
            binding.content.lyRoundTrip.setVisibility(View.VISIBLE);
        }
        else {
            binding.content.lyRoundTrip.setVisibility(View.GONE);
        }

        if (order.getUrgent().equals("긴급")) {
            binding.content.lyUrgent.setVisibility(View.VISIBLE);
        }
        else {
            binding.content.lyUrgent.setVisibility(View.GONE);
        }

        // A collected order shows its date row instead of the collect button. Both stay as the
        // layout sets them when the date is null.
        if (order.getCollectDate() != null) {
            binding.lyCollect.setVisibility(View.VISIBLE);
            binding.btnCollect.setVisibility(View.GONE);

            binding.tvCollect.setText(order.getCollectDate());
        }
    }

    // 내 위치에서 상차지까지 거리 계산
    private void distanceFromMyLocationToLoading()
    {
        // Hiding the button lets the calculation start once per view. The info area shows a
        // progress view until the callback hides it.
        binding.content.btnCalcUpDistance.setVisibility(View.GONE);

        binding.content.lyUploadInfo.setVisibility(View.VISIBLE);

        // On success it shows the first leg, then chains the loading-to-alight leg only if the
        // alight coordinates are both positive. On failure it hides the whole area.
        RouteTask task = new RouteTask(getActivity(), new BaseCallback<Distance>()
        {
            @Override
            public void Success(Distance distance)
            {
                binding.content.tvUpDistance.setText(distance.getViewStr());

                binding.content.pgLoading.setVisibility(View.GONE);

                if (order.getAlightLatitude() > 0 && order.getAlightLongitude() > 0) {
                    distanceFromLoadingToAlight();
                }
            }

            @Override
            public void Failure(Result result)
            {
                binding.content.lyUploadInfo.setVisibility(View.GONE);
                binding.content.pgLoading.setVisibility(View.GONE);
            }
        });

        //사용자위치, 상차지위치
        task.run(app.location.getLatitude(), app.location.getLongitude(), order.getLoadingLatitude(), order.getLoadingLongitude());
    }

    // 상차지에서 하차지 까지의 거리 계산
    private void distanceFromLoadingToAlight()
    {
        // The second area is shown with its own progress view. A failure hides it again, leaving
        // the first leg's result showing.
        binding.content.lyUpDNloadInfo.setVisibility(View.VISIBLE);

        RouteTask task = new RouteTask(getActivity(), new BaseCallback<Distance>()
        {
            @Override
            public void Success(Distance distance)
            {
                binding.content.pgUpDnLoading.setVisibility(View.GONE);

                binding.content.tvUpDnDistance.setText(distance.getViewStr());
            }

            @Override
            public void Failure(Result result)
            {
                binding.content.pgUpDnLoading.setVisibility(View.GONE);

                binding.content.lyUpDNloadInfo.setVisibility(View.GONE);
            }
        });

        //상차지위치, 하차지위치
        task.run(order.getLoadingLatitude(), order.getLoadingLongitude(), order.getAlightLatitude(), order.getAlightLongitude());
    }

    /**
     * Queries the order's tax invoice and sets the buttons from the reply. The create button is
     * shown (unless the pay type is 5) and cancel hidden first, then a non-null result can swap
     * them. On failure nothing changes.
     */
    private void setTaxInvoiceBtnVisible()
    {
        TaxInvoiceDetailTask task = new TaxInvoiceDetailTask(getActivity(), new BaseCallback<TaxInvoice>()
        {
            @Override
            public void Success(TaxInvoice result)
            {
                if (order.getPayType() != 5) {
                    binding.btnTaxInvoiceCreate.setVisibility(View.VISIBLE);

                }

                binding.btnTaxInvoiceCancel.setVisibility(View.GONE);

                if (result != null) {
                    binding.content.tvTaxState.setVisibility(View.VISIBLE);
                    binding.content.tvTaxState.setText(result.getState());

                    // Kept for the cancel paths in taxInvoiceCancel.
                    taxInvoiceSerialNum = result.getSerialNum();
                    // A missing flag is stored as "N", so the equals("Y") checks in
                    // taxInvoiceCancel never see null.
                    amendableFlag = result.getAmendableFlag() == null ? "N" : result.getAmendableFlag();

                    // Cancel replaces create unless the state code is "S", or the doc type is
                    // "0203" with NTS send state "01". For example, code "S" keeps create and
                    // turns the state text red, and so does any code with "0203" and "01".
                    if (!result.getStateCode().equals("S")
                            && !(result.getDocType().equals("0203") && result.getNTSSendState().equals("01"))) {
                        binding.content.tvTaxState.setTextColor(Color.parseColor("#4B0082"));

                        binding.btnTaxInvoiceCreate.setVisibility(View.GONE);
                        binding.btnTaxInvoiceCancel.setVisibility(View.VISIBLE);
                    }
                    else {
                        binding.content.tvTaxState.setTextColor(getResources().getColor(R.color.red));
                    }
                }
            }

            @Override
            public void Failure(Result result)
            {
            }
        });

        // The second argument is passed to the task as given.
        task.run(order.getSEQ(), 1);
    }

    /**
     * Sends the plain cancel. On success it re-runs the detail query so the buttons and state text
     * follow the server; otherwise it toasts the server message.
     */
    private void setTaxInvoiceCancel(TaxInvoiceProcParam param)
    {
        TaxInvoiceCancelTask task = new TaxInvoiceCancelTask(getActivity(), new BaseCallback<Result>()
        {
            @Override
            public void Success(Result result)
            {
                if (result.isResult()) {
                    Alert.Toast(getActivity(), "세금계산서 발행 취소가 완료되었습니다.");

                    setTaxInvoiceBtnVisible();
                }
                else {
                    Alert.Toast(getActivity(), result.getMessage());
                }
            }

            @Override
            public void Failure(Result result)
            {
                Alert.Toast(getActivity(), result.getMessage());
            }
        });
        task.run(param);
    }

    /**
     * Builds the collect-fee dialog each time it is called. collectFeeDialog and tvCollectDate
     * always point at the newest dialog, which the click and date handlers rely on.
     */
    public void collectDialog()
    {
        LayoutInflater li = LayoutInflater.from(getActivity());

        View collectView = li.inflate(R.layout.dialog_collect_fee, null);

        collectFeeDialog = new Dialog(getActivity());
        collectFeeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        collectFeeDialog.setContentView(collectView);
        collectFeeDialog.show();

        tvCollectDate = collectView.findViewById(R.id.tvCollectDate);
        // Each new dialog starts at today's date, whatever date was saved before.
        tvCollectDate.setText(DateUtil.getToday("yyyy-MM-dd"));
        // The date text and calendar button both open the picker through the shared listener's id
        // cases.
        tvCollectDate.setOnClickListener(btnOnClick);

        AppCompatImageButton btnCalender = collectView.findViewById(R.id.btnCalender);
        btnCalender.setOnClickListener(btnOnClick);
        AppCompatButton btnSaveCollect = collectView.findViewById(R.id.btnSaveCollect);
        btnSaveCollect.setOnClickListener(btnOnClick);
        AppCompatButton btnCancelCollect = collectView.findViewById(R.id.btnCancelCollect);
        btnCancelCollect.setOnClickListener(btnOnClick);
    }

    /**
     * Stores the picked date in myCalendar and writes it as yyyy-MM-dd into the newest dialog's
     * date view. Month index 0 becomes "01".
     */
    DatePickerDialog.OnDateSetListener collectDateSetListener = new DatePickerDialog.OnDateSetListener()
    {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth)
        {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);
            tvCollectDate.setText(sdf.format(myCalendar.getTime()));
        }
    };

    /**
     * Posts the collection for this order with the driver SEQ taken from the order. On success it
     * swaps the button for the date row and saves the hyphenated date on the order; otherwise it
     * toasts the message.
     */
    private void collectFee()
    {
        CollectFeeTask task = new CollectFeeTask(getActivity(), new BaseCallback<Result>()
        {
            @Override
            public void Success(Result data)
            {
                if (data.isResult()) {
                    Alert.Toast(getActivity(), "수금처리되었습니다.");
                    binding.btnCollect.setVisibility(View.GONE);
                    binding.lyCollect.setVisibility(View.VISIBLE);

                    // The success callback reads the date view again, so it shows the dialog's
                    // text at reply time.
                    binding.tvCollect.setText(tvCollectDate.getText().toString());
                    order.setCollectDate(tvCollectDate.getText().toString());
                }
                else {
                    Alert.Toast(getActivity(), data.getMessage());
                }
            }

            @Override
            public void Failure(Result result)
            {
                Alert.Toast(getActivity(), result.getMessage());
            }
        });

        CollectFee fee = new CollectFee();
        fee.setOrderSEQ(order.getSEQ());
        fee.setDriverSEQ(order.getDriverSEQ());
        // Hyphens are stripped for the request, so "yyyy-MM-dd" text is sent as eight digits in
        // yyyyMMdd form, while the order keeps the hyphenated text.
        fee.setCollectDate(tvCollectDate.getText().toString().replace("-", ""));

        task.run(fee);
    }

    /**
     * Sends a cancel with only the order and driver SEQ, no date. On success the collect button
     * returns and the date row hides.
     */
    private void cancelCollectFee()
    {
        CancelCollectFeeTask task = new CancelCollectFeeTask(getActivity(), new BaseCallback<Result>()
        {
            @Override
            public void Success(Result data)
            {
                if (data.isResult()) {
                    Alert.Toast(getActivity(), "수금취소되었습니다.");
                    binding.btnCollect.setVisibility(View.VISIBLE);
                    // The order's collect date is cleared, so the next dialog's cancel button only
                    // closes it.
                    order.setCollectDate(null);
                    binding.lyCollect.setVisibility(View.GONE);
                }
                else {
                    Alert.Toast(getActivity(), data.getMessage());
                }
            }

            @Override
            public void Failure(Result result)
            {
                Alert.Toast(getActivity(), result.getMessage());
            }
        });

        CollectFee fee = new CollectFee();
        fee.setOrderSEQ(order.getSEQ());
        fee.setDriverSEQ(order.getDriverSEQ());

        task.run(fee);
    }
}
