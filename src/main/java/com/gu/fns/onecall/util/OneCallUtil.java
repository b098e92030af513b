/*
 * Helpers for an order list: they map a date to a today, tomorrow or weekday icon id, bold the
 * leading region name of a location string, and format loading times. They also merge fetched
 * orders into the adapter while flagging unseen ones, and AES-encrypt a string to Base64. The
 * methods share no fields of their own. bindOrder is the only one that changes outside state,
 * through App's seen-cargo record and the adapter.
 */
package com.gu.fns.onecall.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Base64;

import com.gu.common.util.DateUtil;
import com.gu.common.util.LocationUtil;
import com.gu.common.util.TextUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.ui.view.adapter.OrderListAdapter;

import java.util.Calendar;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Util
 *
 */
public class OneCallUtil {

    /**
     * 요일 Img return
     * @param date yyyy-MM-dd 형식의 날짜
     * @return img
     */
    public static int getDayImage(String date) {
        int dayOfWeek = DateUtil.getDateDayNumber(date, "yyyy-MM-dd");
        String today = DateUtil.getToday("yyyy-MM-dd");

        long daysFromToday = DateUtil.doDiffOfDate(today, date, "yyyy-MM-dd");
        // Today is checked before tomorrow and before the weekday, so the current date always gets
        // the today icon rather than its weekday icon.
        if (today.equals(date)) {
            return R.drawable.ic_day_today;
        } else if (daysFromToday == 1) {
            return R.drawable.ic_day_tommrrow;
        }

        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return R.drawable.ic_day_sunday;
            case Calendar.MONDAY:
                return R.drawable.ic_day_monday;
            case Calendar.TUESDAY:
                return R.drawable.ic_day_tuesday;
            case Calendar.WEDNESDAY:
                return R.drawable.ic_day_wednesday;
            case Calendar.THURSDAY:
                return R.drawable.ic_day_thursday;
            case Calendar.FRIDAY:
                return R.drawable.ic_day_friday;
            case Calendar.SATURDAY:
                return R.drawable.ic_day_saturday;

        }

        // Reached only when dayOfWeek matches none of the seven Calendar constants; 0 is not a
        // drawable id.
        return 0;
    }

    /**
     * 장소 포맷 변경
     *
     * @param data 원본
     * @return "강남 전남 ~~"
     */
    public static SpannableStringBuilder getLocationStyle(String data) {

        SpannableStringBuilder style = new SpannableStringBuilder();
        if (data == null) {
            return style;
        }
        int matchedPosition = 0;

        // Only strings longer than three characters are split and bolded; shorter ones are
        // appended plain. This bound also keeps substring(3, 4) in range.
        if (data.length() > 3) {
            StringBuilder temp = new StringBuilder(data);

            // Three-letter prefixes are tested before two-letter ones. Example: "강원도춘천시" (6 chars)
            // becomes "강원도 춘천시" with the first three bold; a 4- or 5-character string gets no
            // space but still gets three bold characters.
            if (OneCallUtil.isThreeLetters(data)) {
                if (data.length() > 5 && !data.substring(3, 4).equals(" ")) {
                    temp.insert(3, " ");
                    data = temp.toString();
                }
                matchedPosition = 3;
            } else if (OneCallUtil.isAreaNames(data)) {
                if (!data.substring(2, 3).equals(" ")) {
                    temp.insert(2, " ");
                    data = temp.toString();
                }
                matchedPosition = 2;
            }

            style.append(data);
            // When neither list matches, matchedPosition stays 0 and the span is empty, so nothing
            // is bold.
            style.setSpan(new StyleSpan(Typeface.BOLD), 0, matchedPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            style.append(data);
        }
        return style;
    }


    /**
     * Needs at least two characters or substring throws; getLocationStyle only calls it with four
     * or more.
     */
    private static boolean isAreaNames(String data) {

        String areaName = data.substring(0, 2);

        return (areaName.equals("경기")
                || areaName.equals("서울")
                || areaName.equals("인천")
                || areaName.equals("강원")
                || areaName.equals("대전")
                || areaName.equals("세종")
                || areaName.equals("충북")
                || areaName.equals("충남")
                || areaName.equals("전북")
                || areaName.equals("전남")
                || areaName.equals("광주")
                || areaName.equals("경북")
                || areaName.equals("경남")
                || areaName.equals("대구")
                || areaName.equals("부산")
                || areaName.equals("울산")
                || areaName.equals("제주")
        );
    }

    @SuppressWarnings("RedundantIfStatement")
    private static boolean isThreeLetters(String data) {
        // Needs at least three characters or substring throws.
        String areaName = data.substring(0, 3);
        return ((areaName.equals("경광주")) || (areaName.equals("전광주")) || (areaName.equals("세종시")) || (areaName.equals("부산항")) || (areaName.equals("강원도")) || (areaName.equals("제주도")));
    }


    /**
     * 상차 시간을 "[n시mm]" 형식으로 변환, 28:00 은 지금상차
     */
    public static String getLoadingTime(String loadingTime) {
        // Null or empty input and "00:00" give an empty string; "28:00" is a marker for immediate
        // loading.
        if (TextUtil.IsNullOrEmpty(loadingTime)) return "";
        if ("00:00".equals(loadingTime)) return "";
        if (loadingTime.equals("28:00")) return "지금상차";

        try {
            // Example: "09:30" gives "[09시30]" and "14:00" gives "[14시]". The hour keeps any
            // leading zero, and input that does not split into exactly two parts gives "".
            String parts[] = loadingTime.split(":");
            if (parts.length == 2) {

                String hour = parts[0] + "시";
                String minute = parts[1];
                if (minute.equals("00")) {
                    return "[" + hour + "]";
                } else {
                    return "[" + hour + minute + "]";
                }
            }
        } catch (Exception e) {

        }
        return "";
    }


    /**
     * 28:00 은 지금상차, 그 외에는 그대로 반환
     */
    public static String getLoadingTime02(String loadingTime) {
        // Unlike getLoadingTime there is no null check, so a null argument throws
        // NullPointerException.
        if (loadingTime.equals("28:00")) return "지금상차";

        return loadingTime;
    }

    /**
     * 오더 추가 동작
     *
     * @return 새 오더가 있으면 true
     */
    public static boolean bindOrder(App app, OrderListAdapter adapter, List<Order> orders) {

        boolean isNew = false;
        for (Order order : orders) {
            try {


                // The seen check must run before sawCargo below; otherwise every order would
                // already count as seen. If the same SEQ appears twice in one list, only the first
                // copy is flagged new.
                if (!app.isAlreadySawThisCargo(order.getSEQ())) {
                    order.setNewFreight(true);
                    isNew = true;
                }

                // Distance is set only when both loading coordinates are positive; any other order
                // keeps the distance it already had.
                if (order.getLoadingLatitude() > 0 && order.getLoadingLongitude() > 0) {
                    order.setDistance(
                            LocationUtil.getDistance(
                                    app.location.getLatitude(), app.location.getLongitude(),
                                    order.getLoadingLatitude(), order.getLoadingLongitude()));
                }

                // An exception before this point, such as a null app.location, leaves the order
                // out of the adapter and not marked as seen; the loop continues with the next
                // order.
                adapter.addItem(order);
                app.sawCargo(order.getSEQ());

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return isNew;
    }

    public static String Encrypt(String text, String key) {
        String result;
        try {

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // Key , IV(initailizationVector)

            byte[] keyData = new byte[16];
            // The key's UTF-8 bytes fill a 16-byte AES-128 key. A 20-byte key keeps its first 16
            // bytes; a 5-byte key is followed by 11 zero bytes from the array's default.
            byte[] b = key.getBytes("UTF-8");

            int len = b.length;
            if (len > keyData.length) len = keyData.length;
            System.arraycopy(b, 0, keyData, 0, len);

            SecretKeySpec keySpec = new SecretKeySpec(keyData, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(keyData);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

            byte[] crypted = cipher.doFinal(text.getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 output on one line with no line breaks.
            result = Base64.encodeToString(crypted, Base64.NO_WRAP);

            return result;

        } catch (Exception e) {

        }
        return text;
    }

}
