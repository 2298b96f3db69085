/*
 * Holds one public, fixed array of five integer values, in a set order.
 */
package app.ui.theme;

public final class ThemeAttrs {

    public static final int[] attrs = {
            2130968621,
            2130968622,
            2130968755,
            2130968898,
            2130969252,
    };

}
