// Stand-in for the maker's library com.linling.mylibrary: string checks.
package com.linling.mylibrary.utils;

public class StringUtils {

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
