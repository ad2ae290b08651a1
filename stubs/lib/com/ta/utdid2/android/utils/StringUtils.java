// Stand-in for the UTDID SDK's StringUtils (com.ta.utdid2.android.utils), holding only the member the app calls.
package com.ta.utdid2.android.utils;

public class StringUtils {
    /**
     * True for null or "", with no trimming: " " is not empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }
}
