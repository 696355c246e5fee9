/*
 * Shows the fee and tax breakdown for a model passed in through its launch intent. init reads the
 * model under the key "Model" and closes the screen if it is missing; otherwise it stores the
 * model and calls bindResults. bindResults always shows a commission. For type 1 it derives deed
 * tax and stamp duty from area times unit price. Every other type works from the selling price
 * scaled by 10000 and fills a second group of totals as well. Launcher builds the intent with the
 * same key that init reads.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.suifnjdv.cjnfusd.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

import tai.mengzhu.circle.util.NumberFormatter;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.CalcInterestRateModel;

public final class CalcInterestRateResultActivity extends AdActivity {
    /**
     * Static entry point; other screens call launcher.start instead of building the intent
     * themselves.
     */
    public static final CalcInterestRateResultActivity.Launcher launcher = new CalcInterestRateResultActivity.Launcher(null);
    /**
     * Assigned in init before bindResults runs, and stays null when the intent carries no model.
     */
    private CalcInterestRateModel calcModel;
    private HashMap viewCache;

    /**
     * Example for type 1: area 100 and unit price 20000 give a base of 2,000,000. Area 100 falls
     * in the 90 to 140 band, so deed tax is 1.5 percent, which is 30000. Commission is 300. When
     * the first flag is off, stamp duty is 0.05 percent, which is 1000, for a total of 31300.
     */
    private final void bindResults() {
        CalcInterestRateModel model = this.calcModel;

        // commission: 3 per unit of area
        double commission = model.getArea() * 3;
        TextView commissionView = (TextView) this.findCachedViewById(R.id.tv_commission);
        commissionView.setText(NumberFormatter.format(commission, true));
        // Type 1 returns early; every other type value falls through to the selling-price
        // calculation below.
        if (model.getType() == 1) {
            double deedTax;
            if (model.getArea() < 90) {
                deedTax = model.getArea() * model.getUnitPrice() * 0.01;
            } else if (model.getArea() < 140) {
                deedTax = model.getArea() * model.getUnitPrice() * 0.015;
            } else {
                deedTax = model.getArea() * model.getUnitPrice() * 0.03;
            }

            double stampDuty = 0.0;
            if (!model.getFirst()) {
                stampDuty = model.getArea() * model.getUnitPrice() * 0.0005;
            }

            TextView totalView = (TextView) this.findCachedViewById(R.id.tv_total);
            totalView.setText(NumberFormatter.format(commission + deedTax + stampDuty, true));
            TextView deedTaxView = (TextView) this.findCachedViewById(R.id.tv_deed_tax);
            deedTaxView.setText(NumberFormatter.format(deedTax, true));
            TextView stampDutyView = (TextView) this.findCachedViewById(R.id.tv_stamp_duty);
            stampDutyView.setText(NumberFormatter.format(stampDuty, true));
            return;
        }

        // the selling price is entered in ten-thousands
        double sellingPrice = model.getSellingPrice() * 10000;
        double deedTax;
        // Deed tax bands on the scaled selling price: under 90 area is 1 percent; first with under
        // 140 is 1.5 percent; not first with under 140 is 2 percent; 140 and above is 3 percent
        // either way. Example: 200 becomes 2,000,000, and not first with area 120 gives 40000.
        if (model.getArea() < 90) {
            deedTax = sellingPrice * 0.01;
        } else if (model.getFirst() && model.getArea() < 140) {
            deedTax = sellingPrice * 0.015;
        } else {
            double rate;
            if (!model.getFirst()) {
                if (model.getArea() < 140) {
                    rate = 0.02;
                } else {
                    rate = 0.03;
                }
            } else {
                rate = 0.03;
            }
            deedTax = rate * sellingPrice;
        }

        // tv_total shows deed tax plus commission only; the value added tax, income tax and stamp
        // duty are summed separately into tv_total1.
        TextView totalView = (TextView) this.findCachedViewById(R.id.tv_total);
        totalView.setText(NumberFormatter.format(deedTax + commission, true));
        TextView deedTaxView = (TextView) this.findCachedViewById(R.id.tv_deed_tax);
        deedTaxView.setText(NumberFormatter.format(deedTax, true));

        double valueAddedTax;
        // Only year index 0 carries value added tax, worked out on the price net of 5 percent.
        // Example: 2,000,000 / 1.05 * 0.056 is about 106,666.67.
        if (model.getYear() == 0) {
            valueAddedTax = sellingPrice / 1.05 * 0.056;
        } else {
            valueAddedTax = 0.0;
        }

        double incomeTax = 0.0;
        // Income tax is 1 percent for every year index except 2; at index 2 it stays 0 when the
        // first flag is set.
        if (model.getYear() == 2) {
            if (!model.getFirst()) {
                incomeTax = sellingPrice * 0.01;
            }
        } else {
            incomeTax = sellingPrice * 0.01;
        }

        double stampDuty = 0.0005 * sellingPrice;
        TextView total1View = (TextView) this.findCachedViewById(R.id.tv_total1);
        total1View.setText(NumberFormatter.format(valueAddedTax + incomeTax + commission + stampDuty, true));
        TextView valueAddedTaxView = (TextView) this.findCachedViewById(R.id.tv_value_added_tax);
        valueAddedTaxView.setText(NumberFormatter.format(valueAddedTax, true));
        TextView incomeTaxView = (TextView) this.findCachedViewById(R.id.tv_individual_income_tax);
        incomeTaxView.setText(NumberFormatter.format(incomeTax, true));
        TextView commission1View = (TextView) this.findCachedViewById(R.id.tv_commission1);
        // Copies the already formatted commission text instead of formatting it again, so
        // tv_commission must be filled first, as it is at the top of this method.
        TextView sourceCommissionView = (TextView) this.findCachedViewById(R.id.tv_commission);
        commission1View.setText(sourceCommissionView.getText());
        TextView stampDuty1View = (TextView) this.findCachedViewById(R.id.tv_stamp_duty1);
        stampDuty1View.setText(NumberFormatter.format(stampDuty, true));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calc_interest_rate_result;
    }

    /**
     * Same memoizing lookup as in the input screen; a null from findViewById is stored but looked
     * up again on the next call.
     */
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    protected void init() {
        // The key "Model" must match the one Launcher.start writes; without the extra the screen
        // closes before any view is bound.
        CalcInterestRateModel model = this.getIntent().getParcelableExtra("Model");
        if (model == null) {
            this.finish();
        } else {
            this.calcModel = model;
            ((QMUITopBarLayout) this.findCachedViewById(R.id.topBar)).setTitle("利率计算结果");
            ((QMUITopBarLayout) this.findCachedViewById(R.id.topBar)).addLeftBackImageButton()
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            CalcInterestRateResultActivity.this.finish();
                        }
                    });
            // Runs last, once calcModel is set, because bindResults reads the model with no null
            // check.
            this.bindResults();
        }
    }

    /**
     * Stateless helper held in the static launcher field; the constructor taking
     * DefaultConstructorMarker just delegates to the private one, which lets the field be created
     * with null.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, CalcInterestRateModel model) {
            // The model goes in as a Parcelable extra under "Model", the key init reads back.
            context.startActivity(new Intent(context, CalcInterestRateResultActivity.class).putExtra("Model", model));
        }
    }
}
