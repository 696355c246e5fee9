/*
 * Shows an equal-principal repayment plan for the CalcLoanModel passed in through the fragment
 * arguments. onAttach reads the model, and initViews builds the detail list and its header, then
 * starts a worker thread that runs calculate. calculate fills the per-month detail lists and the
 * summary rows through buildSchedule, then posts applyHeader to the UI thread to display them. A
 * type 3 model is split into an amount part and a businessAmount part, each scheduled on its own
 * and then added together month by month, with tabs that switch between the three lists. The
 * detail lists, summary rows and interest totals are shared fields: the worker writes them and the
 * UI thread reads them after the post.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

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

@SuppressLint("SetTextI18n")
public final class ResultLoan2Fragment extends BaseFragment  {
    /**
     * The only Factory instance, because the Factory constructor is private.
     */
    public static final Factory FACTORY = new Factory();
    private double businessInterest;
    private LoanResultAdapter resultAdapter;
    private final ArrayList<CalcLoanResultModel> resultList = new ArrayList<>();
    private LoanDetailsResultAdapter detailsAdapter;
    /**
     * For types other than 3 this holds the single schedule; for type 3 it holds the
     * month-by-month sums of providentDetails and businessDetails.
     */
    private final ArrayList<CalcLoanDetailsResultModel> totalDetails = new ArrayList<>();
    private final ArrayList<CalcLoanDetailsResultModel> providentDetails = new ArrayList<>();
    private final ArrayList<CalcLoanDetailsResultModel> businessDetails = new ArrayList<>();
    private CalcLoanModel calcModel;
    private View headerView;
    /**
     * The three interest totals start at zero and are only added to, in buildSchedule; for type 3,
     * calculate then overwrites totalInterest with the sum of the other two.
     */
    private double totalInterest;
    private double providentInterest;
    /**
     * Maps view ids to views already found under getView(), so repeated lookups skip findViewById.
     */
    private HashMap viewCache;

    public static final class Factory {

        /**
         * Stores the model in a fresh Bundle under "Model", the key that onAttach reads back.
         */
        public final ResultLoan2Fragment newInstance(CalcLoanModel model) {
            final ResultLoan2Fragment fragment =  new ResultLoan2Fragment();
            fragment.setArguments(new Bundle());
            final Bundle arguments = fragment.getArguments();
            // getArguments returns the Bundle set just above, so this check passes here.
            if (arguments != null) {
                arguments.putParcelable("Model", model);
            }
            return fragment;
        }

        private Factory() {
        }
    }

    @Override
    protected int getLayoutId() {
        return com.suifnjdv.cjnfusd.R.layout.fragment_loan_result;
    }

    @Override
    protected void initViews() {
        detailsAdapter = new LoanDetailsResultAdapter();
        final RecyclerView recyclerDetails = (RecyclerView) getCachedView(R.id.recycler_result_details);
        recyclerDetails.setLayoutManager(new LinearLayoutManager(mContext));
        final RecyclerView recyclerDetails1 = (RecyclerView) getCachedView(R.id.recycler_result_details);
        recyclerDetails1.setAdapter(detailsAdapter);

        // The header is added before the thread starts, so headerView and resultAdapter are
        // already set when applyHeader runs.
        detailsAdapter.addHeaderView(this.createHeaderView());
        // the schedule is calculated off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                calculate();
            }
        }).start();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns the view with the given id, looking it up in getView() on a cache miss and
     * remembering the result.
     */
    public View getCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cachedView = (View) viewCache.get(i);
        if (cachedView == null) {
            View mainView = getView();
            // With no view hierarchy yet, or after it is gone, nothing is cached and null is
            // returned.
            if (mainView == null) {
                return null;
            }
            cachedView = mainView.findViewById(i);
            // A null from findViewById is stored too, but it reads back as a miss, so the lookup
            // is retried next time.
            viewCache.put(i, cachedView);
        }
        return cachedView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = this.getArguments();
        CalcLoanModel model;
        if (arguments != null) {
            model = arguments.getParcelable("Model");
        } else {
            model = null;
        }

        // Missing arguments or a missing model fall back to a default CalcLoanModel, so calculate
        // never sees a null calcModel.
        calcModel = model != null ? model : new CalcLoanModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy and must not be handed out for a new
        // one.
        clearViewCache();
    }

    /**
     * Runs on the worker thread: it builds the schedules and summary rows, then hands display over
     * to the UI thread. The first payment is the largest one, because its interest is charged on
     * the whole principal.
     */
    private final void calculate() {
        // A term of 20 years gives 240 monthly instalments.
        final int month = calcModel.getTerm() * 12;
        double firstPayment = 0.0;
        double loan;
        double sumInterest;

        // Worked example: interestRate 4.9 and addValue 20 give (4.9 + 0.2) / 100 / 12 = 0.00425
        // per month.
        if (calcModel.getType() != 3) {
            loan = calcModel.getAmount();
// 月利率 = 输入(年)利率 + 加值(年) / 100 / 12
            double rate = (calcModel.getInterestRate() + (calcModel.getAddValue() / 100)) / 100 / 12;
// 月本金 = 贷款 / 还款月数
            double monthPrincipal = loan / month;
//          每期还款 = 月还款额
            double monthlypayment = monthPrincipal + (calcModel.getAmount() * rate);
            firstPayment = monthlypayment;
            this.buildSchedule(rate, monthPrincipal, 0);
            // For a single loan, buildSchedule type 0 has already summed every month's interest
            // into totalInterest.
            sumInterest = totalInterest;
        } else {
            // The loan shown in the header is the sum of both parts. Only the businessAmount part
            // has addValue added to its rate.
            loan = calcModel.getAmount() + calcModel.getBusinessAmount();
// 月利率 = 输入(年)利率 / 100 / 12
            double rate1 = (calcModel.getInterestRate()) / 100 / 12;
// 月本金 = 贷款 / 还款月数
            double monthPrincipal1 = calcModel.getAmount() / month;
//          每期还款 = 月还款额
            double monthlypayment1 = monthPrincipal1 + (calcModel.getAmount() * rate1);
            // The combined first payment is the first instalment of each part added together.
            firstPayment += monthlypayment1;
            this.buildSchedule(rate1, monthPrincipal1, 1);

// 月利率 = 输入(年)利率 + 加值(年) / 100 / 12
            double rate2 = (calcModel.getBusinessInterestRate() + (calcModel.getAddValue() / 100)) / 100 / 12;
// 月本金 = 贷款 / 还款月数
            double monthPrincipal2 = calcModel.getBusinessAmount() / month;
//          每期还款 = 月还款额
            double monthlypayment2 = monthPrincipal2 + (calcModel.getBusinessAmount() * rate2);
            firstPayment += monthlypayment2;
            this.buildSchedule(rate2, monthPrincipal2, 2);

            sumInterest = providentInterest + businessInterest;
            // buildSchedule types 1 and 2 never touch totalInterest, so it is set here for
            // applyHeader's total.
            totalInterest = sumInterest;

            // Both schedules use the same month count, so their sizes match and rows pair up by
            // index.
            if ((providentDetails.size()) == businessDetails.size()) {
                final int size = businessDetails.size();

                for (int i = 0; i < size; ++i) {
                    final CalcLoanDetailsResultModel item1 = providentDetails.get(i);
                    final CalcLoanDetailsResultModel item2 = businessDetails.get(i);
                    String amountText = NumberFormatter.format(item1.getAmount() + item2.getAmount());
                    String detail = "本金" + NumberFormatter.format(item1.getPayPrincipal() + item2.getPayPrincipal()) + "+利息" + NumberFormatter.format(item1.getInterest() + item2.getInterest());
                    String surplusText = NumberFormatter.format(item1.getSurplus() + item2.getSurplus());
                    // Merged rows carry only formatted texts, built by the three-string
                    // constructor.
                    CalcLoanDetailsResultModel item = new CalcLoanDetailsResultModel(amountText, detail, surplusText);
                    totalDetails.add(item);
                }
            }
        }

        // A houseAmount of zero shows "-". Amounts are divided by 10000 to match the unit in the
        // label.
        resultList.add(new CalcLoanResultModel("房屋总价（万）", (calcModel.getHouseAmount() == 0.0) ? "-" : NumberFormatter.format(calcModel.getHouseAmount() / 10000), null, null));
        resultList.add(new CalcLoanResultModel("总贷款（万）", NumberFormatter.format(loan / 10000), null, null));
        resultList.add(new CalcLoanResultModel("总利息（万）", NumberFormatter.format(sumInterest / 10000), null, null));
        // The ratio is a percentage: houseAmount 1,000,000 at 35 gives 1,000,000 × 0.35 / 10000 =
        // 35. The ratio label shows (int)(35 / 10) = 3 before the unit.
        resultList.add(new CalcLoanResultModel("首付（万）", (calcModel.getHouseAmount() == 0.0 || calcModel.getDownPaymentRatio() == 0.0) ? "-" : NumberFormatter.format(calcModel.getHouseAmount() * (calcModel.getDownPaymentRatio() / 100) / 10000), "首付比例", (calcModel.getDownPaymentRatio() == 0.0) ? "-" : (int) (calcModel.getDownPaymentRatio() / 10) + "成"));

        {
            String result;

            // Type 2 puts the single amount and interestRate in this row, type 3 puts
            // businessAmount and businessInterestRate, and other types show "-".
            switch (this.calcModel.getType()) {
                case 2:
                    result = NumberFormatter.format(calcModel.getAmount() / 10000);
                    break;
                case 3:
                    result = NumberFormatter.format(calcModel.getBusinessAmount() / 10000);
                    break;
                default:
                    result = "-";
                    break;
            }

            String rateMode = calcModel.getInterestRateMode() == 0 ? "基准利率" : "LPR利率";
            String businessRate;

            switch (this.calcModel.getType()) {
                case 2:
                    businessRate = String.valueOf(calcModel.getInterestRate());
                    break;
                case 3:
                    businessRate = String.valueOf(calcModel.getBusinessInterestRate());
                    break;
                default:
                    businessRate = "-";
                    break;
            }

            resultList.add(new CalcLoanResultModel("商业贷款（万）", result, rateMode, businessRate));
            // The other row shows "-" for type 2, and for every other type it shows amount with
            // interestRate.
            result = (calcModel.getType() == 2) ? "-" : (NumberFormatter.format(calcModel.getAmount() / 10000));
            resultList.add(new CalcLoanResultModel("公积金贷款（万）", result, "利率", (calcModel.getType() == 2) ? "-" : String.valueOf(calcModel.getInterestRate())));
        }

        final double first = firstPayment;
        final double loanSum = loan;
        // A fragment detached by the time the calculation finishes has no activity to post to.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Views may only be touched on the UI thread, so the display step is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                applyHeader(first, loanSum);
            }
        });

    }

    /**
     * Appends one row per month to the list chosen by type (1, 2, or any other value), adds each
     * month's interest to the matching total, then fills in the remaining balance for every row of
     * that list.
     */
    private final void buildSchedule(double rate, double monthPrincipal, int type) {
        int months = calcModel.getTerm() * 12;
        // the business part of a combined loan is scheduled on its own amount
        double loanAmount = type == 2 ? calcModel.getBusinessAmount() : calcModel.getAmount();
        // With a term of zero, no months are generated and the list stays empty.
        if (1 <= months) {
// 剩余金额 = 贷款 - i * 本金
            double paidPrincipal = 0.0;

            int index = 1;
            while (true) {
// 利息 =  剩余金额 * 月利率
                double interest = (loanAmount - paidPrincipal) * rate;
// 还款额 = 本金 + 利息
                double amount = monthPrincipal + interest;

                // The principal is added only after this month's interest, so the first month
                // charges interest on the full loan.
                paidPrincipal += monthPrincipal;

                String amountText = NumberFormatter.format(amount);
                String detail = "本金" + NumberFormatter.format(monthPrincipal) + "+利息" + NumberFormatter.format(interest);
                CalcLoanDetailsResultModel newDetail = new CalcLoanDetailsResultModel(amount, interest, monthPrincipal, amountText, detail);
                switch (type) {
                    case 1:
                        providentDetails.add(newDetail);
                        providentInterest += interest;
                        break;
                    case 2:
                        businessDetails.add(newDetail);
                        businessInterest += interest;
                        break;
                    default:
                        totalDetails.add(newDetail);
                        totalInterest += interest;
                        break;
                }

                // The counter starts at 1 and stops at months, so exactly that many rows are
                // added.
                if (index == months) {
                    break;
                }
                ++index;
            }
        }

        // The remaining balance is principal plus total interest minus the instalments paid so
        // far. With 12000 over 12 months at 0.005, interest totals 390, so the balance after a
        // first payment of 1060 is 11330 and it reaches 0 at the end.
        double surplusMoney;
        switch (type) {
            case 1:
                surplusMoney = 0.0;
                for (CalcLoanDetailsResultModel it : providentDetails) {
                    surplusMoney += it.getAmount();
                    // For type 1, calcModel.getAmount() is the same value as loanAmount.
                    it.setSurplus(calcModel.getAmount() + providentInterest - surplusMoney);
                    String surplusText = NumberFormatter.format(it.getSurplus());
                    it.setSurplusS(surplusText);
                }

                break;
            case 2:
                surplusMoney = 0.0;
                for (CalcLoanDetailsResultModel it : businessDetails) {
                    surplusMoney += it.getAmount();
                    it.setSurplus(loanAmount + businessInterest - surplusMoney);
                    String surplusText = NumberFormatter.format(it.getSurplus());
                    it.setSurplusS(surplusText);
                }

                break;
            default:
                surplusMoney = 0.0;
                for (CalcLoanDetailsResultModel it : totalDetails) {
                    surplusMoney += it.getAmount();
                    it.setSurplus(calcModel.getAmount() + totalInterest - surplusMoney);
                    String surplusText = NumberFormatter.format(it.getSurplus());
                    it.setSurplusS(surplusText);
                }
                break;
        }
    }

    /**
     * Runs on the UI thread once calculate has finished, filling the header texts and giving the
     * finished lists to both adapters.
     */
    private void applyHeader(final double first, final double loan) {


        TextView firstTip = headerView.findViewById(R.id.tv_first_payment_tip);

        firstTip.setText("每月还款本金相同（元）");
        TextView firstPay = headerView.findViewById(R.id.tv_first_payment);
        firstPay.setText(NumberFormatter.format(first));

        TextView loanSum = headerView.findViewById(R.id.tv_loan_sum);
        // The total repaid is the principal plus all interest, in units of 10000.
        loanSum.setText(NumberFormatter.format((loan + totalInterest) / 10000));
        resultAdapter.setList(resultList);

        TextView year = headerView.findViewById(R.id.tv_year);
        year.setText("年限：" + calcModel.getTerm());

        TextView firstYear = headerView.findViewById(R.id.tv_start_year);

        firstYear.setText(calcModel.getFirstRepaymentYear()+"");
        // The combined list is shown first, which matches the tab at position 0.
        detailsAdapter.setList(totalDetails);
        // The lists are complete now, so a combined loan's tabs may hand them on.
        if (calcModel.getType() == 3) {
            headerView.findViewById(R.id.stl_result_type).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates the header holding the summary grid and, for type 3, the tabs that pick which
     * schedule the detail list shows.
     */
    private View createHeaderView() {
        // The recycler is passed only as the layout parent; attachToRoot is false because the
        // adapter attaches the header itself.
        View view = LayoutInflater.from(mContext).inflate(com.suifnjdv.cjnfusd.R.layout.item_loan_result_head, (RecyclerView) getCachedView(R.id.recycler_result_details), false);

        headerView = view;
        resultAdapter = new LoanResultAdapter();

        RecyclerView recyclerResult = headerView.findViewById(R.id.recycler_result);

        // The summary rows are laid out three per row.
        recyclerResult.setLayoutManager(new GridLayoutManager(mContext, 3));
        RecyclerView recyclerResult1 = headerView.findViewById(R.id.recycler_result);

        recyclerResult1.setAdapter(resultAdapter);


        // Only a combined loan has separate schedules to switch between.
        if (calcModel.getType() == 3) {
            SegmentTabLayout tab = headerView.findViewById(R.id.stl_result_type);
            tab.setTabData(new String[]{"全部", "商业", "公积金"});
            SegmentTabLayout tab1 = headerView.findViewById(R.id.stl_result_type);
            tab1.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabReselect(int position) {
                }

                @Override
                public void onTabSelect(int position) {
                    // Position 1 shows businessDetails, position 2 shows providentDetails, and any
                    // other position shows the combined list.
                    switch (position) {
                        case 1:

                            TextView tvTitle = headerView.findViewById(R.id.tv_title);

                            tvTitle.setText("商业还款计划");
                            detailsAdapter.setList(businessDetails);
                            break;
                        case 2:
                            TextView tvTitle2 = headerView.findViewById(R.id.tv_title);
                            tvTitle2.setText("公积金还款计划");

                            detailsAdapter.setList(providentDetails);
                            break;
                        default:
                            TextView tvTitle1 = headerView.findViewById(R.id.tv_title);
                            tvTitle1.setText("全部还款计划");
                            detailsAdapter.setList(totalDetails);
                            break;
                    }
                }
            });
            // Hidden until applyHeader: the worker thread is still filling the lists.
            tab1.setVisibility(View.INVISIBLE);
        } else {
            SegmentTabLayout tab = headerView.findViewById(R.id.stl_result_type);

            // INVISIBLE rather than GONE, so the tab keeps its space in the header layout.
            tab.setVisibility(View.INVISIBLE);
        }
        return headerView;
    }
}
