/*
 * Robolectric tests of the mortgage calculators. The business and provident input screens are
 * filled through their fields, seek bar and date picker. LoanResultActivity is then checked
 * through its two pages: ResultLoan1Fragment with equal instalments and ResultLoan2Fragment with
 * equal principal. Each page builds its schedule on a worker thread, so schedule waits for the
 * rows before header, row and tab read them. The add value is in hundredths of a percent: 4.65
 * with 20 becomes 4.85%. Other tests check that a late calculation after the screen is destroyed
 * does not throw, and that missing inputs are refused.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Screens.type;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.suifnjdv.cjnfusd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.activty.LoanAccumulationFundActivity;
import tai.mengzhu.circle.activty.LoanBusinessActivity;
import tai.mengzhu.circle.activty.LoanResultActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.entity.CalcLoanDetailsResultModel;
import tai.mengzhu.circle.entity.CalcLoanModel;
import tai.mengzhu.circle.entity.CalcLoanResultModel;
import tai.mengzhu.circle.fragment.ResultLoan1Fragment;
import tai.mengzhu.circle.fragment.ResultLoan2Fragment;

@RunWith(RobolectricTestRunner.class)
public class LoanCalculatorTest {

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void turn(WheelView wheel, int value) {
        // The listener is called by hand with the old and new value, so the picker reacts as it
        // would to a scroll.
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /** Fills price, ratio and rate, sets the term and the first repayment through the picker. */
    private static void fill(Activity input, String rate, int years) {
        type(input, R.id.et_total_price, "300");
        type(input, R.id.et_down_payment_ratio, "30");
        // Loan = 300 × (1 − 30%) = 210, updated as the fields are typed.
        assertEquals("210.00", text(input.findViewById(R.id.et_calc_total)));
        type(input, R.id.et_rate, rate);
        ((SeekBar) input.findViewById(R.id.sb_repay_count)).setProgress(years - 1);
        // Progress counts from 0: setProgress(years − 1) must show years, so 19 gives （20）.
        assertEquals("（" + years + "）", text(input.findViewById(R.id.tv_repay_count)));
        input.findViewById(R.id.tv_first_time).performClick();
        // Turning the year and month wheels fills the first-repayment label without any confirm
        // click.
        DateWheelLayout wheels = ((DatePicker) ShadowDialog.getLatestDialog()).getWheelLayout();
        turn(wheels.getYearWheelView(), 2030);
        turn(wheels.getMonthWheelView(), 6);
        assertEquals("2030年6月", text(input.findViewById(R.id.tv_first_time)));
    }

    /** The page's schedule adapter, once its rows have come back from the worker thread. */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<CalcLoanDetailsResultModel, ?> schedule(Activity result, Class<?> page)
            throws Exception {
        for (Fragment fragment : ((LoanResultActivity) result).getSupportFragmentManager().getFragments()) {
            // The first fragment of the page's class is used; its RecyclerView's adapter holds the
            // schedule rows.
            if (page.isInstance(fragment)) {
                RecyclerView list = fragment.getView().findViewById(R.id.recycler_result_details);
                BaseQuickAdapter<CalcLoanDetailsResultModel, ?> adapter =
                        (BaseQuickAdapter<CalcLoanDetailsResultModel, ?>) list.getAdapter();
                // Waits until the worker thread's rows have arrived on the adapter.
                Screens.idleUntil(() -> !adapter.getData().isEmpty());
                return adapter;
            }
        }
        // Reached only when no fragment of that class is attached.
        throw new AssertionError(page + " not shown");
    }

    /** Header: first payment, sum, term, start year, then the six summary cells, one string. */
    @SuppressWarnings("unchecked")
    private static String header(BaseQuickAdapter<?, ?> adapter) {
        View head = adapter.getHeaderLayout();
        StringBuilder out = new StringBuilder(text(head.findViewById(R.id.tv_first_payment)));
        for (int id : new int[] {R.id.tv_loan_sum, R.id.tv_year, R.id.tv_start_year}) {
            out.append(" ").append(text(head.findViewById(id)));
        }
        RecyclerView grid = head.findViewById(R.id.recycler_result);
        // A cell's tip and tip value are appended only when the tip is not null, as in 首付比例3成.
        for (CalcLoanResultModel cell : ((BaseQuickAdapter<CalcLoanResultModel, ?>) grid.getAdapter()).getData()) {
            out.append(" ").append(cell.getTitle()).append(cell.getAmount())
                    .append(cell.getTip() == null ? "" : cell.getTip() + cell.getTipValue());
        }
        return out.toString();
    }

    private static String row(BaseQuickAdapter<CalcLoanDetailsResultModel, ?> adapter, int index) {
        // A negative index counts from the end: -1 with 12 rows reads index 11.
        CalcLoanDetailsResultModel item = adapter.getData().get(index < 0 ? adapter.getData().size() + index : index);
        // surplusS is what is still owed after that row, interest included: 1,200,000 plus 39,000
        // interest minus the first 106,000 paid leaves 1133000.00.
        return item.getAmountS() + " " + item.getAmountTip() + " " + item.getSurplusS();
    }

    private static String title(Activity result) {
        return ((QMUITopBarLayout) result.findViewById(R.id.topBar)).getTopBar().getTitle().toString();
    }

    private static int page(Activity result) {
        // Index of the page the result screen opened on: 0 for equal instalments, 1 for equal
        // principal.
        return ((ViewPager) result.findViewById(R.id.vp_result)).getCurrentItem();
    }

    @Test
    public void businessLoanOpensItsResult() throws Exception {
        Activity input = Robolectric.buildActivity(LoanBusinessActivity.class).setup().get();
        fill(input, "4.65", 20);
        // rb_principal chooses equal principal, which opens the result on page 1.
        input.findViewById(R.id.rb_principal).performClick();
        input.findViewById(R.id.rb_lpr).performClick();
        // LPR plus 20 hundredths of a percent: 4.65 + 0.20 = 4.85%.
        type(input, R.id.et_add_value, "20");
        input.findViewById(R.id.qib_calc).performClick();
        Activity result = Screens.next(input);
        assertEquals("商业购房", title(result));
        assertEquals(1, page(result));
        BaseQuickAdapter<CalcLoanDetailsResultModel, ?> rows = schedule(result, ResultLoan2Fragment.class);
        // 20 years of monthly rows.
        assertEquals(240, rows.getData().size());
        // First payment: 2,100,000 / 240 = 8750 principal plus 2,100,000 × 4.85% / 12 = 8487.50
        // interest. Total interest is 8487.50 × 241 / 2 = 1,022,743.75, shown as 102.27 in ten
        // thousands. The header shows the LPR rate without the add value.
        assertEquals("17237.50 312.27 年限：20 2030 房屋总价（万）300.00 总贷款（万）210.00 总利息（万）102.27"
                + " 首付（万）90.00首付比例3成 商业贷款（万）210.00LPR利率4.65 公积金贷款（万）-利率-", header(rows));
    }

    @Test
    public void providentLoanOpensItsResult() throws Exception {
        Activity input = Robolectric.buildActivity(LoanAccumulationFundActivity.class).setup().get();
        fill(input, "3.25", 15);
        input.findViewById(R.id.qib_calc).performClick();
        Activity result = Screens.next(input);
        assertEquals("公积金购房", title(result));
        // The default repayment method is equal instalments, on page 0.
        assertEquals(0, page(result));
        BaseQuickAdapter<CalcLoanDetailsResultModel, ?> rows = schedule(result, ResultLoan1Fragment.class);
        assertEquals(180, rows.getData().size());
        // 2,100,000 over 180 months at 3.25% gives a constant 14756.04; 180 payments minus the
        // loan leave about 556,087 interest, shown as 55.61.
        assertEquals("14756.04 210.00 年限：15 2030 房屋总价（万）300.00 总贷款（万）210.00 总利息（万）55.61"
                + " 首付（万）90.00首付比例3成 商业贷款（万）-基准利率- 公积金贷款（万）210.00利率3.25", header(rows));
    }

    /** Taps segment tab i (全部, 商业, 公积金): the schedule's title, size, first row and last balance. */
    private static String tab(BaseQuickAdapter<CalcLoanDetailsResultModel, ?> rows, int i) {
        ViewGroup strip = rows.getHeaderLayout().findViewById(R.id.stl_result_type);
        // The segment strip with 全部, 商业 and 公积金 must be shown before it is tapped.
        assertEquals(View.VISIBLE, strip.getVisibility());
        // The strip's first child holds the tab views, one per segment.
        ViewGroup tabs = (ViewGroup) strip.getChildAt(0);
        // The click replaces the adapter's data with the chosen part's schedule, which is read
        // straight after.
        tabs.getChildAt(i).performClick();
        List<CalcLoanDetailsResultModel> data = rows.getData();
        return text(rows.getHeaderLayout().findViewById(R.id.tv_title)) + " " + data.size() + " "
                + data.get(0).getAmountS() + " " + data.get(0).getAmountTip() + " " + data.get(data.size() - 1).getSurplusS();
    }

    @Test
    public void combinedLoanMergesBothParts() throws Exception {
        CalcLoanModel model = new CalcLoanModel();
        // Type 3 combines amount with interestRate, the provident part, and businessAmount with
        // businessInterestRate, the business part.
        model.setType(3);
        model.setTerm(1);
        model.setAmount(120000);
        model.setInterestRate(3.6);
        model.setBusinessAmount(240000);
        model.setBusinessInterestRate(4.8);
        // 120 hundredths of a percent raise the business rate to 6.0%, as its 1200 first-month
        // interest on 240,000 shows; the provident 360 is plain 3.6%.
        model.setAddValue(120);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Launched through LoanResultActivity.launcher from the main screen, so Screens.next can
        // pick up the started result.
        LoanResultActivity.launcher.launch(main, model);
        Activity result = Screens.next(main);
        assertEquals("组合购房", title(result));
        BaseQuickAdapter<CalcLoanDetailsResultModel, ?> installment = schedule(result, ResultLoan1Fragment.class);
        // %s is the total interest in ten thousands, which differs between the two methods.
        String parts = " 年限：1 0 房屋总价（万）- 总贷款（万）36.00 总利息（万）%s 首付（万）-首付比例-"
                + " 商业贷款（万）24.00基准利率4.8 公积金贷款（万）12.00利率3.6";
        // 20655.94 business plus 10196.07 provident. Interest is (20655.94 × 12 − 240,000) +
        // (10196.07 × 12 − 120,000) ≈ 10,224, shown as 1.02.
        assertEquals("30852.01 36.00" + String.format(parts, "1.02"), header(installment));
        // 240,000 at 0.5% a month over 12 months gives 20655.94 a month, with 1200 interest in the
        // first.
        assertEquals("商业还款计划 12 20655.94 本金19455.94+利息1200.00 0.00", tab(installment, 1));
        assertEquals("公积金还款计划 12 10196.07 本金9836.07+利息360.00 0.00", tab(installment, 2));
        // Tab 0 shows the two parts added together row by row.
        assertEquals("全部还款计划 12 30852.01 本金29292.01+利息1560.00 0.00", tab(installment, 0));
        BaseQuickAdapter<CalcLoanDetailsResultModel, ?> principal = schedule(result, ResultLoan2Fragment.class);
        // Equal principal starts at 20000 + 1200 and 10000 + 360. Interest is 1200 × 6.5 + 360 ×
        // 6.5 = 10,140, so 1.01, and 36 + 1.01 = 37.01.
        assertEquals("31560.00 37.01" + String.format(parts, "1.01"), header(principal));
        assertEquals("商业还款计划 12 21200.00 本金20000.00+利息1200.00 0.00", tab(principal, 1));
        assertEquals("公积金还款计划 12 10360.00 本金10000.00+利息360.00 0.00", tab(principal, 2));
        assertEquals("全部还款计划 12 31560.00 本金30000.00+利息1560.00 0.00", tab(principal, 0));
    }

    @Test
    public void schedulesRepayTheLoanAtTheRateWithItsAddOn() throws Exception {
        CalcLoanModel model = new CalcLoanModel();
        // Type 2 with only amount and interestRate; 5.8 plus the 20 add value is 6.0%, 0.5% a
        // month.
        model.setType(2);
        model.setTerm(1);
        model.setAmount(1200000);
        model.setInterestRate(5.8);
        model.setAddValue(20);
        Activity result = Screens.open(LoanResultActivity.class, model);
        BaseQuickAdapter<CalcLoanDetailsResultModel, ?> installment = schedule(result, ResultLoan1Fragment.class);
        // 1,200,000 at 0.5% for 12 months gives 103279.72 a month, of which 6000 is interest in
        // the first.
        assertEquals("103279.72 本金97279.72+利息6000.00 1136076.87", row(installment, 0));
        // Last row: 102765.89 principal, whose 0.5% is the 513.83 interest, and nothing remains.
        assertEquals("103279.72 本金102765.89+利息513.83 0.00", row(installment, -1));
        // The first 16 characters are the first payment and the next header value, 120.00 here.
        assertEquals("103279.72 120.00", header(installment).substring(0, 16));
        BaseQuickAdapter<CalcLoanDetailsResultModel, ?> principal = schedule(result, ResultLoan2Fragment.class);
        // 100000 principal each month plus interest on the balance left: 6000 first, 500 last.
        assertEquals("106000.00 本金100000.00+利息6000.00 1133000.00", row(principal, 0));
        assertEquals("100500.00 本金100000.00+利息500.00 0.00", row(principal, -1));
        // 123.90 is 120 plus the 39,000 total interest (6000 × 6.5) in ten thousands.
        assertEquals("106000.00 123.90", header(principal).substring(0, 16));
    }

    /** A page left before its worker thread is done: that late calculation must not throw. */
    @Test
    public void calculationAfterLeavingTheResultDoesNotThrow() throws Exception {
        CalcLoanModel model = new CalcLoanModel();
        model.setType(2);
        model.setTerm(1);
        model.setAmount(120000);
        model.setInterestRate(4.8);
        // The model is passed as the Model extra on an explicit intent, so the controller can be
        // kept and torn down later.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanResultActivity.class).putExtra("Model", model);
        ActivityController<LoanResultActivity> screen = Robolectric.buildActivity(LoanResultActivity.class, intent).setup();
        ResultLoan1Fragment installment = null;
        ResultLoan2Fragment principal = null;
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ResultLoan1Fragment) installment = (ResultLoan1Fragment) fragment;
            if (fragment instanceof ResultLoan2Fragment) principal = (ResultLoan2Fragment) fragment;
        }
        // Both pages finish their first schedule before the screen is torn down.
        schedule(screen.get(), ResultLoan1Fragment.class);
        schedule(screen.get(), ResultLoan2Fragment.class);
        // The screen is taken through pause, stop and destroy before either calculation runs
        // again.
        screen.pause().stop().destroy();
        // The instalment page's static entry point and the principal page's private calculate,
        // reached by reflection, must both return without throwing.
        ResultLoan1Fragment.runCalculate(installment);
        Method calculate = ResultLoan2Fragment.class.getDeclaredMethod("calculate");
        calculate.setAccessible(true);
        calculate.invoke(principal);
    }

    @Test
    public void calculateChecksItsInputs() throws Exception {
        Activity business = Robolectric.buildActivity(LoanBusinessActivity.class).setup().get();
        // With every field empty, the total is checked first.
        business.findViewById(R.id.qib_calc).performClick();
        assertEquals("请输入正确的商业总额", Screens.latestToast());
        type(business, R.id.et_calc_total, "100");
        business.findViewById(R.id.qib_calc).performClick();
        // With a total present, the rate is checked next.
        assertEquals("请输入正确的利率", Screens.latestToast());
        type(business, R.id.et_rate, "4.65");
        business.findViewById(R.id.rb_lpr).performClick();
        business.findViewById(R.id.qib_calc).performClick();
        // A missing add value under LPR is shown in a tip dialog rather than a toast, and it
        // blocks the result.
        Dialog tip = ShadowDialog.getLatestDialog();
        ArrayList<View> shown = new ArrayList<>();
        tip.getWindow().getDecorView().findViewsWithText(shown, "请输入正确的加点数值", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        assertTrue(tip.isShowing());
        assertNull(shadowOf(business).getNextStartedActivity());
        // Hidden again, the add-on row is not checked; 等额本息 chosen back gives flag 1, page 0.
        business.findViewById(R.id.rb_base_rate).performClick();
        business.findViewById(R.id.rb_principal).performClick();
        business.findViewById(R.id.rb_principal_interest).performClick();
        business.findViewById(R.id.qib_calc).performClick();
        assertEquals(0, page(Screens.next(business)));

        Activity provident = Robolectric.buildActivity(LoanAccumulationFundActivity.class).setup().get();
        // The provident screen checks its total and then the rate, in the same order.
        provident.findViewById(R.id.qib_calc).performClick();
        assertEquals("请输入正确的公积金总额", Screens.latestToast());
        type(provident, R.id.et_calc_total, "100");
        provident.findViewById(R.id.qib_calc).performClick();
        assertEquals("请输入正确的利率", Screens.latestToast());
        assertNull(shadowOf(provident).getNextStartedActivity());
    }
}
