/*
 * Describes one row of a loan repayment breakdown. Two display strings are fixed at construction,
 * and a remaining-balance string is optional. The numeric amount, interest, principal and balance
 * values can be given to a longer constructor or changed later through setters.
 * LoanDetailsResultAdapter shows the three strings.
 */
package tai.mengzhu.circle.entity;

public final class CalcLoanDetailsResultModel {

    private double amount;
    private final String amountS;
    private final String amountTip;
    private double interest;
    private double payPrincipal;
    private double surplus;
    /**
     * Starts as an empty string, so rows built with the two- or five-argument constructors hold an
     * empty balance text rather than null.
     */
    private String surplusS = "";

    /**
     * Every other constructor delegates here, so amountS and amountTip are set exactly once. The
     * numeric fields stay 0.0 unless a longer constructor or a setter supplies them.
     */
    public CalcLoanDetailsResultModel(String amountS, String amountTip) {
        this.amountS = amountS;
        this.amountTip = amountTip;
    }

    public CalcLoanDetailsResultModel(String amountS, String amountTip, String surplusS) {
        this(amountS, amountTip);
        this.surplusS = surplusS;
    }

    /**
     * Sets all seven fields, so no value is left at its default. The five-argument form below
     * leaves surplus at 0.0 and surplusS empty.
     */
    public CalcLoanDetailsResultModel(double amount, double interest, double payPrincipal, String amountS, String amountTip, double surplus, String surplusS) {
        this(amountS, amountTip);
        this.amount = amount;
        this.interest = interest;
        this.payPrincipal = payPrincipal;
        this.surplus = surplus;
        this.surplusS = surplusS;
    }

    public CalcLoanDetailsResultModel(double amount, double interest, double payPrincipal, String amountS, String amountTip) {
        this(amountS, amountTip);
        this.amount = amount;
        this.interest = interest;
        this.payPrincipal = payPrincipal;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getAmountS() {
        return this.amountS;
    }

    public final String getAmountTip() {
        return this.amountTip;
    }

    public final double getInterest() {
        return this.interest;
    }

    public final double getPayPrincipal() {
        return this.payPrincipal;
    }

    public final double getSurplus() {
        return this.surplus;
    }

    public final String getSurplusS() {
        return this.surplusS;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setInterest(double interest) {
        this.interest = interest;
    }

    public final void setPayPrincipal(double payPrincipal) {
        this.payPrincipal = payPrincipal;
    }

    public final void setSurplus(double surplus) {
        this.surplus = surplus;
    }

    public final void setSurplusS(String surplusS) {
        this.surplusS = surplusS;
    }
}
