package com.bm.dmsmanage.utils;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Time;

/**
 * Time Formatting Utilities
 * 
 */
public class TimeFormatUtils {

    /**
     * Formats a timestamp (milliseconds since the epoch) without forcing
     * the full date and time.
     * 
     * @param context
     * @param when
     * @return
     */
    public static String formatTimeStampString(Context context, long when) {
        return formatTimeStampString(context, when, false);
    }

    /**
     * Formats a timestamp: the year and date if it is in another year, the date
     * if it is another day, otherwise only the time.
     * 
     * @param context
     * @param then
     * @param fullFormat always show both date and time
     */
    public static String formatTimeStampString(Context context, long then, boolean fullFormat) {
        Time thenTime = new Time();
        thenTime.set(then);

        Time nowTime = new Time();
        nowTime.setToNow();

        int formatFlags = DateUtils.FORMAT_NO_NOON_MIDNIGHT | DateUtils.FORMAT_ABBREV_ALL
                | DateUtils.FORMAT_CAP_AMPM;

        if (thenTime.year != nowTime.year) {
            // Different year: show the year and date
            formatFlags |= DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE;
        } else if (thenTime.yearDay != nowTime.yearDay) {
            // Different day: show the date
            formatFlags |= DateUtils.FORMAT_SHOW_DATE;
        } else {
            // If the date is today, don't show the date at all.
            formatFlags |= DateUtils.FORMAT_SHOW_TIME;
        }

        if (fullFormat) {
            // Date and time
            formatFlags |= (DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
        }

        return DateUtils.formatDateTime(context, then, formatFlags);
    }

    public static String getDateFromBase(long date){
        Time thenTime = new Time();
        thenTime.set(date);
        String str = null;
        String minStr="";
        if((thenTime.minute)<10){
            minStr = "0"+thenTime.minute;
        }else{
            minStr = String.valueOf(thenTime.minute);
        }
        str = (thenTime.year)+"年"+(thenTime.month+1)+
                "月"+(thenTime.monthDay)+"日"
                +thenTime.hour+"："+minStr;
        return str;

    }
}
