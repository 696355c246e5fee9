/*
 * Shows the results of a loan-repayment calculation for a loan described by a parcelable model in
 * the fragment arguments. onAttach reads the model, and initViews builds the schedule list and its
 * header, then starts a worker thread that runs calculate. calculate fills the summary rows and
 * the monthly schedule lists, using addDetails for each schedule, then posts updateHeader to the
 * main thread. updateHeader hands those lists to the two adapters and writes the header texts. The
 * worker thread and the tab listener share the schedule lists, so the tab strip stays hidden until
 * updateHeader has run.
 */
package tai.mengzhu.circle.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;

import tai.mengzhu.circle.R;
import tai.mengzhu.circle.util.NumberFormatter;
import tai.mengzhu.circle.adapter.LoanDetailsResultAdapter;
import tai.mengzhu.circle.adapter.LoanResultAdapter;
import tai.mengzhu.circle.base.BaseFragment;
import tai.mengzhu.circle.entity.CalcLoanDetailsResultModel;
import tai.mengzhu.circle.entity.CalcLoanModel;
import tai.mengzhu.circle.entity.CalcLoanResultModel;

/**
 * The annotation silences the lint warning about text built by concatenation, which the setText
 * calls in this class do with numbers and labels.
 */
@SuppressLint({"SetTextI18n"})
public final class ResultLoan1Fragment extends BaseFragment {
    // The shared factory; the null argument only selects the public constructor, which forwards to
    // the private one.
    public static final Factory FACTORY = new Factory(null);
    // Set in onAttach, either from the "Model" argument or from a fresh default model, so the view
    // and calculation code can read it without a null check.
    private CalcLoanModel calcModel;
    // Built in initViews and used both by updateHeader and by the tab listener, which swaps the
    // list it shows.
    private LoanDetailsResultAdapter detailsAdapter;
    // Inflated by createHeaderView; each method that reads it throws through Intrinsics while it
    // is still null.
    private View headerView;
    // Maps a view id to the view found in the fragment layout; findViewCache creates it lazily and
    // onDestroyView empties it.
    private HashMap viewCache;
    private LoanResultAdapter resultAdapter;
    // Summary cells for the header grid in display order: house price, total loan, total interest,
    // down payment, business loan and provident loan.
    private final ArrayList<CalcLoanResultModel> resultList = new ArrayList<>();
    // The schedule shown by default and under the first tab: one row per month for a single loan,
    // or the month-by-month sums of both parts for a combined loan (type 3).
    private final ArrayList<CalcLoanDetailsResultModel> detailsList = new ArrayList<>();
    // Monthly rows for the business part of a combined loan, filled by addDetails with mode 2.
    private final ArrayList<CalcLoanDetailsResultModel> businessDetails = new ArrayList<>();
    // Monthly rows filled by addDetails with mode 1, which in a combined loan is the part on
    // amount at the plain interest rate.
    private final ArrayList<CalcLoanDetailsResultModel> providentDetails = new ArrayList<>();

    // Runs on the main thread after calculate has filled resultList and the detail lists.
    // totalFirstRepay is the monthly installment, which is the sum of both installments for a
    // combined loan, and baseTotal is the loan sum in yuan.
    private final void updateHeader(double totalFirstRepay, double baseTotal) {
        View view = this.headerView;
        if (view != null) {
            ((TextView) view.findViewById(R.id.tv_first_payment_tip)).setText("每月还款本金相同（元）");
        } else {
            // Intrinsics throws UninitializedPropertyAccessException here, so the throw null after
            // it is never reached; the same pair guards every later lookup.
            Intrinsics.throwUninitializedPropertyAccessException("mHeaderView");
            throw null;
        }
        View view2 = this.headerView;
        if (view2 != null) {
            TextView textView = (TextView) view2.findViewById(R.id.tv_first_payment);
            Intrinsics.checkNotNullExpressionValue(textView, "mHeaderView.tv_first_payment");
            // The formatted monthly installment, which is the first figure in the header.
            textView.setText(NumberFormatter.format(totalFirstRepay));
            View view3 = this.headerView;
            if (view3 != null) {
                TextView textView2 = (TextView) view3.findViewById(R.id.tv_loan_sum);
                Intrinsics.checkNotNullExpressionValue(textView2, "mHeaderView.tv_loan_sum");
                // Amounts are kept in yuan and the header shows units of ten thousand, so
                // 1,500,000 becomes 150 before formatting.
                textView2.setText(NumberFormatter.format(baseTotal / 10000));
                LoanResultAdapter loanResultAdapter2 = this.resultAdapter;
                if (loanResultAdapter2 != null) {
                    // Hands the summary rows to the grid; calculate adds all of them before it
                    // posts this call, so the grid gets the complete set.
                    loanResultAdapter2.setList(this.resultList);
                    View view4 = this.headerView;
                    if (view4 != null) {
                        TextView textView3 = (TextView) view4.findViewById(R.id.tv_year);
                        Intrinsics.checkNotNullExpressionValue(textView3, "mHeaderView.tv_year");
                        textView3.setText("年限：" + this.calcModel.getTerm());
                        View view5 = this.headerView;
                        if (view5 != null) {
                            TextView textView4 = (TextView) view5.findViewById(R.id.tv_start_year);
                            Intrinsics.checkNotNullExpressionValue(textView4, "mHeaderView.tv_start_year");
                            textView4.setText(String.valueOf(this.calcModel.getFirstRepaymentYear()));
                            LoanDetailsResultAdapter loanDetailsResultAdapter2 = this.detailsAdapter;
                            if (loanDetailsResultAdapter2 != null) {
                                // Shows detailsList, which matches the first tab that a combined
                                // loan starts on.
                                loanDetailsResultAdapter2.setList(this.detailsList);
                                // The lists are complete now, so a combined loan's tabs may hand them on.
                                if (this.calcModel.getType() == 3) {
                                    // view5 is the header, where createHeaderView set up the tab
                                    // strip and hid it.
                                    view5.findViewById(R.id.stl_result_type).setVisibility(View.VISIBLE);
                                }
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mHeaderView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mHeaderView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mResultAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mHeaderView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mHeaderView");
            throw null;
        }
    }

    // These static bridges let the worker task and the tab listener reach the fragment's private
    // members.
    public static final void runCalculate(ResultLoan1Fragment fragment) {
        fragment.calculate();
    }

    // Throws through Intrinsics if initViews has not yet built the adapter.
    public static final LoanDetailsResultAdapter getDetailsAdapter(ResultLoan1Fragment fragment) {
        LoanDetailsResultAdapter loanDetailsResultAdapter = fragment.detailsAdapter;
        if (loanDetailsResultAdapter != null) {
            return loanDetailsResultAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    public static final View getHeaderView(ResultLoan1Fragment fragment) {
        View view = fragment.headerView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mHeaderView");
        throw null;
    }

    // Returns the field itself rather than a new list, so the caller sees the rows that calculate
    // wrote.
    public static final ArrayList getBusinessDetails(ResultLoan1Fragment fragment) {
        return fragment.businessDetails;
    }

    public static final ArrayList getProvidentDetails(ResultLoan1Fragment fragment) {
        return fragment.providentDetails;
    }

    public static final ArrayList getDetailsList(ResultLoan1Fragment fragment) {
        return fragment.detailsList;
    }

    // Called from the Runnable posted by calculate, so it runs on the main thread.
    public static final void updateResult(ResultLoan1Fragment fragment, double totalFirstRepay, double baseTotal) {
        fragment.updateHeader(totalFirstRepay, baseTotal);
    }

    // Works out the equal-installment payment P·r·(1+r)^n / ((1+r)^n − 1), where r is the monthly
    // rate and n is term·12 months. For example, P = 120,000 at a 6% annual rate over one year
    // gives r = 0.005, n = 12 and (1+r)^n ≈ 1.061678, so the payment is about 10,327.97 and the
    // interest is 12·10,327.97 − 120,000 ≈ 3,935.6. A zero rate or a zero term makes the divisor
    // zero and the result NaN. Runs on the worker thread.
    private final void calculate() {
        int months = this.calcModel.getTerm() * 12;
        // A holder rather than a local double, so the Runnable at the end can read the payment; in
        // the combined case both installments are added into it.
        Ref.DoubleRef baseMonthRepay = new Ref.DoubleRef();
        baseMonthRepay.element = 0.0d;
        double sumAmount;
        double sumInterest;
        // Type 3 is a combined loan: one schedule is computed on amount and another on
        // businessAmount, and the two are then summed.
        if (this.calcModel.getType() == 3) {
            sumAmount = this.calcModel.getAmount() + this.calcModel.getBusinessAmount();
            // Equal-installment payment for the amount part
            double amountRate = this.calcModel.getInterestRate() / 100 / 12;
            double amountPow = Math.pow(1 + amountRate, months);
            double amountMonthRepay = this.calcModel.getAmount() * amountRate * amountPow / (amountPow - 1);
            baseMonthRepay.element += amountMonthRepay;
            // The interest is everything paid over the term minus the amount borrowed.
            double amountInterest = 0.0d + (amountMonthRepay * months - this.calcModel.getAmount());
            // Mode 1 writes this schedule into providentDetails.
            addDetails(amountRate, amountMonthRepay, amountInterest, 1);
            // Equal-installment payment for the business amount part
            double businessRate = (this.calcModel.getBusinessInterestRate() + this.calcModel.getAddValue() / 100) / 100 / 12;
            double businessPow = Math.pow(1 + businessRate, months);
            double businessMonthRepay = this.calcModel.getBusinessAmount() * businessRate * businessPow / (businessPow - 1);
            baseMonthRepay.element += businessMonthRepay;
            double businessInterest = months * businessMonthRepay - this.calcModel.getBusinessAmount() + 0.0d;
            // Mode 2 writes this schedule into businessDetails, and addDetails runs it against
            // businessAmount.
            addDetails(businessRate, businessMonthRepay, businessInterest, 2);
            sumInterest = amountInterest + businessInterest;
            // Both schedules span term·12 months, so when both lists start empty their sizes
            // match, and month i of one is summed with month i of the other into a single display
            // row.
            if (this.businessDetails.size() == this.providentDetails.size()) {
                int size = this.providentDetails.size();
                for (int i = 0; i < size; i++) {
                    Object objectA = this.businessDetails.get(i);
                    Intrinsics.checkNotNullExpressionValue(objectA, "mResultDetailsData1[i]");
                    CalcLoanDetailsResultModel calcLoanDetailsResultModel = (CalcLoanDetailsResultModel) objectA;
                    Object objectB = this.providentDetails.get(i);
                    Intrinsics.checkNotNullExpressionValue(objectB, "mResultDetailsData2[i]");
                    CalcLoanDetailsResultModel calcLoanDetailsResultModel2 = (CalcLoanDetailsResultModel) objectB;
                    // Each combined cell adds the raw values of the two parts: the installment
                    // here, then the principal, interest and remaining balance below.
                    String amountCopy = NumberFormatter.format(calcLoanDetailsResultModel.getAmount() + calcLoanDetailsResultModel2.getAmount());
                    Intrinsics.checkNotNullExpressionValue(amountCopy, "ThisUtils.toScale(item1.amount + item2.amount)");
                    String interestCopy = "本金" + NumberFormatter.format(calcLoanDetailsResultModel.getPayPrincipal() + calcLoanDetailsResultModel2.getPayPrincipal()) + "+利息" + NumberFormatter.format(calcLoanDetailsResultModel.getInterest() + calcLoanDetailsResultModel2.getInterest());
                    String surplusCopy = NumberFormatter.format(calcLoanDetailsResultModel.getSurplus() + calcLoanDetailsResultModel2.getSurplus());
                    Intrinsics.checkNotNullExpressionValue(surplusCopy, "ThisUtils.toScale(item1.surplus + item2.surplus)");
                    // This constructor builds the row from the three formatted texts only:
                    // payment, principal-plus-interest breakdown and remaining balance.
                    CalcLoanDetailsResultModel item = new CalcLoanDetailsResultModel(amountCopy, interestCopy, surplusCopy);
                    this.detailsList.add(item);
                }
            }
        } else {
            // Every type other than 3 is a single loan on amount, with addValue scaled by 1/100
            // added to interestRate, as in the business part above.
            sumAmount = this.calcModel.getAmount();
            double monthRate = (this.calcModel.getInterestRate() + this.calcModel.getAddValue() / 100) / 100 / 12;
            double tempA = Math.pow(1 + monthRate, months);
            baseMonthRepay.element = this.calcModel.getAmount() * monthRate * tempA / (tempA - 1);
            sumInterest = baseMonthRepay.element * months - this.calcModel.getAmount();
            // Mode 0 writes the rows straight into detailsList.
            addDetails(monthRate, baseMonthRepay.element, sumInterest, 0);
        }
        // A house price of exactly zero counts as not entered and shows "-".
        this.resultList.add(new CalcLoanResultModel("房屋总价（万）", this.calcModel.getHouseAmount() == 0.0d ? "-" : NumberFormatter.format(this.calcModel.getHouseAmount() / 10000), null, null));
        String copy1 = NumberFormatter.format(sumAmount / 10000);
        Intrinsics.checkNotNullExpressionValue(copy1, "ThisUtils.toScale(sumAmount / 10000)");
        this.resultList.add(new CalcLoanResultModel("总贷款（万）", copy1, null, null));
        String interestTotalCopy = NumberFormatter.format(sumInterest / 10000);
        Intrinsics.checkNotNullExpressionValue(interestTotalCopy, "ThisUtils.toScale(sumInterest / 10000)");
        this.resultList.add(new CalcLoanResultModel("总利息（万）", interestTotalCopy, null, null));
        // The down payment in units of ten thousand is house price × ratio / 100 / 10000, so
        // 2,000,000 at a ratio of 30 gives 60; it shows "-" when the price or the ratio is zero.
        String firstPayment = this.calcModel.getHouseAmount() == 0.0d ? "-" : !(this.calcModel.getDownPaymentRatio() == 0.0d) ? NumberFormatter.format((this.calcModel.getHouseAmount() * (this.calcModel.getDownPaymentRatio() / 100)) / 10000) : "-";
        Intrinsics.checkNotNullExpressionValue(firstPayment, "if (mCalcModel.houseAmou…mentRatio / 100) / 10000)");
        // The ratio is shown in tenths and truncated by the int cast, so both 30 and 35 show 3,
        // followed by the unit character.
        String firstPaying = this.calcModel.getDownPaymentRatio() == 0.0d ? "-" : (int) (this.calcModel.getDownPaymentRatio() / 10) + "成";
        this.resultList.add(new CalcLoanResultModel("首付（万）", firstPayment, "首付比例", firstPaying));
        String businessLoan;
        // Type 2 is a business-only loan held in amount, type 3 takes businessAmount, and any
        // other type has no business part.
        switch (this.calcModel.getType()) {
            case 2:
                businessLoan = NumberFormatter.format(this.calcModel.getAmount() / 10000);
                break;
            case 3:
                businessLoan = NumberFormatter.format(this.calcModel.getBusinessAmount() / 10000);
                break;
            default:
                businessLoan = "-";
                break;
        }
        // Interest-rate mode 0 picks the first label, and any other value picks the second.
        String interestRateMode = this.calcModel.getInterestRateMode() == 0 ? "基准利率" : "LPR利率";
        String businessRateText;
        switch (this.calcModel.getType()) {
            case 2:
                businessRateText = String.valueOf(this.calcModel.getInterestRate());
                break;
            case 3:
                businessRateText = String.valueOf(this.calcModel.getBusinessInterestRate());
                break;
            default:
                businessRateText = "-";
                break;
        }
        this.resultList.add(new CalcLoanResultModel("商业贷款（万）", businessLoan, interestRateMode, businessRateText));
        // The provident cell shows amount for every type except 2, the business-only case handled
        // above.
        String providentLoan = this.calcModel.getType() == 2 ? "-" : NumberFormatter.format(this.calcModel.getAmount() / 10000);
        Intrinsics.checkNotNullExpressionValue(providentLoan, "if (mCalcModel.type == 2…CalcModel.amount / 10000)");
        String providentRateText = this.calcModel.getType() != 2 ? String.valueOf(this.calcModel.getInterestRate()) : "-";
        this.resultList.add(new CalcLoanResultModel("公积金贷款（万）", providentLoan, "利率", providentRateText));
        // sumAmount is assigned in two branches, so a final copy is taken for the Runnable to
        // read. The monthly payment is read from baseMonthRepay.element, which holds the sum of both
        // parts in the combined case.
        final double loanSum = sumAmount;
        // The calculation runs off the main thread, so the header and adapter updates are posted
        // back to it. A fragment detached by then has no activity, and nothing is posted.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Passes the summed monthly installment and the loan sum in yuan.
                ResultLoan1Fragment.updateResult(ResultLoan1Fragment.this, baseMonthRepay.element, loanSum);
            }
        });
    }

    // Builds one row per month of an amortising schedule. monthRate is the monthly rate,
    // monthRepay is the fixed installment and interestTotal is the total interest over
    // the term. mode picks the target list: 1 is providentDetails, 2 is businessDetails, anything
    // else is detailsList.
    private final void addDetails(double monthRate, double monthRepay, double interestTotal, int mode) {
        // Uses the same month count as calculate, so each call adds term·12 rows to one list, and
        // none for a term of zero or less.
        int monthCount = this.calcModel.getTerm() * 12;
        // The second schedule of a combined loan runs on the business amount
        double principal = mode == 2 ? this.calcModel.getBusinessAmount() : this.calcModel.getAmount();
        double paidTotal = 0.0d;
        double paidPrincipal = 0.0d;
        if (1 <= monthCount) {
            int i2 = 1;
            do {
                CalcLoanDetailsResultModel resultModel;
                int month = i2;
                // Each month's interest is charged on the principal still outstanding: for 120,000
                // at r = 0.005, the first month's interest is 600 and its principal part is
                // 10,327.97 − 600 = 9,727.97.
                double interest = (principal - paidPrincipal) * monthRate;
                double payPrincipal = monthRepay - interest;
                paidPrincipal += payPrincipal;
                paidTotal += monthRepay;
                // The remaining balance is principal plus total interest minus everything paid so
                // far, so in the example it is 123,935.6 − 10,327.97 ≈ 113,607.6 after the first
                // month, and it ends near zero up to rounding.
                double surplus = principal + interestTotal - paidTotal;
                String thisFirstPaymentCopy = NumberFormatter.format(monthRepay);
                Intrinsics.checkNotNullExpressionValue(thisFirstPaymentCopy, "ThisUtils.toScale(firstPayment)");
                String interestCopy = "本金" + NumberFormatter.format(payPrincipal) + "+利息" + NumberFormatter.format(interest);
                String surplusCopy = NumberFormatter.format(surplus);
                Intrinsics.checkNotNullExpressionValue(surplusCopy, "ThisUtils.toScale(surplus)");
                // Each row keeps the raw numbers, which the combined merge in calculate sums, as
                // well as the formatted texts it displays.
                resultModel = new CalcLoanDetailsResultModel(monthRepay, interest, payPrincipal, thisFirstPaymentCopy, interestCopy, surplus, surplusCopy);
                switch (mode) {
                    case 1:
                        this.providentDetails.add(resultModel);
                        break;
                    case 2:
                        this.businessDetails.add(resultModel);
                        break;
                    default:
                        this.detailsList.add(resultModel);
                        break;
                }
                i2 = month + 1;
            } while (i2 <= monthCount);
        }
    }

    // Inflates the header with the schedule list as parent only so that it gets fitting layout
    // parameters; attachToRoot is false because addHeaderView attaches it. It then sets up the
    // summary grid and, for a combined loan only, the tab strip.
    private final View createHeaderView() {
        View inflate = LayoutInflater.from(this.mContext).inflate(com.suifnjdv.cjnfusd.R.layout.item_loan_result_head, (RecyclerView) findViewCache(R.id.recycler_result_details), false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(mCon…er_result_details, false)");
        this.headerView = inflate;
        this.resultAdapter = new LoanResultAdapter();
        View view = this.headerView;
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_result);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mHeaderView.recycler_result");
            // The summary cells are laid out three per row.
            recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 3));
            View view2 = this.headerView;
            if (view2 != null) {
                RecyclerView recyclerView2 = (RecyclerView) view2.findViewById(R.id.recycler_result);
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "mHeaderView.recycler_result");
                LoanResultAdapter loanResultAdapter = this.resultAdapter;
                if (loanResultAdapter != null) {
                    recyclerView2.setAdapter(loanResultAdapter);
                    // Only a combined loan gets tabs, in the order all, business, provident, which
                    // matches the indexes the listener switches on.
                    if (this.calcModel.getType() == 3) {
                        View view3 = this.headerView;
                        if (view3 != null) {
                            ((SegmentTabLayout) view3.findViewById(R.id.stl_result_type)).setTabData(new String[]{"全部", "商业", "公积金"});
                            View view4 = this.headerView;
                            if (view4 != null) {
                                ((SegmentTabLayout) view4.findViewById(R.id.stl_result_type)).setOnTabSelectListener(new OnTabSelectListener() {
                                    @Override
                                    public void onTabReselect(int index) {
                                    }

                                    @Override
                                    public void onTabSelect(int index) {
                                        BaseQuickAdapter baseQuickAdapter;
                                        ArrayList arrayList;
                                        switch (index) {
                                            case 1:
                                                TextView textView2 = (TextView) ResultLoan1Fragment.getHeaderView(ResultLoan1Fragment.this).findViewById(R.id.tv_title);
                                                Intrinsics.checkNotNullExpressionValue(textView2, "mHeaderView.tv_title");
                                                textView2.setText("商业还款计划");
                                                baseQuickAdapter = ResultLoan1Fragment.getDetailsAdapter(ResultLoan1Fragment.this);
                                                arrayList = ResultLoan1Fragment.getBusinessDetails(ResultLoan1Fragment.this);
                                                break;
                                            case 2:
                                                TextView textView3 = (TextView) ResultLoan1Fragment.getHeaderView(ResultLoan1Fragment.this).findViewById(R.id.tv_title);
                                                Intrinsics.checkNotNullExpressionValue(textView3, "mHeaderView.tv_title");
                                                textView3.setText("公积金还款计划");
                                                baseQuickAdapter = ResultLoan1Fragment.getDetailsAdapter(ResultLoan1Fragment.this);
                                                arrayList = ResultLoan1Fragment.getProvidentDetails(ResultLoan1Fragment.this);
                                                break;
                                            default:
                                                TextView textView = (TextView) ResultLoan1Fragment.getHeaderView(ResultLoan1Fragment.this).findViewById(R.id.tv_title);
                                                Intrinsics.checkNotNullExpressionValue(textView, "mHeaderView.tv_title");
                                                textView.setText("全部还款计划");
                                                baseQuickAdapter = ResultLoan1Fragment.getDetailsAdapter(ResultLoan1Fragment.this);
                                                arrayList = ResultLoan1Fragment.getDetailsList(ResultLoan1Fragment.this);
                                                break;
                                        }
                                        baseQuickAdapter.setList(arrayList);
                                    }
                                });
                                // Hidden until updateHeader: the worker thread is still filling the lists.
                                view4.findViewById(R.id.stl_result_type).setVisibility(View.INVISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mHeaderView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mHeaderView");
                            throw null;
                        }
                    } else {
                        // A loan of any other type has no parts to switch between.
                        View view5 = this.headerView;
                        if (view5 != null) {
                            SegmentTabLayout segmentTabLayout = (SegmentTabLayout) view5.findViewById(R.id.stl_result_type);
                            Intrinsics.checkNotNullExpressionValue(segmentTabLayout, "mHeaderView.stl_result_type");
                            // The tab strip keeps its space in the header.
                            segmentTabLayout.setVisibility(View.INVISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mHeaderView");
                            throw null;
                        }
                    }
                    View view6 = this.headerView;
                    if (view6 != null) {
                        return view6;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mHeaderView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mResultAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mHeaderView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mHeaderView");
        throw null;
    }

    @Override
    protected int getLayoutId() {
        return com.suifnjdv.cjnfusd.R.layout.fragment_loan_result;
    }

    @Override
    protected void initViews() {
        this.detailsAdapter = new LoanDetailsResultAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewCache(R.id.recycler_result_details);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler_result_details");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        RecyclerView recyclerView2 = (RecyclerView) findViewCache(R.id.recycler_result_details);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recycler_result_details");
        LoanDetailsResultAdapter loanDetailsResultAdapter = this.detailsAdapter;
        if (loanDetailsResultAdapter != null) {
            recyclerView2.setAdapter(loanDetailsResultAdapter);
            LoanDetailsResultAdapter loanDetailsResultAdapter2 = this.detailsAdapter;
            if (loanDetailsResultAdapter2 != null) {
                loanDetailsResultAdapter2.addHeaderView(createHeaderView());
                // A Kotlin Function0 that the thread helper invokes on the new thread; invoke
                // returns Unit, as the Kotlin signature requires.
                final class CalculateTask extends Lambda implements kotlin.jvm.functions.Function0 {
                    CalculateTask() {
                        super(0);
                    }

                    public final void execute() {
                        ResultLoan1Fragment.runCalculate(ResultLoan1Fragment.this);
                    }

                    @Override
                    public Object invoke() {
                        execute();
                        return Unit.INSTANCE;
                    }
                }
                // Runs the calculation on a background thread
                kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, new CalculateTask());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    // Called from onDestroyView, so views from a destroyed hierarchy are never returned for a new
    // one.
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks the id up in the cache first and then in the fragment's root view, storing what it
    // finds. It returns null while there is no root view, and an id missing from the layout is
    // stored as null and looked up again on each call.
    public View findViewCache(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        CalcLoanModel calcLoanModel = null;
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            calcLoanModel = arguments.getParcelable("Model");
        }
        this.calcModel = calcLoanModel == null ? new CalcLoanModel() : calcLoanModel;
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the base teardown, so no stale views are kept.
        super.onDestroyView();
        clearViewCache();
    }

    // Creates the fragment with the model stored under the same "Model" key that onAttach reads.
    public static final class Factory {
        private Factory() {
        }

        /**
         * A constructor taking a Kotlin marker, used by FACTORY with a null argument.
         */
        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The model must be non-null; a fresh Bundle is set first so that getArguments returns it
         * for the put.
         */
        public final ResultLoan1Fragment newInstance(CalcLoanModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            ResultLoan1Fragment fragment = new ResultLoan1Fragment();
            fragment.setArguments(new Bundle());
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                arguments.putParcelable("Model", model);
            }
            return fragment;
        }
    }
}
