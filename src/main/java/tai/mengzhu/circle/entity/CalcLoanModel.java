/*
 * Carries the inputs of a loan calculation between Android components as a Parcelable. These are a
 * property value, a down payment ratio, two loan amounts with their rates, a term, a first
 * repayment year and month, an added value and several integer mode codes. Callers fill it through
 * setters, pass it through a Parcel and read it back through getters. The object has no logic of
 * its own, so any derived figures come from the code that reads it.
 */
package tai.mengzhu.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class CalcLoanModel implements Parcelable {
    private double businessAmount;
    private int interestRateMode;
    private double amount;
    private double businessInterestRate;
    private double addValue;
    /**
     * A fresh instance starts with flag and type at 1 and term at 15. The Parcel constructor calls
     * this() first, so these initializers run and are then overwritten by the stored values.
     */
    private int flag = 1;
    private int term = 15;
    private double houseAmount;
    private int firstRepaymentYear;
    private double interestRate;
    private double downPaymentRatio;
    private int type = 1;
    private int firstRepaymentMonth;

    public CalcLoanModel() {
    }

    public final double getAddValue() {
        return addValue;
    }

    public final double getAmount() {
        return amount;
    }

    public final double getBusinessAmount() {
        return businessAmount;
    }

    public final double getBusinessInterestRate() {
        return businessInterestRate;
    }

    public final double getDownPaymentRatio() {
        return downPaymentRatio;
    }

    public final int getFirstRepaymentMonth() {
        return firstRepaymentMonth;
    }

    public final int getFirstRepaymentYear() {
        return firstRepaymentYear;
    }

    public final int getFlag() {
        return flag;
    }

    public final double getHouseAmount() {
        return houseAmount;
    }

    public final double getInterestRate() {
        return interestRate;
    }

    public final int getInterestRateMode() {
        return interestRateMode;
    }

    public final int getTerm() {
        return term;
    }

    public final int getType() {
        return type;
    }

    public final void setAddValue(double addValue) {
        this.addValue = addValue;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setBusinessAmount(double businessAmount) {
        this.businessAmount = businessAmount;
    }

    public final void setBusinessInterestRate(double businessInterestRate) {
        this.businessInterestRate = businessInterestRate;
    }

    public final void setDownPaymentRatio(double downPaymentRatio) {
        this.downPaymentRatio = downPaymentRatio;
    }

    public final void setFirstRepaymentMonth(int firstRepaymentMonth) {
        this.firstRepaymentMonth = firstRepaymentMonth;
    }

    public final void setFirstRepaymentYear(int firstRepaymentYear) {
        this.firstRepaymentYear = firstRepaymentYear;
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

    public final void setHouseAmount(double houseAmount) {
        this.houseAmount = houseAmount;
    }

    public final void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public final void setInterestRateMode(int interestRateMode) {
        this.interestRateMode = interestRateMode;
    }

    public final void setTerm(int term) {
        this.term = term;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Read order: flag, type, houseAmount, downPaymentRatio, amount, businessAmount, term,
     * firstRepaymentYear, firstRepaymentMonth, interestRateMode, interestRate,
     * businessInterestRate, addValue. This must mirror writeToParcel field by field. If one side
     * is reordered, values come back in the wrong fields, and reading an int where a double was
     * written shifts every later read.
     */
    public CalcLoanModel(Parcel parcel) {
        this();
        flag = parcel.readInt();
        type = parcel.readInt();
        houseAmount = parcel.readDouble();
        downPaymentRatio = parcel.readDouble();
        amount = parcel.readDouble();
        businessAmount = parcel.readDouble();
        term = parcel.readInt();
        firstRepaymentYear = parcel.readInt();
        firstRepaymentMonth = parcel.readInt();
        interestRateMode = parcel.readInt();
        interestRate = parcel.readDouble();
        businessInterestRate = parcel.readDouble();
        addValue = parcel.readDouble();
    }

    /**
     * The framework finds this public static CREATOR field by name when it rebuilds a
     * CalcLoanModel from a Parcel, such as an Intent extra.
     */
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(flag);
        parcel.writeInt(type);
        parcel.writeDouble(houseAmount);
        parcel.writeDouble(downPaymentRatio);
        parcel.writeDouble(amount);
        parcel.writeDouble(businessAmount);
        parcel.writeInt(term);
        parcel.writeInt(firstRepaymentYear);
        parcel.writeInt(firstRepaymentMonth);
        parcel.writeInt(interestRateMode);
        parcel.writeDouble(interestRate);
        parcel.writeDouble(businessInterestRate);
        parcel.writeDouble(addValue);
    }

    /**
     * The private constructor keeps the shared instance in the CREATOR field as the only one.
     * newArray lets the framework allocate typed arrays of a requested length.
     */
    public static final class CREATOR implements Parcelable.Creator<CalcLoanModel> {
        private CREATOR() {
        }

        @Override
        public CalcLoanModel createFromParcel(Parcel parcel) {
            return new CalcLoanModel(parcel);
        }

        @Override
        public CalcLoanModel[] newArray(int i) {
            return new CalcLoanModel[i];
        }
    }
}
