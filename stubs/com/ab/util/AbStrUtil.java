// Stand-in for AndBase's AbStrUtil (library not served).
package com.ab.util;

public class AbStrUtil {

    /** True for null or a string of only blanks. */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
