/*
 * Collects a housing provident fund loan's inputs into one CalcLoanModel and opens
 * LoanResultActivity with it. These inputs are house price, down payment percentage, loan total,
 * rate, repayment method, term and first repayment month. init wires each widget to the model: the
 * radio group sets the flag, the seek bar sets the term, and the date picker sets the first
 * repayment year and month. Edits to the price or the down payment recompute the loan total field
 * through updateCalcTotal. Only the calculate button runs collectAndValidateInput, which copies
 * the text fields into the model and blocks the launch when the loan total or the rate is not
 * positive.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.suifnjdv.cjnfusd.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.HashMap;

import tai.mengzhu.circle.util.LoanRatePicker;
import tai.mengzhu.circle.util.NumberFormatter;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.CalcLoanModel;

/**
 * SetTextI18n is suppressed because labels are built by joining numbers with 年, 月 and full-width
 * brackets.
 */
@SuppressLint("SetTextI18n")
public final class LoanAccumulationFundActivity extends AdActivity {

    /**
     * A single model per screen: every listener writes into it, and the calculate button passes
     * this same instance on, so term, flag and first repayment month set earlier persist across
     * validation attempts.
     */
    private final CalcLoanModel calcModel = new CalcLoanModel();
    /**
     * Maps a view id to its found View; created lazily by findCachedViewById.
     */
    private HashMap viewCache;

    /**
     * Static pass-throughs that take the activity explicitly; each forwards to one private member
     * and adds no logic.
     */
    public static final void refreshCalcTotal(LoanAccumulationFundActivity activity) {
        activity.updateCalcTotal();
    }

    public static final boolean checkInput(LoanAccumulationFundActivity activity) {
        return activity.collectAndValidateInput();
    }

    public static final CalcLoanModel getCalcModel(LoanAccumulationFundActivity activity) {
        return activity.calcModel;
    }

    public static final Context getActivityContext(LoanAccumulationFundActivity activity) {
        return activity.context;
    }

    public static final void showFirstRepaymentPicker(LoanAccumulationFundActivity activity) {
        activity.showFirstRepaymentDialog();
    }

    /**
     * 更新计算所需总价
     */
    private final void updateCalcTotal() {
        // Reads price and down payment percentage from their fields each time, so the result
        // always reflects the current text of both.
        EditText et_total_price = (EditText) findCachedViewById(R.id.et_total_price);
        Intrinsics.checkNotNullExpressionValue(et_total_price, "et_total_price");
        double totalPrice = NumberFormatter.parseSafely(et_total_price.getText()
                .toString());
        EditText et_down_payment = (EditText) findCachedViewById(R.id.et_down_payment_ratio);
        Intrinsics.checkNotNullExpressionValue(et_down_payment, "et_down_payment_ratio");
        double downPayment = NumberFormatter.parseSafely(et_down_payment.getText()
                .toString());
        // Recomputes only when both values are positive; otherwise et_calc_total keeps its
        // previous text, so clearing the down payment leaves the last figure in place.
        if (totalPrice > 0 && downPayment > 0) {
            // Loan equals price minus the down payment percentage of it: price 100 and ratio 30
            // give 100 - 0.30 × 100 = 70, written in the same units as the price.
            double tValue = totalPrice - ((downPayment / 100) * totalPrice);
            ((EditText) findCachedViewById(R.id.et_calc_total)).setText(NumberFormatter.format(tValue));
        }
    }

    /**
     * 验证数据
     */
    private final boolean collectAndValidateInput() {
        // Price and loan total are typed in units of ten thousand and scaled by 10000, so 100
        // becomes 1,000,000; price and ratio are stored before any check and reach the model even
        // when validation fails.
        this.calcModel.setHouseAmount(
            NumberFormatter.parseSafely(((EditText) findCachedViewById(R.id.et_total_price)).getText()
            .toString()) * 10000);
        this.calcModel.setDownPaymentRatio(
            NumberFormatter.parseSafely(((EditText) findCachedViewById(R.id.et_down_payment_ratio)).getText()
            .toString()));
        // The loan amount is whatever et_calc_total holds now, whether set by updateCalcTotal or
        // typed directly; 70 is stored as 700,000.
        this.calcModel.setAmount(
            NumberFormatter.parseSafely(((EditText) findCachedViewById(R.id.et_calc_total)).getText()
            .toString()) * 10000);

        Toast toast;
        Context context;
        // Checks run in order, and the first failure shows a short toast and returns false; a
        // failed amount check skips reading the rate, so the model keeps any rate from an earlier
        // attempt.
        if (this.calcModel.getAmount() <= 0) {
            context = this;
            String msg = "请输入正确的公积金总额";
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
            return false;
        }

        // The rate is stored as typed, with no scaling; any value not above zero fails.
        this.calcModel.setInterestRate(
            NumberFormatter.parseSafely(((EditText) findCachedViewById(R.id.et_rate)).getText()
            .toString()));
        if (this.calcModel.getInterestRate() <= 0) {
            context = this;
            String msg = "请输入正确的利率";
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
            return false;
        }

        return true;
    }

    /**
     * Opens a wheel date picker preset to the model's first repayment month; picking a date stores
     * its year and month in the model and shows them, and the picked day is dropped.
     */
    private final void showFirstRepaymentDialog() {
        DatePicker picker = LoanRatePicker.INSTANCE.createDatePicker(this.activity);
        picker.setTitle("第一次还款时间");
        // The preset day is fixed at 1 because only year and month are kept; init seeds both
        // fields with the current month before the click listener is attached.
        picker.getWheelLayout().setDefaultValue(
            com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(this.calcModel.getFirstRepaymentYear(),
            this.calcModel.getFirstRepaymentMonth(),
            1));
        picker.getWheelLayout()
            .setOnDateSelectedListener(new com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener() {
            @Override
            public final void onDateSelected(int year, int month, int day) {
                LoanAccumulationFundActivity.this.calcModel.setFirstRepaymentYear(year);
                LoanAccumulationFundActivity.this.calcModel.setFirstRepaymentMonth(month);
                // Setting text here replaces the hint that init put on this label.
                TextView tv_first_time = (TextView) LoanAccumulationFundActivity.this
                    .findCachedViewById(R.id.tv_first_time);
                Intrinsics.checkNotNullExpressionValue(tv_first_time, "tv_first_time");
                (tv_first_time)
                .setText(year + "年" + month + "月");
            }
        });
        picker.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_accumulation_fund;
    }

    /**
     * Looks up a view by id, caching the result.
     */
    public View findCachedViewById(int id) {
        // The map is built on first lookup, and each found view is cached under its id; a null
        // result is stored too, but get then yields null again, so an id missing from the layout
        // is searched on every call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout) findCachedViewById(R.id.topBar)).setTitle("公积金购房");
        ((QMUITopBarLayout) findCachedViewById(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LoanAccumulationFundActivity.this.finish();
            }
        });
        ((RadioGroup) findCachedViewById(R.id.rg_repay_method))
            .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                // Flag 1 means rb_principal_interest is checked, and any other id, including -1
                // when the group is cleared, gives 2; LoanResultActivity opens its second page
                // when the flag is 2.
                LoanAccumulationFundActivity.this.calcModel.setFlag((R.id.rb_principal_interest == checkedId) ? 1 : 2);
            }
        });
        EditText et_total_price = (EditText) this.findCachedViewById(R.id.et_total_price);
        Intrinsics.checkNotNullExpressionValue(et_total_price, "et_total_price");
        // Recomputes the loan total after every price edit; the down payment field below does the
        // same, so a change to either keeps et_calc_total in step.
        et_total_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable it) {
                LoanAccumulationFundActivity.this.updateCalcTotal();
            }
        });
        EditText et_down_payment_ratio = (EditText) this.findCachedViewById(R.id.et_down_payment_ratio);
        Intrinsics.checkNotNullExpressionValue(et_down_payment_ratio, "et_down_payment_ratio");
        et_down_payment_ratio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable it) {
                LoanAccumulationFundActivity.this.updateCalcTotal();
            }
        });
        ((SeekBar) this.findCachedViewById(R.id.sb_repay_count))
            .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress starts at 0, so the term is progress + 1: progress 0 gives term 1 and
                // the label （1）.
                LoanAccumulationFundActivity.this.calcModel.setTerm(progress + 1);
                TextView tv_repay_count = (TextView) LoanAccumulationFundActivity.this.findCachedViewById(R.id.tv_repay_count);
                Intrinsics.checkNotNullExpressionValue(tv_repay_count, "tv_repay_count");
                tv_repay_count.setText("（" + LoanAccumulationFundActivity.this.calcModel.getTerm() + "）");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        Calendar calendar = Calendar.getInstance();
        // MONTH counts from 0. Adding 1 stores January as 1.
        this.calcModel.setFirstRepaymentYear(calendar.get(Calendar.YEAR));
        this.calcModel.setFirstRepaymentMonth(calendar.get(Calendar.MONTH) + 1);
        TextView tv_first_time = (TextView) this.findCachedViewById(R.id.tv_first_time);
        Intrinsics.checkNotNullExpressionValue(tv_first_time, "tv_first_time");
        // The current month is shown as a hint rather than text, but the model already holds it,
        // so the calculation can use it even if the picker is never opened.
        tv_first_time.setHint(this.calcModel.getFirstRepaymentYear() + "年" +
                this.calcModel.getFirstRepaymentMonth() + "月");
        ((TextView) this.findCachedViewById(R.id.tv_first_time))
            .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LoanAccumulationFundActivity.this.showFirstRepaymentDialog();
            }
        });
        ((QMUIAlphaImageButton) this.findCachedViewById(R.id.qib_calc))
            .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Validation writes the remaining fields into calcModel, and only on success is
                // that same model passed to the result screen.
                if (LoanAccumulationFundActivity.this.collectAndValidateInput()) {
                    LoanResultActivity.launcher.launch(LoanAccumulationFundActivity.this.context, LoanAccumulationFundActivity.this.calcModel);
                }
            }
        });
    }
}
