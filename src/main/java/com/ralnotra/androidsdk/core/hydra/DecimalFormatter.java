package com.ralnotra.androidsdk.core.hydra;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Holds a decimal formatter using the pattern ###.## in the US locale.
 */
final public class DecimalFormatter {
    public static final Locale LOCALE = Locale.US;

    /**
     * The decimal format instance.
     */
    public final DecimalFormat decimalFormat;

    public DecimalFormatter() {
        decimalFormat = (DecimalFormat)NumberFormat.getNumberInstance(LOCALE);
        // Keeps at most two fraction digits and drops trailing zeros, so 3.456 formats as "3.46"
        // and 2.50 as "2.5"; the US locale fixes the period as the decimal separator.
        decimalFormat.applyPattern("###.##");
    }

}
