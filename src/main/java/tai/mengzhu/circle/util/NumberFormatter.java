/*
 * Turns user text into doubles without throwing and formats doubles to a fixed number of decimals.
 * Formatting goes through BigDecimal with half-even rounding, and the trimZero variant also strips
 * trailing zeros.
 */
package tai.mengzhu.circle.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class NumberFormatter {
    private static final List<String> sYearNumbers = new ArrayList<>();
    private static final List<String> sPayRates = new ArrayList<>();

    /**
     * Empty text and a lone "." both give 0. A leading dot gets a "0" prefix, so ".5" becomes 0.5.
     * Any parse failure prints the stack trace and returns 0, which callers treat as invalid
     * input.
     */
    public static double parseSafely(String text) {
        try {
            if (TextUtils.isEmpty(text)) return 0d;
            if (".".equals(text)) return 0d;
            if (text.startsWith(".")) return Double.parseDouble("0" + text);
            return Double.parseDouble(text);
        } catch (Exception e) {
            e.printStackTrace();
            return 0d;
        }
    }

    public static String format(double value) {
        return format(value, 2);
    }

    public static String format(double number, int maxFractionDigits) {

        return formatScaled(number, maxFractionDigits, false);
    }

    /**
     * new BigDecimal(double) takes the exact binary value, so 2.675 is slightly below its decimal
     * form and rounds to "2.67". With trimZero, 100.00 strips to 1E+2, and toPlainString turns
     * that back into "100".
     */
    public static String formatScaled(double number, int maxFractionDigits, boolean trimZero) {
        BigDecimal bigDecimal = trimZero
                ? new BigDecimal(number).setScale(maxFractionDigits, RoundingMode.HALF_EVEN).stripTrailingZeros()
                : new BigDecimal(number).setScale(maxFractionDigits, RoundingMode.HALF_EVEN);
        return bigDecimal.toPlainString();

    }

    public static String format(double number, boolean trimZero) {
        return formatScaled(number, 2, trimZero);
    }
}
