/*
 * Date helpers built on SimpleDateFormat: each call parses caller-given strings with a
 * caller-given pattern, then reformats, compares, subtracts or reads the weekday. Parse failures
 * are caught, not thrown; they yield the input unchanged, an empty string, zero or false depending
 * on the method. isAfterToday and isBeforeToday build today's string through getToday and hand it
 * to isAfter and isBefore with the same pattern. A new formatter is made on every call, so calls
 * share no state.
 */
package com.gu.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.SimpleTimeZone;

public class DateUtil {

    /**
     * These equal Calendar.SUNDAY through Calendar.SATURDAY, so they compare directly with the
     * result of getDateDayNumber.
     */
    public static final int SUN_DAY = 1;
    public static final int MON_DAY = 2;
    public static final int TUES_DAY = 3;
    public static final int WEDNES_DAY = 4;
    public static final int THURS_DAY = 5;
    public static final int FRI_DAY = 6;
    public static final int SATUR_DAY = 7;

    public static String GetCurrentDate(String format) {
        // The instant from getTime is the same in any zone; only setting the formatter to this
        // fixed UTC+9 zone, which has no daylight-saving rules, makes the output show that clock
        // time whatever the device zone is.
        final Calendar c = Calendar.getInstance(new SimpleTimeZone(9 * 3600000, "KST"));
        final Date date = c.getTime();
        final SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        sdf.setTimeZone(c.getTimeZone());
        return sdf.format(date);
    }

    public static String formattedDate(String dateString, String oldFmt, String newFmt) {
        SimpleDateFormat oldFormat = new SimpleDateFormat(oldFmt);
        SimpleDateFormat newFormat = new SimpleDateFormat(newFmt);

        Date date = null;
        try {
            // An unparsable input is returned as it came.
            date = oldFormat.parse(dateString);
        } catch (ParseException e) {
            return dateString;
        }

        return newFormat.format(date);
    }

    /**
     * Returns a one-letter Korean weekday name, or an empty string when the date does not parse.
     */
    public static String getDateDay(String date, String dateFormat) {
        String day = "";

        SimpleDateFormat dateFormatParser = new SimpleDateFormat(dateFormat);

        try {
            Date dtDate = dateFormatParser.parse(date);

            Calendar cal = Calendar.getInstance();
            cal.setTime(dtDate);

            switch (cal.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    day = "일";
                    break;
                case Calendar.MONDAY:
                    day = "월";
                    break;
                case Calendar.TUESDAY:
                    day = "화";
                    break;
                case Calendar.WEDNESDAY:
                    day = "수";
                    break;
                case Calendar.THURSDAY:
                    day = "목";
                    break;
                case Calendar.FRIDAY:
                    day = "금";
                    break;
                case Calendar.SATURDAY:
                    day = "토";
                    break;
            }
        } catch (ParseException e) {

        }

        return day;
    }

    /**
     * Returns 1 for Sunday through 7 for Saturday, or 0 when the date does not parse.
     */
    public static int getDateDayNumber(String date, String dateFormat) {
        int day = 0;

        SimpleDateFormat dateFormatParser = new SimpleDateFormat(dateFormat);

        try {
            Date dtDate = dateFormatParser.parse(date);

            Calendar cal = Calendar.getInstance();
            cal.setTime(dtDate);

            day = cal.get(Calendar.DAY_OF_WEEK);
        } catch (ParseException e) {

        }

        return day;
    }

    public static String nowTime() {
        // 포맷 정의
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.ms", Locale.KOREA);

        // 현재 시간 저장
        Date time = new Date();

        // 현재 시간을 포맷에 맟춰 String 으로 얻어낸다
        String strNow = sdfNow.format(time);

        // Only the hour in the device zone is returned, with minutes fixed at 00 and no zero
        // padding: 14:37 gives "14:00" and 09:05 gives "9:00".
        GregorianCalendar cal = new GregorianCalendar();

        String hour = Integer.toString(cal.get(Calendar.HOUR_OF_DAY)); // hour는 24시간 기준
        return hour + ":00";
    }

    /**
     * Uses the device's default zone, unlike GetCurrentDate, so near midnight the two can give
     * different days.
     */
    public static String getToday(String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date currentTime = new Date();
        return formatter.format(currentTime);
    }

    public static long doDiffOfDate(String start, String end, String format) {
        long diffDays = 0;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);

            Date startingDate = formatter.parse(start);
            Date endingDate = formatter.parse(end);

            // Integer division truncates toward zero: a 36-hour gap gives 1, an end 36 hours
            // before the start gives -1, and a parse failure leaves 0.
            long diff = endingDate.getTime() - startingDate.getTime();
            diffDays = diff / (24 * 60 * 60 * 1000);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return diffDays;
    }

    /**
     * Today is formatted and reparsed in the same pattern, so only fields in the pattern count:
     * with "yyyyMMdd" a target of today is neither after nor before today.
     */
    public static boolean isAfterToday(String target, String format) {
        return isAfter(target, getToday(format), format);
    }

    public static boolean isBeforeToday(String target, String format) {
        return isBefore(target, getToday(format), format);
    }

    // 두 날짜 비교
    public static boolean isAfter(String target, String reference, String format) {
        // Equal dates give false, as does a parse failure of either string.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());

        try {
            Date targetDate = dateFormat.parse(target);
            Date referenceDate = dateFormat.parse(reference);
            return targetDate.after(referenceDate);
        } catch (ParseException p) {

        }
        return false;
    }

    /**
     * Mirrors isAfter: equal dates and unparsable input both give false.
     */
    public static boolean isBefore(String target, String reference, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());

        try {
            Date targetDate = dateFormat.parse(target);
            Date referenceDate = dateFormat.parse(reference);
            return targetDate.before(referenceDate);
        } catch (ParseException p) {

        }
        return false;
    }
}
