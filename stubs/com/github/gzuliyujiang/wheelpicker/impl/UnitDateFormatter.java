// Stand-in for AndroidPicker's UnitDateFormatter: wheel labels with Chinese units (2024年, 3月, 9日).
package com.github.gzuliyujiang.wheelpicker.impl;

public class UnitDateFormatter {
    public String formatYear(int year) {
        return year + "年";
    }

    public String formatMonth(int month) {
        return month + "月";
    }

    public String formatDay(int day) {
        return day + "日";
    }
}
