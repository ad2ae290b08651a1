package com.bm.dmsmanage.utils;

import android.text.InputType;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Text helpers: the server sends and receives URL-encoded (UTF-8) text.
 */
public class Tools {

    /**
     * URL-decodes server text for display; a missing value shows as "", and text that is not
     * validly encoded, such as a bare percent sign, shows as it is.
     */
    public static String decode(String s) {
        if (s == null) {
            return "";
        }
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * Same as decode, used for the inventory and chart texts.
     */
    public static String code(String s) {
        return decode(s);
    }

    /**
     * URL-encodes user text before it goes into a request.
     */
    public static String encode(String s) {
        if (s == null) {
            return "";
        }
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /**
     * Escapes typed text for a string value of a JSON body built by concatenation.
     */
    public static String escapeJson(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public static boolean isNull(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean validatePhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * Dates as yyyy-MM-dd. True when end is before start.
     */
    public static boolean compareDate(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return format.parse(end).before(format.parse(start));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Money fields: the keyboard offers digits and the decimal point only.
     */
    public static void setCrashInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }
}
