// Stand-in for NCalendar's BaseCalendar: a month view (Android's CalendarView) that reports the
// chosen day to an OnCalendarChangedListener. Child views from XML are laid out below the month.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

public class BaseCalendar extends LinearLayout {
    private final CalendarView calendarView;
    private final InnerPainter calendarPainter = new InnerPainter();
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private OnCalendarChangedListener onCalendarChangedListener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        calendarView = new CalendarView(context);
        // Start on today by the wall clock (a test host's framework clock may start at 0).
        calendarView.setDate(System.currentTimeMillis());
        addView(calendarView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        calendarView.setOnDateChangeListener((view, year, month, day) ->
                notifyChange(new LocalDate(year, month + 1, day), DateChangeBehavior.CLICK));
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
    }

    public InnerPainter getCalendarPainter() {
        return calendarPainter;
    }

    /** With SINGLE_DEFAULT_CHECKED the shown date (today at start) is reported at once as INITIALIZE. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        onCalendarChangedListener = listener;
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            notifyChange(new LocalDate(calendarView.getDate()), DateChangeBehavior.INITIALIZE);
        }
    }

    private void notifyChange(LocalDate date, DateChangeBehavior behavior) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }
}
