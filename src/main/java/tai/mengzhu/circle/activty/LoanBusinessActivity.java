/*
 * Collects a commercial loan's inputs into a CalcLoanModel marked as type 2 and opens
 * LoanResultActivity with it. The flow matches the fund screen: edits to price or down payment
 * recompute the loan total, and the seek bar, repayment radio group and date picker write term,
 * flag and first repayment month into the model. The calculate button validates before launching.
 * A rate mode choice is added here: checking rb_lpr sets interestRateMode to 1 and reveals an
 * add-value row, and validateInput requires a positive add value only while that row is visible.
 * Listeners reach private state through the static accessors, and views are found once through
 * viewCache.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
public final class LoanBusinessActivity extends AdActivity {

    /**
     * One model per screen; init marks it as type 2, every listener writes into it, and the
     * calculate button hands this instance to the result screen.
     */
    private final CalcLoanModel calcModel = new CalcLoanModel();
    /**
     * Maps a view id to its found View; created lazily by findCachedViewById.
     */
    private HashMap viewCache;

    /**
     * The inner listeners in init call these static forwarders rather than the private members;
     * each one only passes its call through to a single target.
     */
    public static final void refreshCalcTotal(LoanBusinessActivity activity) {
        activity.updateCalcTotal();
    }

    public static final boolean checkInput(LoanBusinessActivity activity) {
        return activity.validateInput();
    }

    public static final CalcLoanModel getCalcModel(LoanBusinessActivity activity) {
        return activity.calcModel;
    }

    public static final Context getActivityContext(LoanBusinessActivity activity) {
        return activity.context;
    }

    public static final void showFirstRepaymentPicker(LoanBusinessActivity activity) {
        activity.showFirstRepaymentDialog();
    }

    /**
     * 更新计算所需总价
     */
    private final void updateCalcTotal() {
        // Reads price and down payment percentage fresh on each call, which both text watchers in
        // init trigger after any edit.
        EditText et_total_price = (EditText) findCachedViewById(R.id.et_total_price);
        Intrinsics.checkNotNullExpressionValue(et_total_price, "et_total_price");
        double totalPrice = NumberFormatter.parseSafely(et_total_price.getText()
                .toString());

        EditText et_down_payment = (EditText) findCachedViewById(R.id.et_down_payment_ratio);
        Intrinsics.checkNotNullExpressionValue(et_down_payment, "et_down_payment_ratio");
        double downPayment = NumberFormatter.parseSafely(et_down_payment.getText()
                .toString());

        // Recomputes only when both are positive; otherwise et_calc_total keeps its old text.
        if (totalPrice > 0 && downPayment > 0) {
            // Loan equals price minus the percentage share: price 200 and ratio 20 give 200 - 0.20
            // × 200 = 160.
            double tValue = totalPrice - ((downPayment / 100) * totalPrice);
            ((EditText) findCachedViewById(R.id.et_calc_total)).setText(NumberFormatter.format(tValue));
        }
    }

    /**
     * 验证数据
     */
    private final boolean validateInput() {
        // The local is reset to the same calcModel before each field, so all three writes land on
        // one object; price and ratio are stored before any check, even if validation later fails.
        CalcLoanModel model = this.calcModel;
        EditText et_total_price = (EditText) findCachedViewById(R.id.et_total_price);
        Intrinsics.checkNotNullExpressionValue(et_total_price, "et_total_price");
        // Price is typed in units of ten thousand, so 200 is stored as 2,000,000.
        model.setHouseAmount(NumberFormatter.parseSafely(et_total_price.getText().toString()) * 10000);

        model = this.calcModel;
        EditText et_down_payment_ratio = (EditText) findCachedViewById(R.id.et_down_payment_ratio);
        Intrinsics.checkNotNullExpressionValue(et_down_payment_ratio, "et_down_payment_ratio");
        model.setDownPaymentRatio(NumberFormatter.parseSafely(et_down_payment_ratio.getText().toString()));

        model = this.calcModel;
        EditText et_calc_total = (EditText) findCachedViewById(R.id.et_calc_total);
        Intrinsics.checkNotNullExpressionValue(et_calc_total, "et_calc_total");
        // The loan amount is taken from et_calc_total as it now reads, scaled the same way: 160
        // becomes 1,600,000.
        model.setAmount(NumberFormatter.parseSafely(et_calc_total.getText().toString()) * 10000);

        Toast toast;
        // Checks run in order: amount, then rate, then add value; the first failure returns false,
        // and later fields are not read, so they keep values from any earlier attempt.
        if (this.calcModel.getAmount() <= 0) {
            toast = Toast.makeText(this, "请输入正确的商业总额", Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
            return false;
        } else {
            // The rate is stored as typed, with no scaling, and must be above zero.
            this.calcModel.setInterestRate(NumberFormatter.parseSafely(((EditText) this.findCachedViewById(R.id.et_rate)).getText().toString()));
            if (this.calcModel.getInterestRate() <= 0) {
                toast = Toast.makeText(this, "请输入正确的利率", Toast.LENGTH_SHORT);
                toast.show();
                Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
                return false;
            } else {
                // The add-value check follows the row's visibility, not interestRateMode; the rate
                // mode listener sets both together, so LPR mode asks for an add value. While the
                // row is hidden, addValue is left as it was.
                LinearLayout ll_add_value = (LinearLayout) this.findCachedViewById(R.id.ll_add_value);
                Intrinsics.checkNotNullExpressionValue(ll_add_value, "ll_add_value");
                if (ll_add_value.getVisibility() == View.VISIBLE) {
                    this.calcModel.setAddValue(NumberFormatter.parseSafely(((EditText) this.findCachedViewById(R.id.et_add_value)).getText().toString()));
                    if (this.calcModel.getAddValue() <= 0) {
                        // This failure uses showErrorTip on the top bar rather than a toast like
                        // the two checks above.
                        showErrorTip((QMUITopBarLayout) this.findCachedViewById(R.id.topBar), "请输入正确的加点数值");
                        return false;
                    }
                }

                return true;
            }
        }
    }

    /**
     * Opens a wheel date picker preset to the model's first repayment year and month, with the day
     * fixed at 1 because only year and month are kept.
     */
    private final void showFirstRepaymentDialog() {
        DatePicker picker = LoanRatePicker.INSTANCE.createDatePicker(this.activity);
        picker.setTitle("第一次还款时间");
        picker.getWheelLayout()
                .setDefaultValue(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(this.calcModel.getFirstRepaymentYear(), this.calcModel.getFirstRepaymentMonth(), 1));
        picker.getWheelLayout()
                .setOnDateSelectedListener(new com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener() {
                    @Override
                    public final void onDateSelected(int year, int month, int day) {
                            // The picked year and month go into the model, and the label shows
                            // them in place of the hint; the picked day is dropped.
                            LoanBusinessActivity.getCalcModel(LoanBusinessActivity.this).setFirstRepaymentYear(year);
                            LoanBusinessActivity.getCalcModel(LoanBusinessActivity.this).setFirstRepaymentMonth(month);
                            TextView tv_first_time = (TextView) LoanBusinessActivity.this.findCachedViewById(R.id.tv_first_time);
                            Intrinsics.checkNotNullExpressionValue(tv_first_time, "tv_first_time");
                            tv_first_time.setText((year + "年" + month + "月"));
                    }
                });
        picker.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_business;
    }

    /**
     * Looks up a view by id, caching the result.
     */
    public View findCachedViewById(int id) {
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
        // Type 2 makes the result screen use the 商业购房 title; it is set once here, before any
        // listener can fire.
        this.calcModel.setType(2);
        ((QMUITopBarLayout) this.findCachedViewById(R.id.topBar)).setTitle("商业购房");
        ((QMUITopBarLayout) this.findCachedViewById(R.id.topBar)).addLeftBackImageButton()
                .setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    LoanBusinessActivity.this.finish();
                }
            });
        ((RadioGroup) this.findCachedViewById(R.id.rg_repay_method))
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Flag 1 only for rb_principal_interest; any other id, including -1 from a
                        // cleared group, gives 2, which makes the result screen open its second
                        // page.
                        LoanBusinessActivity.getCalcModel(LoanBusinessActivity.this).setFlag(
                                checkedId == R.id.rb_principal_interest ? 1 : 2);
                }
            });
        EditText et_total_price = (EditText) this.findCachedViewById(R.id.et_total_price);
        Intrinsics.checkNotNullExpressionValue(et_total_price, "et_total_price");
        et_total_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable it) {
                // Recomputes the loan total after each price edit; the down payment watcher below
                // does the same.
                LoanBusinessActivity.refreshCalcTotal(LoanBusinessActivity.this);
            }
        });
        EditText et_down_payment_ratio = (EditText) this.findCachedViewById(R.id.et_down_payment_ratio);
        Intrinsics.checkNotNullExpressionValue(et_down_payment_ratio, "et_down_payment_ratio");
        et_down_payment_ratio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable it) {
                LoanBusinessActivity.refreshCalcTotal(LoanBusinessActivity.this);
            }
        });

        ((SeekBar) this.findCachedViewById(R.id.sb_repay_count)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress starts at 0, so the term is progress + 1: progress 0 gives term 1
                    // and the label （1）.
                    LoanBusinessActivity.getCalcModel(LoanBusinessActivity.this).setTerm(progress + 1);
                    TextView tv_repay_count = (TextView) LoanBusinessActivity.this.findCachedViewById(R.id.tv_repay_count);
                    Intrinsics.checkNotNullExpressionValue(tv_repay_count, "tv_repay_count");
                    tv_repay_count.setText("（" + LoanBusinessActivity.getCalcModel(LoanBusinessActivity.this).getTerm() + "）");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        Calendar calendar = Calendar.getInstance();
        // MONTH is zero-based. Adding 1 turns January into 1.
        this.calcModel.setFirstRepaymentYear(calendar.get(Calendar.YEAR));
        this.calcModel.setFirstRepaymentMonth(calendar.get(Calendar.MONTH) + 1);
        TextView tv_first_time = (TextView) this.findCachedViewById(R.id.tv_first_time);
        Intrinsics.checkNotNullExpressionValue(tv_first_time, "tv_first_time");
        // The current month appears as a hint, but the model already holds it, so a calculation
        // works even if the picker is never opened.
        tv_first_time.setHint(this.calcModel.getFirstRepaymentYear() + "年" + this.calcModel.getFirstRepaymentMonth() + "月");

        ((TextView) this.findCachedViewById(R.id.tv_first_time)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LoanBusinessActivity.this.showFirstRepaymentDialog();
            }
        });

        ((RadioGroup) this.findCachedViewById(R.id.rg_rate_mode))
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(RadioGroup group, int checkedId) {
                    // rb_lpr gives mode 1; any other checked id gives 0.
                    LoanBusinessActivity.getCalcModel(LoanBusinessActivity.this).setInterestRateMode(checkedId == R.id.rb_lpr ? 1 : 0);
                        TextView tv_add_value = (TextView) LoanBusinessActivity.this.findCachedViewById(R.id.tv_add_value);
                        Intrinsics.checkNotNullExpressionValue(tv_add_value, "tv_add_value");
                        // tv_add_value is shown only in mode 1.
                        boolean visible = LoanBusinessActivity.getCalcModel(LoanBusinessActivity.this).getInterestRateMode() == 1;
                        tv_add_value.setVisibility(visible ? View.VISIBLE : View.GONE);
                        LinearLayout ll_add_value = (LinearLayout) LoanBusinessActivity.this.findCachedViewById(R.id.ll_add_value);
                        Intrinsics.checkNotNullExpressionValue(ll_add_value, "ll_add_value");
                        TextView tv_add_value1 = (TextView) LoanBusinessActivity.this.findCachedViewById(R.id.tv_add_value);
                        Intrinsics.checkNotNullExpressionValue(tv_add_value1, "tv_add_value");
                        // ll_add_value copies tv_add_value's visibility, so the label and its
                        // input row switch together, and validateInput reads that row's state.
                        visible = tv_add_value1.getVisibility() == View.VISIBLE;
                        ll_add_value.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            });

        ((QMUIAlphaImageButton) this.findCachedViewById(R.id.qib_calc)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                    // Only after validation has filled the model is it sent, with the activity's
                    // context, to the result screen.
                    if (LoanBusinessActivity.checkInput(LoanBusinessActivity.this)) {
                        LoanResultActivity.launcher.launch(LoanBusinessActivity.getActivityContext(LoanBusinessActivity.this), LoanBusinessActivity.getCalcModel(LoanBusinessActivity.this));
                    }
            }
        });
    }
}
