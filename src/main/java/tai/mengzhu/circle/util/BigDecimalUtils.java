/*
 * Decimal arithmetic on numeric strings through BigDecimal, returning strings. The add, multiply,
 * subtract and multiply-then-add methods treat null or empty input as "0". Each routes its result
 * through formatScale with half-up rounding, and the variants without a scale use 2. A string
 * BigDecimal cannot parse makes the constructor throw NumberFormatException.
 */
package tai.mengzhu.circle.util;

import android.text.TextUtils;

import java.math.BigDecimal;

import static java.math.BigDecimal.ROUND_HALF_UP;

public class BigDecimalUtils {
    //相加
    public static String add3(String value1, String value2) {
        return add2(value1, value2, 2);
    }

    //相加
    public static String add2(String value1, String value2, int scale) {
        if (TextUtils.isEmpty(value1)) {
            value1 = "0";
        }
        if (TextUtils.isEmpty(value2)) {
            value2 = "0";
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return formatScale(b1.add(b2), scale, ROUND_HALF_UP);
    }

    //相除
    public static String divide3(String value1, String value2) {
        // Unlike the other helpers, this one does not replace empty input with "0". A zero divisor
        // makes divide throw ArithmeticException.
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return b1.divide(b2, 2, ROUND_HALF_UP).toString();
    }

    //相除
    public static String divide2(String value1, String value2, int scale) {
        // An empty operand on either side returns "0" without dividing, but a divisor of "0" still
        // reaches divide and throws ArithmeticException.
        if (TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2)) {
            return "0";
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return b1.divide(b2, scale, ROUND_HALF_UP).toString();
    }

    /**
     * setScale both pads and rounds: 1.5 at scale 2 becomes "1.50", and 1.005 with half-up becomes
     * "1.01".
     */
    public static String formatScale(BigDecimal x, int scale, int mode) {
        return x.setScale(scale, mode).toString();
    }

    //相乘
    public static String multiply3(String value1, String value2) {
        return multiply2(value1, value2, 2);
    }

    //相乘
    public static String multiply2(String value1, String value2, int scale) {
        if (TextUtils.isEmpty(value1)) {
            value1 = "0";
        }
        if (TextUtils.isEmpty(value2)) {
            value2 = "0";
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return formatScale(b1.multiply(b2), scale, ROUND_HALF_UP);
    }

    // value1 *value2+ value3
    public static String multiplyThenAdd(String value1, String value2, String value3, int scale) {
        if (TextUtils.isEmpty(value1)) {
            value1 = "0";
        }
        if (TextUtils.isEmpty(value2)) {
            value2 = "0";
        }
        if (TextUtils.isEmpty(value3)) {
            value3 = "0";
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        BigDecimal b3 = new BigDecimal(value3);
        // Multiplies before adding and rounds only once at the end. Example: "1.5", "3", "0.125"
        // gives 4.5 + 0.125 = 4.625, which becomes "4.63" with half-up at scale 2.
        return formatScale(b1.multiply(b2).add(b3), scale, ROUND_HALF_UP);
    }

    // value1 *value2+ value3
    public static String multiplyThenAdd(String value1, String value2, String value3) {
        return multiplyThenAdd(value1, value2, value3, 2);
    }

    public static String subtract3(String value1, String value2) {

        return subtract2(value1, value2, 2);
    }

    public static String subtract2(String value1, String value2, int scale) {
        if (TextUtils.isEmpty(value1)) {
            value1 = "0";
        }
        if (TextUtils.isEmpty(value2)) {
            value2 = "0";
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return formatScale(b1.subtract(b2), scale, ROUND_HALF_UP);
    }
}
