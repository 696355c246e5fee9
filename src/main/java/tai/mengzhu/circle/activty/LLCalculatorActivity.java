/*
 * Computes simple interest from a duration, an amount and a yearly percentage rate, reusing the
 * activity_fl_calculator layout and its view ids. The validation and picker flow match the
 * compound calculator. calculate converts the rate and the duration, asks calculateTotal for the
 * final amount, then derives the gain and the gain percentage from the text already placed in the
 * result views. unitIndex is shared between the picker callback and calculate, and views come from
 * the findCachedView memo.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.suifnjdv.cjnfusd.R;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.dkzwm.widget.fet.MaskNumberEditText;

import tai.mengzhu.circle.R.id;
import tai.mengzhu.circle.util.BigDecimalUtils;
import tai.mengzhu.circle.ad.AdActivity;

public final class LLCalculatorActivity extends AdActivity {
    /**
     * Map from view id to view, created on first use by findCachedView.
     */
    private HashMap viewCache;
    /**
     * 0 selects years; any other picker position makes calculate treat the duration as months.
     */
    private int unitIndex;
    /**
     * Filled in initListeners with the year and month labels, in that order, which fixes what each
     * unitIndex value means.
     */
    private List<String> units = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fl_calculator;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout) findCachedView(id.topbar)).setTitle("利息计算器");
        ((QMUITopBarLayout) findCachedView(id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LLCalculatorActivity.this.onBackPressed();
            }
        });
        initListeners();
    }

    private final void initListeners() {
        this.units.add("年");
        this.units.add("月");
        ((TextView) findCachedView(id.tv_unit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The picker is rebuilt on every tap and preselects the last chosen unit.
                com.github.gzuliyujiang.wheelpicker.OptionPicker picker = new com.github.gzuliyujiang.wheelpicker.OptionPicker(LLCalculatorActivity.this.activity);
                picker.setData(units);
                picker.setDefaultPosition(unitIndex);
                picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public final void onOptionPicked(int position, Object item) {
                        // Both unit labels change together, and unitIndex is updated last, when
                        // the choice is made.
                        TextView unitView = (TextView) findCachedView(id.tv_unit);
                        unitView.setText(item.toString());
                        TextView unitView1 = (TextView) findCachedView(id.tv_unit_1);
                        unitView1.setText(item.toString());
                        unitIndex = position;
                    }
                });
                picker.show();
            }
        });
        ((ImageButton) findCachedView(id.btn_calculate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The three inputs are checked in turn, and only the first empty one is reported
                // before returning.
                if (((MaskNumberEditText) findCachedView(id.et_limit)).length() == 0) {
                    ToastUtils.showShort("请输入定投总时间");
                    return;
                }
                if (((MaskNumberEditText) findCachedView(id.et_money)).length() == 0) {
                    ToastUtils.showShort("请输入定投金额");
                    return;
                }
                if (((MaskNumberEditText) findCachedView(id.et_interest_rate)).length() == 0) {
                    ToastUtils.showShort("请输入目标年化收益率");
                    return;
                }
                calculate();
            }
        });
    }

    private final void calculate() {
        AppCompatEditText limitText = (MaskNumberEditText) findCachedView(id.et_limit);
        String periods = String.valueOf(limitText.getText());
        AppCompatEditText moneyText = (MaskNumberEditText) findCachedView(id.et_money);
        // Commas are removed so the amount parses as a number.
        String principal = StringsKt.replace(String.valueOf(moneyText.getText()), ",", "", false);
        AppCompatEditText rateText = (MaskNumberEditText) findCachedView(id.et_interest_rate);
        // The percentage becomes a fraction, e.g. 5 becomes 0.05.
        String rate = BigDecimalUtils.divide3(String.valueOf(rateText.getText()), "100");
        TextView totalInputView = (TextView) findCachedView(id.tv_total_input);
        totalInputView.setText(principal);
        TextView totalPaymentView = (TextView) findCachedView(id.tv_total_payment);
        // A month count is divided by 12 to three places, e.g. 6 becomes 0.5.
        if (unitIndex != 0) {
            periods = BigDecimalUtils.divide2(periods, "12", 3);
        }
        totalPaymentView.setText(calculateTotal(rate, periods, principal));
        TextView totalEarningsView = (TextView) findCachedView(id.tv_total_earnings);
        TextView paymentView = (TextView) findCachedView(id.tv_total_payment);
        // Reads the total back from the payment view, so this must follow the payment being set; a
        // total of 1100 on 1000 gives 100.
        totalEarningsView.setText(BigDecimalUtils.subtract3(paymentView.getText().toString(), principal));
        TextView totalRateView = (TextView) findCachedView(id.tv_total_rate);
        TextView earningsView = (TextView) findCachedView(id.tv_total_earnings);
        // Gain over amount to four places, then times 100 to two: 100 / 1000 = 0.1 becomes 10.
        totalRateView.setText(BigDecimalUtils.multiply2(BigDecimalUtils.divide2(earningsView.getText().toString(), principal, 4), "100", 2));
    }

    // Simple interest: the principal plus principal * rate * periods
    private final String calculateTotal(String rate, String periods, String principal) {
        // Example: rate 0.05 over 2 years gives a product of 0.1, and with an amount of 1000 the
        // total is 1100. The rate-times-period product is formed as a double and passed on as a
        // string.
        String r = BigDecimalUtils.add3("0", rate);
        double rateValue = Double.parseDouble(r);
        double periodValue = Double.parseDouble(periods);
        return BigDecimalUtils.multiplyThenAdd(principal, String.valueOf(rateValue * periodValue), principal);
    }

    // Looks up views by id once and caches them
    public View findCachedView(int i) {
        // A cached entry is returned directly; a null lookup result is stored but treated as a
        // miss, so it is retried on each call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
