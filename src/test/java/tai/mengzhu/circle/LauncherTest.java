/*
 * Robolectric test of the launcher: it must show exactly the six entries in order, and clicking
 * each must start a screen whose top bar title equals the entry's text.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.suifnjdv.cjnfusd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void eachEntryStartsItsScreen() throws Exception {
        Activity main = Screens.launcher();
        LinearLayout entries = main.findViewById(R.id.ll_entries);
        String[] titles = {"商业购房", "公积金购房", "利率计算", "复利计算器", "利息计算器", "待办任务"};
        assertEquals(titles.length, entries.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            TextView entry = (TextView) entries.getChildAt(i);
            assertEquals(titles[i], entry.getText().toString());
            entry.performClick();
            // Takes the activity that the click started from the main screen.
            Activity screen = Screens.next(main);
            View bar = screen.findViewById(R.id.topBar);
            // Screens use either topBar or topbar as the bar's id, so both are tried.
            QMUITopBarLayout topBar = (QMUITopBarLayout) (bar != null ? bar : screen.findViewById(R.id.topbar));
            assertEquals(titles[i], topBar.getTopBar().getTitle().toString());
        }
    }
}
