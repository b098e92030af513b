/*
 * Renders one freight order as a list row whose look depends on the app's night-mode setting and
 * on an OrderListFont. The constructor picks the day or night layout, binds the child views in
 * setup, fills them from the Order in setContent and applies font sizes, plus font colours in day
 * mode. setView repeats the last three steps for another Order so an adapter can reuse the row.
 * The font given at construction stays in use for every later item, and app.setting is read again
 * on each fill.
 */
package com.gu.fns.onecall.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.local.OrderListFont;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.util.OneCallUtil;

public class OrderListView extends LinearLayout
{
    App app;

    AppCompatTextView tvLoadingLocation;
    AppCompatTextView tvAlightLocation;
    AppCompatTextView tvLoadingTime;
    AppCompatTextView tvAlightTime;
    AppCompatTextView tvGoods;
    AppCompatTextView tvFee;
    AppCompatTextView tvCommission;
    AppCompatTextView tvVehicleType;
    AppCompatTextView tvCarTon;
    AppCompatTextView tvDistance;
    AppCompatTextView tvOperateDate;
    AppCompatTextView tvPayType;
    AppCompatImageView ivNewOrder;
    AppCompatImageView ivLoadingDay;
    AppCompatImageView ivAlightDay;
    AppCompatImageView ivMultiLoading;
    AppCompatImageView ivMove;
    AppCompatImageView ivUrgent;

    LinearLayout lyBackground;

    Order item;
    /**
     * Supplies per-field text sizes, day-mode text colours and the day-mode background for
     * ordinary orders. It is set once in the constructor and never replaced by setView.
     */
    OrderListFont font;

    public OrderListView(Context context, Order item, OrderListFont font)
    {
        super(context);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        app = (App)context.getApplicationContext();

        // The layout is chosen once here. The night layout brings its own colours, which is why
        // later code skips setTextColor in night mode.
        if(!app.setting.isNightMode())
            inflater.inflate(R.layout.list_order, this, true);
        else
            inflater.inflate(R.layout.list_order_night_mode, this, true);

        this.item = item;
        this.font = font;

        // setup must come first because every view field is null until findViewById has run.
        // setContent, setTextSize and the colour step then only write to those views.
        setup();
        setContent();
        setTextSize();

        // In night mode the colours from the night layout are kept; only day mode applies the
        // colours held in font.
        if(!app.setting.isNightMode())
            setTextColor();

    }

    private void setup()
    {
        tvLoadingLocation   = findViewById(R.id.tvLoadingLocation);
        tvAlightLocation    = findViewById(R.id.tvAlightLocation);
        tvLoadingTime      = findViewById(R.id.tvLoadingTime);
        tvAlightTime       = findViewById(R.id.tvAlightTime);
        tvGoods             = findViewById(R.id.tvGoods);
        tvVehicleType       = findViewById(R.id.tvVehicleType);
        tvCarTon            = findViewById(R.id.tvCarTon);
        tvOperateDate       = findViewById(R.id.tvOperateDate);
        tvFee               = findViewById(R.id.tvFee);
        tvCommission        = findViewById(R.id.tvCommission);
        tvDistance          = findViewById(R.id.tvDistance);
        tvPayType           = findViewById(R.id.tvPayType);
        ivNewOrder          = findViewById(R.id.ivNewOrder);
        ivLoadingDay       = findViewById(R.id.ivLoadingDay);
        ivAlightDay        = findViewById(R.id.ivAlightDay);
        ivMultiLoading      = findViewById(R.id.ivMultiLoading);
        lyBackground        = findViewById(R.id.lyBackground);
        ivMove              = findViewById(R.id.ivMove);
        ivUrgent            = findViewById(R.id.ivUrgent);
    }

    public Order getItem()
    {
        return item;
    }

    /**
     * Unlike the constructor it neither inflates nor looks views up again, so it relies on the
     * views bound at construction.
     */
    public void setView(Order item)
    {
        this.item = item;
        setContent();
        setTextSize();

        if(!app.setting.isNightMode())
            setTextColor();
    }

    private void setContent()
    {
        // With a null item the content is left unchanged, but the caller still runs setTextSize
        // and, in day mode, setTextColor, since those read only font.
        if(item != null)
        {
            tvLoadingLocation.setText(OneCallUtil.getLocationStyle(item.getLoadingLocation()));
            tvAlightLocation.setText(OneCallUtil.getLocationStyle(item.getAlightLocation()));

            tvGoods.setText(item.getGoods());
            tvVehicleType.setText(item.getVehicleType());
            tvCarTon.setText(item.getVehicleWeight());
            tvOperateDate.setText(item.getOperateDate());

            tvFee.setText(TextUtil.InsertComma(item.getFee()));

            // A commission of 0 leaves the field blank. Any other value, negative ones included,
            // is passed through TextUtil.InsertComma and wrapped in parentheses.
            if(item.getCommission() == 0)
                tvCommission.setText("");
            else
                tvCommission.setText("(" + TextUtil.InsertComma(item.getCommission()) + ")");

            // Both day images come from the same OneCallUtil helper, and both times go through
            // getLoadingTime, so loading and alight fields are formatted alike.
            ivLoadingDay.setImageResource(OneCallUtil.getDayImage(item.getLoadingDate()));
            ivAlightDay.setImageResource(OneCallUtil.getDayImage(item.getAlightDate()));

            tvLoadingTime.setText(OneCallUtil.getLoadingTime(item.getLoadingTime()));
            tvAlightTime.setText(OneCallUtil.getLoadingTime(item.getAlightTime()));

            // The icon is hidden first and shown again only for multi-loading orders, so a reused
            // row does not keep the icon from a previous order.
            ivMultiLoading.setVisibility(View.GONE);

            // Multi-loading orders get a fixed tint in both modes; other orders get the background
            // from font in day mode and the night layout's background in night mode.
            if(item.isMultiLoading())
            {
                ivMultiLoading.setVisibility(View.VISIBLE);

                if(app.setting.isNightMode())
                    lyBackground.setBackgroundColor(Color.rgb(52, 57, 60));
                else
                    lyBackground.setBackgroundColor(Color.rgb(222, 233, 229));
            }
            else
            {
                if(!app.setting.isNightMode())
                    lyBackground.setBackgroundColor(font.getBackgroundColor());
                else
                    lyBackground.setBackgroundColor(Color.rgb(33, 33, 33));
            }

            if(item.isNewFreight())
                ivNewOrder.setVisibility(View.VISIBLE);
            else
                ivNewOrder.setVisibility(View.GONE);

            // A non-empty distance gets the unit appended, so "12" becomes "12Km". A null or empty
            // distance clears the field.
            if(!TextUtil.IsNullOrEmpty(item.getDistance()))
               tvDistance.setText(item.getDistance() + "Km");
            else
                tvDistance.setText("");

            tvPayType.setText(item.getPayType());

            // The movement icon depends on two inputs. Night mode picks the icon set, and an exact
            // match of getRoundTrip() with the literal picks the round-trip icon. Any other value
            // gets the plain arrow.
            if(!app.setting.isNightMode())
            {
                if(item.getRoundTrip().equals("왕복"))
                    ivMove.setImageDrawable(getResources().getDrawable(R.drawable.ic_roundtrip));
                else
                    ivMove.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
            }
            else
            {
                if(item.getRoundTrip().equals("왕복"))
                    ivMove.setImageDrawable(getResources().getDrawable(R.drawable.ic_roundtrip_night));
                else
                    ivMove.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_night));
            }

            // This uses the same reset-then-show pattern as the multi-loading icon: only an exact
            // match of getUrgent() with the literal makes it visible.
            ivUrgent.setVisibility(View.GONE);

            if(item.getUrgent().equals("긴급"))
                ivUrgent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies a size from font to each of the twelve text views in both modes. Image views are not
     * sized here.
     */
    private void setTextSize()
    {
        tvLoadingLocation.setTextSize(font.getLoadingLocationSize());
        tvAlightLocation.setTextSize(font.getAlightLocationSize());
        tvLoadingTime.setTextSize(font.getLoadingTimeSize());
        tvAlightTime.setTextSize(font.getAlightTimeSize());
        tvGoods.setTextSize(font.getGoodsSize());
        tvFee.setTextSize(font.getFeeSize());
        tvCommission.setTextSize(font.getCommissionSize());
        tvVehicleType.setTextSize(font.getCarTypeSize());
        tvCarTon.setTextSize(font.getCarTonSize());
        tvDistance.setTextSize(font.getDistanceSize());
        tvOperateDate.setTextSize(font.getOperateDateSize());
        tvPayType.setTextSize(font.getPayTypeSize());
    }

    /**
     * Called only in day mode. In night mode the text colours defined by the night layout stay in
     * place.
     */
    private void setTextColor()
    {
        tvLoadingLocation.setTextColor(font.getLoadingLocationColor());
        tvAlightLocation.setTextColor(font.getAlightLocationColor());
        tvLoadingTime.setTextColor(font.getLoadingTimeColor());
        tvAlightTime.setTextColor(font.getAlightTimeColor());
        tvGoods.setTextColor(font.getGoodsColor());
        tvFee.setTextColor(font.getFeeColor());
        tvCommission.setTextColor(font.getCommissionColor());
        tvVehicleType.setTextColor(font.getCarTypeColor());
        tvCarTon.setTextColor(font.getCarTonColor());
        tvDistance.setTextColor(font.getDistanceColor());
        tvOperateDate.setTextColor(font.getOperateDateColor());
        tvPayType.setTextColor(font.getPayTypeColor());
    }
}
