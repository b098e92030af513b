/*
 * Edits the text sizes and colors of a sample order-list row and stores them in the OrderListFont
 * instance. onCreate binds the layout, fetches font and wires the listeners. loadSetting then
 * applies the stored sizes (in sp) and colors to the twelve text views and to the background
 * layout. Tapping a text view makes it the target held in lastSelectedTextView; the plus, minus
 * and font-color buttons act only on that target, while the background button recolors the row and
 * records the color in lastSelectedBackgroundColor. The default button resets the preview to the
 * OrderListDefaultFontSize constants without saving, and the save button in the action bar writes
 * every view's current size and color, plus the recorded background, through the font setters
 * before closing the screen.
 */
package com.gu.fns.onecall.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;

import com.gu.common.util.AnimationUtil;
import com.gu.common.util.adUtil;
import com.gu.common.widget.ColorPickerDialog;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.data.local.OrderListDefaultFontSize;
import com.gu.fns.onecall.data.local.OrderListFont;
import com.gu.fns.onecall.databinding.ActivityFontSettingBinding;

public class FontSettingActivity extends BaseActivity {

    App app;
    /**
     * Text view most recently tapped. It is null until the first tap, and while it is null, size
     * and font-color changes are ignored.
     */
    TextView lastSelectedTextView;
    /**
     * Background color shown in the preview. It is kept here because saveSetting writes the
     * background from this field instead of reading it back from the layout.
     */
    int lastSelectedBackgroundColor;
    ActivityFontSettingBinding b;
    /**
     * Source of the values applied by loadSetting and target of the setters in saveSetting.
     */
    OrderListFont font;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b = DataBindingUtil.setContentView(this, R.layout.activity_font_setting);  // layout xml 연결

        // Obtained before loadSetting runs, since loadSetting reads every value from it.
        font = OrderListFont.getInstance(getApplicationContext());

        setTitle("폰트설정");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  // actionbar 뒤로 가기 버튼 사용 설정

        setup();
        setEvent();

        // Runs last in onCreate so the stored sizes and colors replace whatever the layout
        // declared.
        loadSetting();
    }



    /*********************************************************************************************
     * 액션바 메뉴 설정
     ********************************************************************************************/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_common_save_action_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The save button sits inside the action view of the btnAction menu item, so its listener
        // is attached here after the menu is inflated rather than in setEvent; btnOnClick routes
        // it to the btnSave case.
        AppCompatButton btnSave = MenuItemCompat.getActionView(menu.findItem(R.id.btnAction)).findViewById(R.id.btnSave);
        btnSave.setOnClickListener(btnOnClick);

        return super.onPrepareOptionsMenu(menu);
    }





    @Override public void onPause() { super.onPause(); }



    @Override public void onDestroy() { super.onDestroy(); }



    /*********************************************************************************************
     * UI가 반응할 이벤트를 지정
     ********************************************************************************************/
    private void setEvent() {

        // All twelve preview text views share tvOnClick, so any of them can become the target for
        // resizing and recoloring.
        b.list.tvLoadingLocation.setOnClickListener(tvOnClick);
        b.list.tvAlightLocation.setOnClickListener(tvOnClick);
        b.list.tvLoadingTime.setOnClickListener(tvOnClick);
        b.list.tvAlightTime.setOnClickListener(tvOnClick);
        b.list.tvVehicleType.setOnClickListener(tvOnClick);
        b.list.tvCarTon.setOnClickListener(tvOnClick);
        b.list.tvGoods.setOnClickListener(tvOnClick);
        b.list.tvDistance.setOnClickListener(tvOnClick);
        b.list.tvOperateDate.setOnClickListener(tvOnClick);
        b.list.tvCommission.setOnClickListener(tvOnClick);
        b.list.tvFee.setOnClickListener(tvOnClick);
        b.list.tvPayType.setOnClickListener(tvOnClick);

        // btnSave is not wired here because it exists only in the action bar menu;
        // onPrepareOptionsMenu attaches it.
        b.btnPlus.setOnClickListener(btnOnClick);
        b.btnMinus.setOnClickListener(btnOnClick);
        b.btnFontColor.setOnClickListener(btnOnClick);
        b.btnBackgroundColor.setOnClickListener(btnOnClick);
        b.btnDefault.setOnClickListener(btnOnClick);
    }






    private void setup() {
    }




    /********************************************************************************************
     * 폰트 크기 변경시 크기 지정 메소드
     ********************************************************************************************/
    private void resizeFont(boolean isPlus) {

        // 아무 폰트 선택 안했거나 팝업창 버튼 눌렀을시
        if (lastSelectedTextView == null) {
            return;
        }

        // 현재 폰트 사이즈 받아오기
        float size = adUtil.pixelsToSp(getApplicationContext(), lastSelectedTextView.getTextSize());

        // 폰트 크기 + 연산
        if (isPlus) {
            lastSelectedTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size + 1);
        }
        // 폰트 크기 - 연산
        else {
            lastSelectedTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size - 1);
        }
    }




    /*********************************************************************************************
     * Show color picker dialog to change font color. and listen selected color.
     ********************************************************************************************/
    private void changeColor() {

        // create default color
        final ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, 0xFF4488CC, new ColorPickerDialog.OnColorSelectedListener() {
            @Override
            public void colorSelected(Integer color) {

                // 아무 폰트 선택 안했거나 팝업창 버튼 눌렀을시
                if(lastSelectedTextView == null) {
                    return;
                }

                lastSelectedTextView.setTextColor(color);
            }
        });

        colorPickerDialog.setTitle("색상 선택");
        colorPickerDialog.show();
    }




    /*********************************************************************************************
     * Show color picker dialog to change background color. and listen selected color.
     ********************************************************************************************/
    private void changeBackgroundColor() {

        // create default color
        final ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, 0xFF4488CC, new ColorPickerDialog.OnColorSelectedListener() {
            @Override
            public void colorSelected(Integer color) {

                // Recorded in the field so that a later save stores this color.
                lastSelectedBackgroundColor = color;
                b.list.lyBackground.setBackgroundColor(lastSelectedBackgroundColor);
            }
        });

        colorPickerDialog.setTitle("색상 선택");
        colorPickerDialog.show();
    }




    /*********************************************************************************************
     * Change the selected font.
     ********************************************************************************************/
    View.OnClickListener tvOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The cast relies on this listener being attached only to the text views listed in
            // setEvent. The selection lasts until another view is tapped, so repeated resizes and
            // recolors all hit the same view.
            lastSelectedTextView = (TextView) view;
            AnimationUtil.scaleAnimation(view);
        }
    };



    /*********************************************************************************************
     * Resize, change color.
     ********************************************************************************************/
    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnMinus: resizeFont(false); break;
                case R.id.btnPlus: resizeFont(true); break;

                case R.id.btnFontColor: changeColor(); break;
                case R.id.btnBackgroundColor: changeBackgroundColor(); break;

                // The values are written before finish so that the preview as it stands is what
                // gets kept.
                case R.id.btnSave : {
                    saveSetting();
                    finish();
                    break;
                }


                // 화물 목록 디폴트 값 설정
                case R.id.btnDefault: {
                    // Resetting only changes the preview; nothing reaches font until save. The
                    // field is set as well because setOrderListFontDefaultValue only paints the
                    // layout and saveSetting takes the background from the field.
                    // lastSelectedTextView is left as it was, so later edits still apply to the
                    // previous target.
                    setOrderListFontDefaultValue();
                    lastSelectedBackgroundColor = OrderListDefaultFontSize.BackgroundColor; // default background color
                    break;
                }
            }
        }
    };



    /*********************************************************************************************
     * 폰트 설정 불러오기
     ********************************************************************************************/
    private void loadSetting() {

        // Sizes are applied in sp, the same unit saveSetting stores, so saving and then reloading
        // reproduces the preview.
        b.list.tvLoadingLocation.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.getLoadingLocationSize());
        b.list.tvAlightLocation.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.getAlightLocationSize());
        b.list.tvLoadingTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.getLoadingTimeSize());
        b.list.tvAlightTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.getAlightTimeSize());
        b.list.tvGoods.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.getGoodsSize());
        b.list.tvFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.getFeeSize());
        b.list.tvCommission.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.getCommissionSize());
        b.list.tvVehicleType.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.getCarTypeSize());
        b.list.tvCarTon.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.getCarTonSize());
        b.list.tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.getDistanceSize());
        b.list.tvOperateDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.getOperateDateSize());
        b.list.tvPayType.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.getPayTypeSize());
        // The field is set together with the layout so that saving without touching the background
        // keeps the stored color.
        lastSelectedBackgroundColor = font.getBackgroundColor();
        b.list.lyBackground.setBackgroundColor(lastSelectedBackgroundColor);

        b.list.tvLoadingLocation.setTextColor(font.getLoadingLocationColor());
        b.list.tvAlightLocation.setTextColor(font.getAlightLocationColor());
        b.list.tvLoadingTime.setTextColor(font.getLoadingTimeColor());
        b.list.tvAlightTime.setTextColor(font.getAlightTimeColor());
        b.list.tvGoods.setTextColor(font.getGoodsColor());
        b.list.tvFee.setTextColor(font.getFeeColor());
        b.list.tvCommission.setTextColor(font.getCommissionColor());
        b.list.tvVehicleType.setTextColor(font.getCarTypeColor());
        b.list.tvCarTon.setTextColor(font.getCarTonColor());
        b.list.tvDistance.setTextColor(font.getDistanceColor());
        b.list.tvOperateDate.setTextColor(font.getOperateDateColor());
        b.list.tvPayType.setTextColor(font.getPayTypeColor());
    }




    /********************************************************************************************
     * Save
     ********************************************************************************************/
    private void saveSetting() {

        Context ctx = getApplicationContext();

        // Each size is converted from pixels back to sp before it is stored, because loadSetting
        // reapplies it as sp. Example: a view showing 15 sp stores about 15 again.
        font.setLoadingLocationSize(adUtil.pixelsToSp(ctx, b.list.tvLoadingLocation.getTextSize()));
        font.setAlightLocationSize(adUtil.pixelsToSp(ctx, b.list.tvAlightLocation.getTextSize()));
        font.setLoadingTimeSize(adUtil.pixelsToSp(ctx, b.list.tvLoadingTime.getTextSize()));
        font.setAlightTimeSize(adUtil.pixelsToSp(ctx, b.list.tvAlightTime.getTextSize()));
        font.setGoodsSize(adUtil.pixelsToSp(ctx, b.list.tvGoods.getTextSize()));
        font.setFeeSize(adUtil.pixelsToSp(ctx, b.list.tvFee.getTextSize()));
        font.setCommissionSize(adUtil.pixelsToSp(ctx, b.list.tvCommission.getTextSize()));
        font.setCarTonSize(adUtil.pixelsToSp(ctx, b.list.tvCarTon.getTextSize()));
        font.setCarTypeSize(adUtil.pixelsToSp(ctx, b.list.tvVehicleType.getTextSize()));
        font.setDistanceSize(adUtil.pixelsToSp(ctx, b.list.tvDistance.getTextSize()));
        font.setOperateDateSize(adUtil.pixelsToSp(ctx, b.list.tvOperateDate.getTextSize()));
        font.setPayTypeSize(adUtil.pixelsToSp(ctx, b.list.tvPayType.getTextSize()));
        // The background comes from the field, not from the layout.
        font.setBackgroundColor(lastSelectedBackgroundColor);

        // getCurrentTextColor gives the color each view shows now, including any picked during
        // this session.
        font.setLoadingLocationColor(b.list.tvLoadingLocation.getCurrentTextColor());
        font.setAlightLocationColor(b.list.tvAlightLocation.getCurrentTextColor());
        font.setLoadingTimeColor(b.list.tvLoadingTime.getCurrentTextColor());
        font.setAlightTimeColor(b.list.tvAlightTime.getCurrentTextColor());
        font.setGoodsColor(b.list.tvGoods.getCurrentTextColor());
        font.setFeeColor(b.list.tvFee.getCurrentTextColor());
        font.setCommissionColor(b.list.tvCommission.getCurrentTextColor());
        font.setCarTonColor(b.list.tvCarTon.getCurrentTextColor());
        font.setCarTypeColor(b.list.tvVehicleType.getCurrentTextColor());
        font.setDistanceColor(b.list.tvDistance.getCurrentTextColor());
        font.setOperateDateColor(b.list.tvOperateDate.getCurrentTextColor());
        font.setPayTypeColor(b.list.tvPayType.getCurrentTextColor());

    }

    /********************************************************************************************
     * 폰트크기 디폴트 값 설정 메소드
     ********************************************************************************************/
    private void setOrderListFontDefaultValue() {

        // Covers the same twelve views and the background as loadSetting, but takes the values
        // from the OrderListDefaultFontSize constants instead of font.
        b.list.tvLoadingLocation.setTextSize(TypedValue.COMPLEX_UNIT_SP, OrderListDefaultFontSize.LoadingLocationSize);
        b.list.tvAlightLocation.setTextSize(TypedValue.COMPLEX_UNIT_SP, OrderListDefaultFontSize.AlightLocationSize);
        b.list.tvLoadingTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, OrderListDefaultFontSize.LoadingTimeSize);
        b.list.tvAlightTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, OrderListDefaultFontSize.AlightTimeSize);
        b.list.tvGoods.setTextSize(TypedValue.COMPLEX_UNIT_SP, OrderListDefaultFontSize.GoodsSize);
        b.list.tvFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, OrderListDefaultFontSize.FeeSize);
        b.list.tvCommission.setTextSize(TypedValue.COMPLEX_UNIT_SP, OrderListDefaultFontSize.CommissionSize);
        b.list.tvVehicleType.setTextSize(TypedValue.COMPLEX_UNIT_SP, OrderListDefaultFontSize.CarTypeSize);
        b.list.tvCarTon.setTextSize(TypedValue.COMPLEX_UNIT_SP, OrderListDefaultFontSize.CarTonSize);
        b.list.tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, OrderListDefaultFontSize.DistanceSize);
        b.list.tvOperateDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, OrderListDefaultFontSize.OperateDateSize);
        b.list.tvPayType.setTextSize(TypedValue.COMPLEX_UNIT_SP, OrderListDefaultFontSize.PayTypeSize);
        b.list.lyBackground.setBackgroundColor(OrderListDefaultFontSize.BackgroundColor);

        b.list.tvLoadingLocation.setTextColor(OrderListDefaultFontSize.LoadingLocationColor);
        b.list.tvAlightLocation.setTextColor(OrderListDefaultFontSize.AlightLocationColor);
        b.list.tvLoadingTime.setTextColor(OrderListDefaultFontSize.LoadingTimeColor);
        b.list.tvAlightTime.setTextColor(OrderListDefaultFontSize.AlightTimeColor);
        b.list.tvGoods.setTextColor(OrderListDefaultFontSize.GoodsColor);
        b.list.tvFee.setTextColor(OrderListDefaultFontSize.FeeColor);
        b.list.tvCommission.setTextColor(OrderListDefaultFontSize.CommissionColor);
        b.list.tvVehicleType.setTextColor(OrderListDefaultFontSize.CarTypeColor);
        b.list.tvCarTon.setTextColor(OrderListDefaultFontSize.CarTonColor);
        b.list.tvDistance.setTextColor(OrderListDefaultFontSize.DistanceColor);
        b.list.tvOperateDate.setTextColor(OrderListDefaultFontSize.OperateDateColor);
        b.list.tvPayType.setTextColor(OrderListDefaultFontSize.PayTypeColor);

    }

}
