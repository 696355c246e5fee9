/*
 * Builds the launcher list when the screen is created: for each title a Button is added to
 * ll_entries, and its click starts the activity class at the same index of SCREENS.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.suifnjdv.cjnfusd.R;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * The launcher screen: one entry per calculator and the to-do calendar, each starting its screen.
 */
public final class MainActivity extends AdActivity {
    private static final String[] TITLES = {"商业购房", "公积金购房", "利率计算", "复利计算器", "利息计算器", "待办任务"};
    /**
     * Parallel to TITLES: entry i opens SCREENS[i], so both arrays must keep the same length and
     * order; the loop runs to TITLES.length, so a shorter SCREENS would throw.
     */
    private static final Class<?>[] SCREENS = {LoanBusinessActivity.class, LoanAccumulationFundActivity.class,
            CalcInterestRateActivity.class, FLCalculatorActivity.class, LLCalculatorActivity.class, DaiBanActivity.class};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout) findViewById(R.id.topBar)).setTitle(R.string.app_name);
        LinearLayout entries = findViewById(R.id.ll_entries);
        for (int i = 0; i < TITLES.length; i++) {
            Button entry = new Button(this);
            entry.setText(TITLES[i]);
            // Copied to a local so each lambda captures its own class; the loop index i cannot be
            // captured because it changes.
            Class<?> screen = SCREENS[i];
            entry.setOnClickListener(v -> startActivity(new Intent(this, screen)));
            entries.addView(entry);
        }
    }
}
