/*
 * Immutable row for a loan result summary: four strings set once and read by LoanResultAdapter.
 * The constructor takes title, amount, tip, tipValue, an order that differs from the field
 * declarations, so callers must pass arguments in that order.
 */
package tai.mengzhu.circle.entity;

public final class CalcLoanResultModel {
    private final String amount;
    private final String tip;
    private final String tipValue;
    private final String title;

    public CalcLoanResultModel(String title, String amount, String tip, String tipValue) {
        this.title = title;
        this.amount = amount;
        this.tip = tip;
        this.tipValue = tipValue;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getTip() {
        return this.tip;
    }

    public final String getTipValue() {
        return this.tipValue;
    }

    public final String getTitle() {
        return this.title;
    }
}
