// Stand-in for the maker's library com.linling.mylibrary: number formatting.
package com.linling.mylibrary.utils;

import java.util.Locale;

public class MathUtils {

    /** Two decimals, e.g. 1.234 -> "1.23". */
    public static String doubleToStringWith2(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }
}
