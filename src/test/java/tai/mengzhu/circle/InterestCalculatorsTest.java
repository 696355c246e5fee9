/*
 * Robolectric tests of the compound (FLCalculatorActivity) and simple (LLCalculatorActivity)
 * interest screens. The calculate helper fills term, amount and yearly rate, clicks 计算, and joins
 * the four result fields. The tests check the yearly results, that a term in months gives the same
 * numbers as the same term in years, and that an empty field gives a toast naming it while the
 * results stay at -.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static tai.mengzhu.circle.Screens.text;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.suifnjdv.cjnfusd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.activty.FLCalculatorActivity;
import tai.mengzhu.circle.activty.LLCalculatorActivity;

@RunWith(RobolectricTestRunner.class)
public class InterestCalculatorsTest {

    private static Activity open(Class<? extends Activity> screen) throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Types each value as a user would (through the field's key filter), clicks 计算 and reads the results. */
    private static String calculate(Activity screen, String limit, String money, String rate) {
        int[] fields = {R.id.et_limit, R.id.et_money, R.id.et_interest_rate};
        String[] values = {limit, money, rate};
        for (int i = 0; i < fields.length; i++) {
            EditText field = screen.findViewById(fields[i]);
            // Cleared first, so a value left from an earlier call is not extended.
            field.setText("");
            field.append(values[i]);
        }
        screen.findViewById(R.id.btn_calculate).performClick();
        return text(screen, R.id.tv_total_input) + " " + text(screen, R.id.tv_total_payment) + " "
                + text(screen, R.id.tv_total_earnings) + " " + text(screen, R.id.tv_total_rate);
    }

    @Test
    public void compoundInterestGrowsYearOnYear() throws Exception {
        Activity screen = open(FLCalculatorActivity.class);
        // 10000 × 1.05² = 11025, earnings 1025, and 1025 / 10000 is 10.25%; the invested amount is
        // shown without its separator.
        assertEquals("10000 11025.00 1025.00 10.25", calculate(screen, "2", "10,000", "5"));
        assertEquals("the field takes the thousands separator", "10,000", text(screen, R.id.et_money));
    }

    @Test
    public void simpleInterestIsChargedOnThePrincipal() throws Exception {
        Activity screen = open(LLCalculatorActivity.class);
        // 10000 × 5% × 2 = 1000 interest, so 11000 is paid back and the rate is 10.00%.
        assertEquals("10000 11000.00 1000.00 10.00", calculate(screen, "2", "10,000", "5"));
    }

    @Test
    public void monthsAreTwelfthsOfAYear() throws Exception {
        for (Class<? extends Activity> calculator : new Class[]{FLCalculatorActivity.class, LLCalculatorActivity.class}) {
            Activity screen = open(calculator);
            String years = calculate(screen, "2", "10000", "5");
            screen.findViewById(R.id.tv_unit).performClick();
            OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
            // Wheel index 1 selects months, confirmed through the OK button.
            picker.getWheelView().setValue(1);
            picker.getOkView().performClick();
            assertEquals("月 月", text(screen, R.id.tv_unit) + " " + text(screen, R.id.tv_unit_1));
            // 24 months must give exactly the result of 2 years.
            assertEquals(calculator.getSimpleName(), years, calculate(screen, "24", "10000", "5"));
        }
    }

    @Test
    public void anEmptyFieldIsNamedInsteadOfCalculating() throws Exception {
        String[][] cases = {{"", "10000", "5", "请输入定投总时间"}, {"2", "", "5", "请输入定投金额"},
                {"2", "10000", "", "请输入目标年化收益率"}};
        for (Class<? extends Activity> calculator : new Class[]{FLCalculatorActivity.class, LLCalculatorActivity.class}) {
            Activity screen = open(calculator);
            for (String[] c : cases) {
                // Nothing is calculated, so the four results keep their initial -.
                assertEquals("- - - -", calculate(screen, c[0], c[1], c[2]));
                // The toast names the one empty field.
                assertEquals(c[3], Screens.latestToast());
            }
        }
    }
}
