/*
 * Caches a float size and an int colour for each field of an order list, plus one background
 * colour, in a single shared instance obtained through getInstance. Each getter loads its value
 * lazily: while the field still holds zero, it calls SP.getData with the field's Const key and the
 * matching OrderListDefaultFontSize value, stores the result and returns it. Each setter
 * overwrites the field and then passes the new value to SP.setData under that same key, so the
 * getter and setter for one field must keep using an identical key. The context given on first
 * creation is used for every one of these calls.
 */
package com.gu.fns.onecall.data.local;

import android.content.Context;

import com.gu.common.util.SP;
import com.gu.fns.onecall.data.types.Const;

public class OrderListFont {

    /**
     * Set once by the private constructor from the first getInstance call; every SP.getData and
     * SP.setData call below receives it.
     */
    private Context ctx = null;

    /**
     * Each cached value starts at Java's default of zero, which the getters treat as not yet
     * loaded; these fields are package-private, so same-package code can change them without any
     * SP.setData call.
     */
    float CarTonSize;
    int CarTonColor;
    float CarTypeSize;
    int CarTypeColor;
    float CommissionSize;
    int CommissionColor;
    float DistanceSize;
    int DistanceColor;
    float AlightLocationSize;
    int AlightLocationColor;
    float FeeSize;
    int FeeColor;
    float GoodsSize;
    int GoodsColor;
    float OperateDateSize;
    int OperateDateColor;
    float LoadingLocationSize;
    int LoadingLocationColor;
    float LoadingTimeSize;
    int LoadingTimeColor;
    float AlightTimeSize;
    int AlightTimeColor;
    int PayTypeColor;
    float PayTypeSize;

    /**
     * Stored under Const.COLOR_BACK_GROUND.
     */
    int BackgroundColor;

    /**
     * Created on the first getInstance call and then shared by all callers for as long as the
     * class stays loaded.
     */
    private static OrderListFont instance = null;
    /**
     * Private, so instances come only from getInstance.
     */
    private OrderListFont(Context context) {
        ctx = context;
    }

    public static OrderListFont getInstance(Context context) {
        // Only the first caller's context is kept; on later calls the argument is ignored and the
        // existing instance is returned, even if it was built from another context.
        if (instance == null) {
            instance = new OrderListFont(context);
        }
        return instance;

    }

    public float getCarTonSize() {
        // Zero doubles as the not-loaded marker. For example, on the first call CarTonSize is
        // 0.0F, so SP.getData is asked with Const.SIZE_CAR_TON and
        // OrderListDefaultFontSize.CarTonSize; if it yields 14.0F, that value is kept and later
        // calls return 14.0F without asking again. If it yields 0.0F, the field stays zero and
        // every call asks again.
        if (CarTonSize == 0.0F) {
            CarTonSize = SP.getData(ctx, Const.SIZE_CAR_TON, OrderListDefaultFontSize.CarTonSize);
        }
        return CarTonSize;
    }

    public int getCarTonColor() {
        // Same lazy pattern for an int: a colour whose value is exactly 0 cannot be told apart
        // from not loaded, so it is fetched again on each call, and the same holds for every other
        // getter here.
        if (CarTonColor == 0) {
            CarTonColor = SP.getData(ctx, Const.COLOR_CAR_TON, OrderListDefaultFontSize.CarTonColor);
        }
        return CarTonColor;
    }


    public int getCarTypeColor() {
        if (CarTypeColor == 0) {
            CarTypeColor = SP.getData(ctx, Const.COLOR_CAR_TYPE, OrderListDefaultFontSize.CarTypeColor);
        }
        return CarTypeColor;
    }

    public float getCarTypeSize() {
        if (CarTypeSize == 0.0F) {
            CarTypeSize = SP.getData(ctx, Const.SIZE_CAR_TYPE, OrderListDefaultFontSize.CarTypeSize);
        }
        return CarTypeSize;
    }


    public int getCommissionColor() {
        if (CommissionColor == 0) {
            CommissionColor = SP.getData(ctx, Const.COLOR_COMMISSION, OrderListDefaultFontSize.CommissionColor);
        }
        return CommissionColor;
    }

    public float getCommissionSize() {
        if (CommissionSize == 0.0F) {
            CommissionSize = SP.getData(ctx, Const.SIZE_COMMISSION, OrderListDefaultFontSize.CommissionSize);
        }
        return CommissionSize;
    }

    public int getDistanceColor() {
        if (DistanceColor == 0) {
            DistanceColor = SP.getData(ctx, Const.COLOR_DISTANCE, OrderListDefaultFontSize.DistanceColor);
        }
        return DistanceColor;
    }

    public float getDistanceSize() {
        if (DistanceSize == 0.0F) {
            DistanceSize = SP.getData(ctx, Const.SIZE_DISTANCE, OrderListDefaultFontSize.DistanceSize);
        }
        return DistanceSize;
    }

    public int getAlightLocationColor() {
        if (AlightLocationColor == 0) {
            AlightLocationColor = SP.getData(ctx, Const.COLOR_ALIGHT_LOCATION, OrderListDefaultFontSize.AlightLocationColor);
        }
        return AlightLocationColor;
    }

    public float getAlightLocationSize() {
        if (AlightLocationSize == 0.0F) {
            AlightLocationSize = SP.getData(ctx, Const.SIZE_ALIGHT_LOCATION, OrderListDefaultFontSize.AlightLocationSize);
        }
        return AlightLocationSize;
    }

    public int getFeeColor() {
        if (FeeColor == 0) {
            FeeColor = SP.getData(ctx, Const.COLOR_FEE, OrderListDefaultFontSize.FeeColor);
        }
        return FeeColor;
    }

    public float getFeeSize() {
        if (FeeSize == 0.0F) {
            FeeSize = SP.getData(ctx, Const.SIZE_FEE, OrderListDefaultFontSize.FeeSize);
        }
        return FeeSize;
    }

    public int getGoodsColor() {
        if (GoodsColor == 0) {
            GoodsColor = SP.getData(ctx, Const.COLOR_GOODS, OrderListDefaultFontSize.GoodsColor);
        }
        return GoodsColor;
    }

    public float getGoodsSize() {
        if (GoodsSize == 0.0F) {
            GoodsSize = SP.getData(ctx, Const.SIZE_GOODS, OrderListDefaultFontSize.GoodsSize);
        }
        return GoodsSize;
    }

    public int getOperateDateColor() {
        if (OperateDateColor == 0) {
            OperateDateColor = SP.getData(ctx, Const.COLOR_OPERATE_DATE, OrderListDefaultFontSize.OperateDateColor);
        }
        return OperateDateColor;
    }

    public float getOperateDateSize() {
        if (OperateDateSize == 0.0F) {
            OperateDateSize = SP.getData(ctx, Const.SIZE_OPERATE_DATE, OrderListDefaultFontSize.OperateDateSize);
        }
        return OperateDateSize;
    }

    /**
     * Uses the same key as setBackgroundColor. Both must change together or the saved value will
     * not be read back.
     */
    public int getBackgroundColor() {
        // Same zero-as-unloaded check as the other getters, falling back to
        // OrderListDefaultFontSize.BackgroundColor.
        if (BackgroundColor == 0) {
            BackgroundColor = SP.getData(ctx, Const.COLOR_BACK_GROUND, OrderListDefaultFontSize.BackgroundColor);
        }
        return BackgroundColor;
    }

    public void setBackgroundColor(int color) {
        // The field is updated before SP.setData is called, so the next getBackgroundColor returns
        // this value from memory without another SP lookup, unless the value is 0.
        BackgroundColor = color;
        SP.setData(ctx, Const.COLOR_BACK_GROUND, BackgroundColor);
    }

    /**
     * Loading and alighting each have their own location and time keys; mixing up a LOADING_ and
     * an ALIGHT_ key between a getter and its setter would make a saved value show up under the
     * other field.
     */
    public int getLoadingLocationColor() {
        if (LoadingLocationColor == 0) {
            LoadingLocationColor = SP.getData(ctx, Const.COLOR_LOADING_LOCATION, OrderListDefaultFontSize.LoadingLocationColor);
        }
        return LoadingLocationColor;
    }

    public float getLoadingLocationSize() {
        if (LoadingLocationSize == 0.0F) {
            LoadingLocationSize = SP.getData(ctx, Const.SIZE_LOADING_LOCATION, OrderListDefaultFontSize.LoadingLocationSize);
        }
        return LoadingLocationSize;
    }

    public int getLoadingTimeColor() {
        if (LoadingTimeColor == 0) {
            LoadingTimeColor = SP.getData(ctx, Const.COLOR_LOADING_TIME, OrderListDefaultFontSize.LoadingTimeColor);
        }
        return LoadingTimeColor;
    }

    public int getAlightTimeColor() {
        if (AlightTimeColor == 0) {
            AlightTimeColor = SP.getData(ctx, Const.COLOR_ALIGHT_TIME, OrderListDefaultFontSize.AlightTimeColor);
        }
        return AlightTimeColor;
    }

    public float getLoadingTimeSize() {
        if (LoadingTimeSize == 0.0F) {
            LoadingTimeSize = SP.getData(ctx, Const.SIZE_LOADING_TIME, OrderListDefaultFontSize.LoadingTimeSize);
        }
        return LoadingTimeSize;
    }

    public float getAlightTimeSize() {
        if (AlightTimeSize == 0.0F) {
            AlightTimeSize = SP.getData(ctx, Const.SIZE_ALIGHT_TIME, OrderListDefaultFontSize.AlightTimeSize);
        }
        return AlightTimeSize;
    }

    public float getPayTypeSize() {
        if (PayTypeSize == 0.0F) {
            PayTypeSize = SP.getData(ctx, Const.SIZE_PAY_TYPE, OrderListDefaultFontSize.PayTypeSize);
        }
        return PayTypeSize;
    }

    public int getPayTypeColor() {
        if (PayTypeColor == 0) {
            PayTypeColor = SP.getData(ctx, Const.COLOR_PAY_TYPE, OrderListDefaultFontSize.PayTypeColor);
        }
        return PayTypeColor;
    }

    /**
     * Every setter follows the same two steps: overwrite the cached field, then pass it to
     * SP.setData under the key its getter reads. For example, after setCarTonColor(c) with a
     * nonzero c, getCarTonColor returns c straight from the field.
     */
    public void setCarTonColor(int color) {
        CarTonColor = color;
        SP.setData(ctx, Const.COLOR_CAR_TON, CarTonColor);
    }

    /**
     * A size of 0.0F is stored and handed to SP.setData, but because zero marks an unloaded field,
     * getCarTonSize will then call SP.getData again rather than return the cached zero.
     */
    public void setCarTonSize(float size) {
        CarTonSize = size;
        SP.setData(ctx, Const.SIZE_CAR_TON, CarTonSize);
    }

    public void setCarTypeColor(int color) {
        CarTypeColor = color;
        SP.setData(ctx, Const.COLOR_CAR_TYPE, CarTypeColor);
    }

    public void setCarTypeSize(float size) {
        CarTypeSize = size;
        SP.setData(ctx, Const.SIZE_CAR_TYPE, CarTypeSize);
    }

    public void setCommissionColor(int color) {
        CommissionColor = color;
        SP.setData(ctx, Const.COLOR_COMMISSION, CommissionColor);
    }

    public void setCommissionSize(float size) {
        CommissionSize = size;
        SP.setData(ctx, Const.SIZE_COMMISSION, CommissionSize);
    }

    public void setDistanceColor(int color) {
        DistanceColor = color;
        SP.setData(ctx, Const.COLOR_DISTANCE, DistanceColor);
    }

    public void setDistanceSize(float size) {
        DistanceSize = size;
        SP.setData(ctx, Const.SIZE_DISTANCE, DistanceSize);
    }

    public void setAlightLocationColor(int color) {
        AlightLocationColor = color;
        SP.setData(ctx, Const.COLOR_ALIGHT_LOCATION, AlightLocationColor);
    }

    public void setAlightLocationSize(float size) {
        AlightLocationSize = size;
        SP.setData(ctx, Const.SIZE_ALIGHT_LOCATION, AlightLocationSize);
    }

    public void setFeeColor(int color) {
        FeeColor = color;
        SP.setData(ctx, Const.COLOR_FEE, FeeColor);
    }

    public void setFeeSize(float size) {
        FeeSize = size;
        SP.setData(ctx, Const.SIZE_FEE, FeeSize);
    }

    public void setGoodsColor(int color) {
        GoodsColor = color;
        SP.setData(ctx, Const.COLOR_GOODS, GoodsColor);
    }

    public void setGoodsSize(float size) {
        GoodsSize = size;
        SP.setData(ctx, Const.SIZE_GOODS, GoodsSize);
    }

    public void setOperateDateColor(int color) {
        OperateDateColor = color;
        SP.setData(ctx, Const.COLOR_OPERATE_DATE, OperateDateColor);
    }

    public void setOperateDateSize(float size) {
        OperateDateSize = size;
        SP.setData(ctx, Const.SIZE_OPERATE_DATE, OperateDateSize);
    }


    public void setLoadingLocationColor(int color) {
        LoadingLocationColor = color;
        SP.setData(ctx, Const.COLOR_LOADING_LOCATION, LoadingLocationColor);
    }

    public void setLoadingLocationSize(float size) {
        LoadingLocationSize = size;
        SP.setData(ctx, Const.SIZE_LOADING_LOCATION, LoadingLocationSize);
    }

    /**
     * The loading and alighting time setters come in size-then-colour order here, unlike the pairs
     * above; each still uses its own SIZE_ or COLOR_ key matching its getter.
     */
    public void setLoadingTimeSize(float size) {
        LoadingTimeSize = size;
        SP.setData(ctx, Const.SIZE_LOADING_TIME, LoadingTimeSize);
    }

    public void setAlightTimeSize(float size) {
        AlightTimeSize = size;
        SP.setData(ctx, Const.SIZE_ALIGHT_TIME, AlightTimeSize);
    }

    public void setLoadingTimeColor(int color) {
        LoadingTimeColor = color;
        SP.setData(ctx, Const.COLOR_LOADING_TIME, LoadingTimeColor);
    }

    public void setAlightTimeColor(int color) {
        AlightTimeColor = color;
        SP.setData(ctx, Const.COLOR_ALIGHT_TIME, AlightTimeColor);
    }

    public void setPayTypeSize(float size) {
        PayTypeSize = size;
        SP.setData(ctx, Const.SIZE_PAY_TYPE, PayTypeSize);
    }

    /**
     * Last of the setters. Adding a new field to this class needs the field, a getter with the
     * zero check and a setter that share one Const key, or its saved setting would not be read
     * back.
     */
    public void setPayTypeColor(int color) {
        PayTypeColor = color;
        SP.setData(ctx, Const.COLOR_PAY_TYPE, PayTypeColor);
    }



}
