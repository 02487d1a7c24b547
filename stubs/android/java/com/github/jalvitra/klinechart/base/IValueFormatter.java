/* A stand-in for the unserved com.github.jalvitra.klinechart K-line chart library, written for this project. */
package com.github.jalvitra.klinechart.base;

/** Turns a chart value into the text shown on the axis and in the legends. */
public interface IValueFormatter {
    String format(float value);
}
