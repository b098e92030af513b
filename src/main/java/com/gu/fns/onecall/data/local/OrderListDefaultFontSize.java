/*
 * Static defaults for order-list text: twelve font sizes, one per field, a white background and a
 * color per field, dark gray for most, blue for the fee, red for the commission and indigo for
 * vehicle type and tonnage.
 */
package com.gu.fns.onecall.data.local;

import android.graphics.Color;

public class OrderListDefaultFontSize {
    /**
     * Public, static and not final, so a change made anywhere applies to every later reader until
     * the process ends.
     */
    public static float LoadingLocationSize = 24;
    public static float AlightLocationSize = 24;
    public static float LoadingTimeSize = 19;
    public static float AlightTimeSize = 19;
    public static float GoodsSize = 20;
    public static float PayTypeSize = 19;
    public static float FeeSize = 20;
    public static float CommissionSize = 20;
    public static float CarTypeSize = 18;
    public static float CarTonSize = 18;
    public static float DistanceSize = 16;
    public static float OperateDateSize = 14;

    /**
     * Color.parseColor turns each hex string into an ARGB int when the class loads; a six-digit
     * value gets full alpha.
     */
    public static int BackgroundColor = Color.parseColor("#FFFFFF");

    public static int LoadingLocationColor = Color.parseColor("#313131");
    public static int AlightLocationColor = Color.parseColor("#313131");
    public static int LoadingTimeColor = Color.parseColor("#313131");
    public static int AlightTimeColor = Color.parseColor("#313131");
    public static int GoodsColor = Color.parseColor("#313131");
    public static int PayTypeColor = Color.parseColor("#313131");
    public static int FeeColor = Color.parseColor("#0000FF");
    public static int CommissionColor = Color.parseColor("#FF0000");
    public static int CarTypeColor = Color.parseColor("#4B0082");
    public static int CarTonColor = Color.parseColor("#4B0082");
    public static int DistanceColor = Color.parseColor("#313131");
    public static int OperateDateColor = Color.parseColor("#313131");
}
