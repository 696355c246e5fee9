/*
 * Robolectric tests of the house tax calculator. One test drives CalcInterestRateActivity through
 * its new-house and resale panels, the year picker and the calculate button, then reads the result
 * screen it starts. The others open CalcInterestRateResultActivity directly with a filled
 * CalcInterestRateModel to check the deed-tax bands, stamp duty and the seller's taxes. Resale
 * prices are in units of ten thousand, so 100 stands for 1,000,000, while the new-house price is
 * per square metre and multiplied by the area. A last test checks that refused fields start
 * nothing.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Screens.type;
import static tai.mengzhu.circle.Screens.text;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.suifnjdv.cjnfusd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.activty.CalcInterestRateActivity;
import tai.mengzhu.circle.activty.CalcInterestRateResultActivity;
import tai.mengzhu.circle.entity.CalcInterestRateModel;
import tai.mengzhu.circle.util.LoanRatePicker;

@RunWith(RobolectricTestRunner.class)
public class CalcInterestRateTest {

    @Test
    public void resaleTaxesThroughTheScreens() throws Exception {
        Activity input = Robolectric.buildActivity(CalcInterestRateActivity.class).setup().get();
        View first = input.findViewById(R.id.cl_first), second = input.findViewById(R.id.cl_second);
        // The resale panel is the one shown when the screen opens; the radio buttons then switch
        // which of the two panels is visible.
        assertEquals(View.VISIBLE, second.getVisibility());
        input.findViewById(R.id.rb_new).performClick();
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.GONE, second.getVisibility());
        input.findViewById(R.id.rb_second).performClick();
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());

        TextView year = input.findViewById(R.id.tv_year);
        assertEquals("年限<2", year.getHint().toString());
        year.performClick();
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        // The picker's OK button is hidden, so a choice has to take effect as soon as the wheel
        // value changes.
        assertEquals(View.INVISIBLE, picker.getOkView().getVisibility());
        WheelView wheel = picker.getWheelView();
        assertArrayEquals(LoanRatePicker.INSTANCE.getLOAN_TERMS().toArray(), wheel.getDisplayedValues());
        wheel.setValue(1);
        // The value-change listener is called by hand with old 0 and new 1, so the screen sees the
        // change a scroll would report.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 1);
        assertEquals("2-5年", year.getText().toString());

        // Price fields are in ten thousands: 150 bought and 200 sold stand for 1,500,000 and
        // 2,000,000.
        type(input, R.id.et_area, "100");
        type(input, R.id.et_purchase_price, "150");
        type(input, R.id.et_selling_price, "200");
        input.findViewById(R.id.rb_not_first_t).performClick();
        input.findViewById(R.id.qib_calc).performClick();
        // Screens.next returns the activity the click started, here the result screen.
        Activity result = Screens.next(input);
        // 2,000,000 sold, 100 m², not first, 2-5 years: deed tax 2%, no VAT, income tax 1%.
        assertEquals("300", text(result, R.id.tv_commission));
        assertEquals("40000", text(result, R.id.tv_deed_tax));
        // Buyer total: 300 + 40000 = 40300.
        assertEquals("40300", text(result, R.id.tv_total));
        assertEquals("0", text(result, R.id.tv_value_added_tax));
        assertEquals("20000", text(result, R.id.tv_individual_income_tax));
        assertEquals("300", text(result, R.id.tv_commission1));
        assertEquals("1000", text(result, R.id.tv_stamp_duty1));
        // Seller total: VAT 0 + income tax 20000 + commission 300 + stamp duty 1000 (0.05% of
        // 2,000,000) = 21300.
        assertEquals("21300", text(result, R.id.tv_total1));
    }

    @Test
    public void newHouseDeedTaxBandsAndStampDuty() {
        // 1% below 90, 1.5% from 90, 3% from 140; stamp duty 0.05% only when not first.
        Activity a = result(1, 89, 10000, true, 0);
        // 89 m² at 10000 per m² is 890,000, taxed at 1%.
        assertEquals("8900", text(a, R.id.tv_deed_tax));
        assertEquals("0", text(a, R.id.tv_stamp_duty));
        // Total 9167 is the 8900 deed tax plus 267, which is 0.03% of 890,000; in the next case
        // 270 is the same share of 900,000.
        assertEquals("9167", text(a, R.id.tv_total));
        a = result(1, 90, 10000, false, 0);
        // At exactly 90 m² the 1.5% band applies: 900,000 × 1.5% = 13500, and not first adds 450
        // stamp duty.
        assertEquals("13500", text(a, R.id.tv_deed_tax));
        assertEquals("450", text(a, R.id.tv_stamp_duty));
        // 14220 = 13500 + 450 + 270.
        assertEquals("14220", text(a, R.id.tv_total));
        // 140 m² gives 1,400,000 at 3%.
        assertEquals("42000", text(result(1, 140, 10000, true, 0), R.id.tv_deed_tax));
    }

    @Test
    public void resaleDeedTaxBands() {
        // On 1,000,000: 1% below 90; from 90 1.5% first, 2% not first; 3% from 140 either way.
        assertEquals("10000", text(result(2, 89, 100, false, 0), R.id.tv_deed_tax));
        assertEquals("15000", text(result(2, 90, 100, true, 0), R.id.tv_deed_tax));
        // At 90 m² only the first-home flag changes the rate: 15000 versus 20000.
        assertEquals("20000", text(result(2, 90, 100, false, 0), R.id.tv_deed_tax));
        assertEquals("30000", text(result(2, 140, 100, true, 0), R.id.tv_deed_tax));
        assertEquals("30000", text(result(2, 140, 100, false, 0), R.id.tv_deed_tax));
    }

    @Test
    public void resaleSellerTaxesByYearsAndFirst() {
        // Under 2 years: VAT 1,000,000 / 1.05 * 5.6%; income tax 1% unless over 5 years and first.
        Activity a = result(2, 100, 100, true, 0);
        // 1,000,000 / 1.05 = 952,380.95, and 5.6% of that is 53333.33.
        assertEquals("53333.33", text(a, R.id.tv_value_added_tax));
        assertEquals("10000", text(a, R.id.tv_individual_income_tax));
        assertEquals("500", text(a, R.id.tv_stamp_duty1));
        // Seller total: 53333.33 + 10000 + 500 + 300 commission = 64133.33.
        assertEquals("64133.33", text(a, R.id.tv_total1));
        // Year index 2 is the longest holding period: with a first home, both VAT and income tax
        // drop to 0.
        a = result(2, 100, 100, true, 2);
        assertEquals("0", text(a, R.id.tv_value_added_tax));
        assertEquals("0", text(a, R.id.tv_individual_income_tax));
        // Only stamp duty 500 and commission 300 are left: 800.
        assertEquals("800", text(a, R.id.tv_total1));
        // The same period without the first-home flag still owes 1% income tax.
        assertEquals("10000", text(result(2, 100, 100, false, 2), R.id.tv_individual_income_tax));
    }

    @Test
    public void rejectedFieldKeepsResultClosed() {
        // The resale panel is active on opening, so the first click checks the selling price.
        Activity input = Robolectric.buildActivity(CalcInterestRateActivity.class).setup().get();
        type(input, R.id.et_area, "100");
        type(input, R.id.et_purchase_price, "150");
        type(input, R.id.et_selling_price, "0");
        input.findViewById(R.id.qib_calc).performClick();
        // A selling price of 0 is refused with this toast.
        assertEquals("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u51fa\u552e\u603b\u4ef7", Screens.latestToast());
        input.findViewById(R.id.rb_new).performClick();
        type(input, R.id.et_area1, "100");
        // A non-numeric unit price on the new-house panel is refused in the same way.
        type(input, R.id.et_unit_price, "abc");
        input.findViewById(R.id.qib_calc).performClick();
        assertEquals("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u623f\u5c4b\u5355\u4ef7", Screens.latestToast());
        // Neither refused click started the result screen.
        assertNull(shadowOf(input).getNextStartedActivity());
    }

    /**
     * Builds a model for type 1 (new house, price per m²) or type 2 (resale, one price used as
     * both purchase and selling price) and opens the result screen with it, skipping the input
     * screen.
     */
    private static Activity result(int type, double area, double price, boolean first, int year) {
        CalcInterestRateModel model = new CalcInterestRateModel();
        model.setType(type);
        model.setArea(area);
        if (type == 1) {
            model.setUnitPrice(price);
        } else {
            model.setPurchasePrice(price);
            model.setSellingPrice(price);
        }
        model.setFirst(first);
        model.setYear(year);
        return Screens.open(CalcInterestRateResultActivity.class, model);
    }
}
