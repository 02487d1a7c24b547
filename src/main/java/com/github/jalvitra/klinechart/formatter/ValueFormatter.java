/*
 * Formats floats as fixed-point text with a set number of decimals, using the US locale so the
 * decimal separator is always a dot.
 */
package com.github.jalvitra.klinechart.formatter;

import com.github.jalvitra.klinechart.base.IValueFormatter;

import java.util.Locale;

public class ValueFormatter implements IValueFormatter {

    private final int precision;

    public ValueFormatter() {
        this(2);
    }

    /**
     * Zero or negative precision falls back to 2, so precision 3 builds "%.3f" and 1.5f becomes
     * "1.500".
     */
    public ValueFormatter(int precision) {
        if (precision > 0) {
            this.precision = precision;
        } else {
            this.precision = 2;
        }
    }

    @Override
    public String format(float value) {
        return String.format(Locale.US, "%." + precision + "f", value);
    }

}
