// Stand-in for AndroidPicker's OnDateSelectedListener: told of the date under the wheels as they
// turn (month 1-12).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
