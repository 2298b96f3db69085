package app.common.util;

import java.text.DecimalFormat;

public class NumberFormatter {
    /**
     * At most two decimals, trailing zeros dropped: 12 gives "12", 12.5 gives "12.5", 1.234 gives
     * "1.23".
     */
    public static String format(double value) {
        return new DecimalFormat("0.##").format(value);
    }
}
