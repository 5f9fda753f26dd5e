/*
 * Formats BigDecimal values as display strings, and each method chooses its own text for null.
 */
package com.valrerel.haoniudust.util;

import java.math.BigDecimal;

public class NumberFormatUtil {

    public static String formatDecimal(BigDecimal value, int maxFractionDigits) {
        if (value == null) {
            return "";
        }

        // Digits past the limit are cut, not rounded. For 12.3456 with a limit of 2, the dot is at
        // index 2, and 7 - 2 = 5 exceeds 2, so the substring up to index 5 gives 12.34.
        String str = value.toPlainString();
        if (str.contains(".")) {
            int dotIndex = str.indexOf(".");
            if (str.length() - dotIndex > maxFractionDigits) {
                return str.substring(0, dotIndex + maxFractionDigits + 1);
            }
            return str;
        } else {
            return value.stripTrailingZeros().toPlainString();
        }
    }

    public static String formatCompact(BigDecimal value) {
        if (value == null) {
            return "--";
        }

        // Negative values always fall in this first branch. The divisions below are by powers of
        // ten, so they are exact and need no rounding mode; 1234567 becomes 1.234567, then 1.23M.
        if (value.compareTo(new BigDecimal("1000")) < 0) {
            return value.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        } else if (value.compareTo(new BigDecimal("1000000")) < 0) {
            return value.divide(new BigDecimal("1000"))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toString() + "K";
        } else if (value.compareTo(new BigDecimal("1000000000")) < 0) {
            return value.divide(new BigDecimal("1000000"))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toString() + "M";
        } else {
            return value.divide(new BigDecimal("1000000000"))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toString() + "B";
        }
    }

    public static String formatMoney(BigDecimal value) {
        if (value == null) {
            return "0.00";
        }
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String toPlainText(BigDecimal value) {
        if (value == null) {
            return "0";
        }
        return value.toPlainString();
    }

    public static boolean isZero(BigDecimal value) {
        // compareTo ignores scale, so 0.00 counts as zero. Unlike the formatters, this method
        // throws NullPointerException on a null value.
        return value.compareTo(BigDecimal.ZERO) == 0;
    }
}
