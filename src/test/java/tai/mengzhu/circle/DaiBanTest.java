/*
 * Robolectric tests of the to-do calendar screen DaiBanActivity. Days are chosen by calling the
 * calendar's own date listener, items are added through the 添加 dialog, and the list's rows are
 * read back as content and date. Opening a new screen instance and choosing the same day checks
 * that items outlive the activity that saved them. Blank text and 取消 must save nothing.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.BaseCalendar;
import com.suifnjdv.cjnfusd.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import tai.mengzhu.circle.activty.DaiBanActivity;

@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: on the default 470dp one the calendar leaves the list a few pixels.
@Config(qualifiers = "w360dp-h640dp")
public class DaiBanTest {

    private static Activity open() throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), DaiBanActivity.class));
    }

    /** A tap on the day, through the listener that the calendar set on its CalendarView. */
    private static void tapDay(Activity screen, int year, int month, int day) {
        BaseCalendar calendar = screen.findViewById(R.id.miui10Calendar);
        // The calendar's first child is a CalendarView; its listener is held by the private
        // mDelegate, so it is read by reflection.
        CalendarView view = (CalendarView) calendar.getChildAt(0);
        CalendarView.OnDateChangeListener listener =
                ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mDelegate"), "mOnDateChangeListener");
        // CalendarView months count from 0, so January is passed as 0.
        listener.onSelectedDayChange(view, year, month - 1, day);
    }

    /** Taps 添加, types the text into the dialog and taps the named button. */
    private static void add(Activity screen, String text, String button) {
        screen.findViewById(R.id.add).performClick();
        // Runs posted work on the main thread so the dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the one 添加 opened, and its focused view is the text field.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.getCurrentFocus()).setText(text);
        ArrayList<View> buttons = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(buttons, button, View.FIND_VIEWS_WITH_TEXT);
        // The first view whose text matches the button name is clicked.
        buttons.get(0).performClick();
    }

    /** The list's rows as "content date". */
    private static List<String> rows(Activity screen) {
        // Lets pending layout run so the RecyclerView has created its rows.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        // Only the list's laid-out children are read, so only rows on screen count.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.content)).getText() + " " + ((TextView) row.findViewById(R.id.date)).getText());
        }
        return rows;
    }

    private static String label(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_data)).getText().toString();
    }

    @Test
    public void itemsAddedOnAChosenDayAreListedOnThatDay() throws Exception {
        Activity screen = open();
        // The label starts on today's date.
        assertEquals(LocalDate.now().toString("yyyy年MM月dd日"), label(screen));
        BaseCalendar calendar = screen.findViewById(R.id.miui10Calendar);
        // The calendar marks 2018-11-19 with a point when the screen opens.
        assertTrue(calendar.getCalendarPainter().getPointList().contains("2018-11-19"));
        tapDay(screen, 2030, 1, 15);
        // Choosing a day moves the label to that day.
        assertEquals("2030年01月15日", label(screen));
        add(screen, "买菜", "确定");
        add(screen, "还房贷", "确定");
        List<String> both = Arrays.asList("买菜 2030-01-15", "还房贷 2030-01-15");
        assertEquals(both, rows(screen));
        tapDay(screen, 2030, 1, 16);
        // Another day shows none of them.
        assertEquals(Collections.emptyList(), rows(screen));
        // A new instance of the screen reads the saved items back for that day.
        Activity again = open();
        tapDay(again, 2030, 1, 15);
        assertEquals(both, rows(again));
    }

    @Test
    public void blankTextAndCancelSaveNothing() throws Exception {
        Activity screen = open();
        add(screen, "", "确定");
        // Whitespace-only text is refused like empty text.
        add(screen, "  ", "确定");
        add(screen, "写周报", "取消");
        add(screen, "交水费", "确定");
        // Without a tapped day, items go under today's date as yyyy-MM-dd.
        String today = LocalDate.now().toString("yyyy-MM-dd");
        assertEquals(Collections.singletonList("交水费 " + today), rows(screen));
        // A reopened screen lists the same single item.
        assertEquals(Collections.singletonList("交水费 " + today), rows(open()));
    }
}
