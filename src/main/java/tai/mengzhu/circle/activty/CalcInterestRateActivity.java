/*
 * Collects house data for one of two calculation types and hands it to the result screen. A radio
 * group sets the type on a shared model and shows only the matching input layout. A picker writes
 * the chosen year index into the same model. The calc button runs validation, which parses the
 * visible fields into that model and stops at the first non-positive value. Only when validation
 * passes is the model sent to CalcInterestRateResultActivity. The static helpers let the anonymous
 * listeners reach private members, and every view lookup goes through a lazily built cache.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.suifnjdv.cjnfusd.R;

import java.util.HashMap;

import tai.mengzhu.circle.util.LoanRatePicker;
import tai.mengzhu.circle.util.NumberFormatter;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.CalcInterestRateModel;

public final class CalcInterestRateActivity extends AdActivity {
    /**
     * Maps view id to View for findCachedViewById; it is created on the first lookup and uses
     * boxed Integer keys.
     */
    private HashMap viewCache;
    /**
     * The one model instance for this screen: the type listener, the year picker and checkInputs
     * all write into it, and the calc button passes it to the result launcher.
     */
    private final CalcInterestRateModel calcModel = new CalcInterestRateModel();

    /**
     * Static bridges used by the anonymous listener classes; isInputValid is not a pure check,
     * because checkInputs stores every parsed field in the model as it goes.
     */
    public static final boolean isInputValid(CalcInterestRateActivity activity) {
        return activity.checkInputs();
    }

    public static final CalcInterestRateModel getCalcModel(CalcInterestRateActivity activity) {
        return activity.calcModel;
    }

    public static final Context getContext(CalcInterestRateActivity activity) {
        return activity.mContext;
    }

    public static final void showYearPicker(CalcInterestRateActivity activity) {
        activity.showYearPicker();
    }

    /**
     * Validates the fields of the layout for the current type, writing each one into the model
     * before testing it. Type 1 reads area and unit price; any other type reads area, purchase
     * price and selling price. The first value that is 0 or less shows a toast and returns false,
     * and the values already written stay in the model. Because parseSafely turns empty or
     * unparsable text into 0, a blank area fails straight away.
     */
    private final boolean checkInputs() {
        Toast toast;
        RadioButton firstButton;
        CalcInterestRateModel model;
        if (this.calcModel.getType() == 1) {
            this.calcModel.setArea(NumberFormatter.parseSafely(((EditText) this.findCachedViewById(R.id.et_area1)).getText().toString()));
            if (this.calcModel.getArea() <= 0) {
                toast = Toast.makeText(this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u623f\u5c4b\u9762\u79ef", Toast.LENGTH_SHORT);
                toast.show();
                return false;
            } else {
                this.calcModel.setUnitPrice(NumberFormatter.parseSafely(((EditText) this.findCachedViewById(R.id.et_unit_price)).getText().toString()));
                if (this.calcModel.getUnitPrice() <= 0.0D) {
                    toast = Toast.makeText(this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u623f\u5c4b\u5355\u4ef7", Toast.LENGTH_SHORT);
                    toast.show();
                    return false;
                } else {
                    // Each successful branch only picks its own first-home radio button, so the
                    // single setFirst call after the branches covers both types.
                    model = this.calcModel;
                    firstButton = (RadioButton) this.findCachedViewById(R.id.rb_first_t1);
                }
            }
        } else {
            this.calcModel.setArea(NumberFormatter.parseSafely(((EditText) this.findCachedViewById(R.id.et_area)).getText().toString()));
            if (this.calcModel.getArea() <= 0) {
                toast = Toast.makeText(this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u623f\u5c4b\u9762\u79ef", Toast.LENGTH_SHORT);
                toast.show();
                return false;
            } else {
                this.calcModel.setPurchasePrice(NumberFormatter.parseSafely(((EditText) this.findCachedViewById(R.id.et_purchase_price)).getText().toString()));
                if (this.calcModel.getPurchasePrice() <= 0.0D) {
                    toast = Toast.makeText(this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8d2d\u7f6e\u603b\u4ef7\u683c", Toast.LENGTH_SHORT);
                    toast.show();
                    return false;
                } else {
                    this.calcModel.setSellingPrice(NumberFormatter.parseSafely(((EditText) this.findCachedViewById(R.id.et_selling_price)).getText().toString()));
                    if (this.calcModel.getSellingPrice() <= 0.0D) {
                        toast = Toast.makeText(this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u51fa\u552e\u603b\u4ef7", Toast.LENGTH_SHORT);
                        toast.show();
                        return false;
                    } else {
                        model = this.calcModel;
                        firstButton = (RadioButton) this.findCachedViewById(R.id.rb_first_t);
                    }
                }
            }
        }

        // The first flag comes from the radio button of the layout that was just validated, never
        // from the hidden one.
        model.setFirst(firstButton.isChecked());
        return true;
    }

    /**
     * Builds an OptionPicker over LoanRatePicker's term list. A selection writes the item text
     * into tv_year and the item position into the model's year. The picker opens on the model's
     * current year, so reopening it starts at the last choice.
     */
    private final void showYearPicker() {
        LoanRatePicker yearPicker = LoanRatePicker.INSTANCE;
        OptionPicker picker = yearPicker.createOptionPicker(this.activity);
        picker.setTitle("房产证年限");
        picker.setData(yearPicker.getLOAN_TERMS());
        picker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public final void onOptionSelected(int position, Object item) {
                TextView yearView = (TextView) CalcInterestRateActivity.this.findCachedViewById(R.id.tv_year);
                yearView.setText(item.toString());
                // The position is stored rather than the text; the result screen compares this
                // index with 0 and 2.
                CalcInterestRateActivity.getCalcModel(CalcInterestRateActivity.this).setYear(position);
            }
        });
        picker.setDefaultPosition(this.calcModel.getYear());
        picker.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calc_interest_rate;
    }

    /**
     * Memoizes findViewById by id. A null result is stored too, but the following get returns null
     * again, so a missing view is looked up afresh on each call instead of staying cached as
     * absent.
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
        ((QMUITopBarLayout) this.findCachedViewById(R.id.topBar)).setTitle("利率计算");
        ((QMUITopBarLayout) this.findCachedViewById(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CalcInterestRateActivity.this.finish();
            }
        });
        ((RadioGroup) this.findCachedViewById(R.id.rg_type)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_second, not only the first button, sets type 1.
                if (checkedId == R.id.rb_second) {
                    CalcInterestRateActivity.getCalcModel(CalcInterestRateActivity.this).setType(2);
                    ConstraintLayout secondLayout = (ConstraintLayout) CalcInterestRateActivity.this.findCachedViewById(R.id.cl_second);
                    // Only the layout for the chosen type is shown.
                    secondLayout.setVisibility(View.VISIBLE);
                    ConstraintLayout firstLayout = (ConstraintLayout) CalcInterestRateActivity.this.findCachedViewById(R.id.cl_first);
                    firstLayout.setVisibility(View.GONE);
                } else {
                    CalcInterestRateActivity.getCalcModel(CalcInterestRateActivity.this).setType(1);
                    ConstraintLayout secondLayout = (ConstraintLayout) CalcInterestRateActivity.this.findCachedViewById(R.id.cl_second);
                    secondLayout.setVisibility(View.GONE);
                    ConstraintLayout firstLayout = (ConstraintLayout) CalcInterestRateActivity.this.findCachedViewById(R.id.cl_first);
                    firstLayout.setVisibility(View.VISIBLE);
                }

            }
        });
        // Before anything is picked, the hint shows the term at the model's initial year index.
        TextView yearView = (TextView) this.findCachedViewById(R.id.tv_year);
        // year must be a valid index into getLOAN_TERMS(), or get throws.
        yearView.setHint(LoanRatePicker.INSTANCE.getLOAN_TERMS().get(this.calcModel.getYear()));
        ((TextView) this.findCachedViewById(R.id.tv_year)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CalcInterestRateActivity.showYearPicker(CalcInterestRateActivity.this);
            }
        });
        ((QMUIAlphaImageButton) this.findCachedViewById(R.id.qib_calc)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The model reaches the launcher only after checkInputs has filled it, so the
                // result screen sees the values that were just validated.
                if (CalcInterestRateActivity.isInputValid(CalcInterestRateActivity.this)) {
                    CalcInterestRateResultActivity.Launcher launcher = CalcInterestRateResultActivity.launcher;
                    Context context = CalcInterestRateActivity.getContext(CalcInterestRateActivity.this);
                    launcher.start(context, CalcInterestRateActivity.getCalcModel(CalcInterestRateActivity.this));
                }

            }
        });
    }
}
