// Stand-in for AndroidPicker's DateWheelLayout: year, month (1-12) and day wheels kept inside a
// range; reports the date as any wheel turns. Date mode 1 hides the day wheel (year and month
// only); any other mode shows all three.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private DateEntity start;
    private DateEntity end;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        super(context);
        yearWheelView = addWheel(context);
        monthWheelView = addWheel(context);
        dayWheelView = addWheel(context);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        setRange(DateEntity.target(year - 50, 1, 1), DateEntity.target(year + 50, 12, 31));
        setDefaultValue(DateEntity.target(year, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)));
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            updateBounds();
            if (onDateSelectedListener != null) {
                onDateSelectedListener.onDateSelected(yearWheelView.getValue(), monthWheelView.getValue(),
                        dayWheelView.getValue());
            }
        });
        return wheel;
    }

    /** Limits the month and day wheels to what the range allows in the selected year and month. */
    private void updateBounds() {
        int year = yearWheelView.getValue();
        setBounds(monthWheelView, year == start.getYear() ? start.getMonth() : 1,
                year == end.getYear() ? end.getMonth() : 12);
        int month = monthWheelView.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean startMonth = year == start.getYear() && month == start.getMonth();
        boolean endMonth = year == end.getYear() && month == end.getMonth();
        setBounds(dayWheelView, startMonth ? start.getDay() : 1, endMonth ? Math.min(lastDay, end.getDay()) : lastDay);
    }

    private static void setBounds(WheelView wheel, int min, int max) {
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
    }

    public void setRange(DateEntity start, DateEntity end) {
        this.start = start;
        this.end = end;
        setBounds(yearWheelView, start.getYear(), end.getYear());
        updateBounds();
    }

    /** Selects the date, moved into the range if it lies outside. */
    public void setDefaultValue(DateEntity date) {
        yearWheelView.setValue(date.getYear());
        updateBounds();
        monthWheelView.setValue(date.getMonth());
        updateBounds();
        dayWheelView.setValue(date.getDay());
    }

    /**
     * Here only mode 1 hides a wheel. In AndroidPicker's DateMode, 2 (month and day) also hides
     * the year wheel and -1 hides all three, while this stub shows all three for both.
     */
    public void setDateMode(int mode) {
        dayWheelView.setVisibility(mode == 1 ? GONE : VISIBLE);
    }

    public void setDateFormatter(UnitDateFormatter formatter) {
        yearWheelView.setFormatter(formatter::formatYear);
        monthWheelView.setFormatter(formatter::formatMonth);
        dayWheelView.setFormatter(formatter::formatDay);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public WheelView getYearWheelView() {
        return yearWheelView;
    }

    public WheelView getMonthWheelView() {
        return monthWheelView;
    }
}
