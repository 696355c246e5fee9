/*
 * Holds the inputs of an early repayment calculation as a Parcelable. These are a type code, total
 * and repayment amounts, an interest rate, a repayment count, several position fields, and a first
 * date and an early date, each stored as separate year and month ints. Callers set the fields,
 * send the object through a Parcel and read it back with getters. The Parcel constructor and
 * writeToParcel share one fixed order, and the defaults hold only for objects made with the
 * no-argument constructor.
 */
package tai.mengzhu.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class EarlyRepaymentModel implements Parcelable {
    private double interestRate;
    /**
     * firstYear and earlyYear default to 1900 and both months default to 1, so an untouched model
     * holds year 1900, month 1 for both dates rather than zeros.
     */
    private int firstMonth = 1;
    /**
     * The position fields default to nonzero values: rateWayPosition0 11, rateWayPosition1 10,
     * repayCountPosition 19. No setter updates a position and a related value together, so
     * repayCount and repayCountPosition can drift apart unless callers set both.
     */
    private int rateWayPosition1 = 10;
    private double repayment;
    private double total;
    private int repayCountPosition = 19;
    private int earlyYear = 1900;
    private int earlyMonth = 1;
    private int rateWayPosition0 = 11;
    private int earlyWay;
    private int firstYear = 1900;
    private int type;

    public EarlyRepaymentModel() {
    }

    public final int getDoWayPosition() {
        return doWayPosition;
    }

    public final int getEarlyMonth() {
        return earlyMonth;
    }

    public final int getEarlyWay() {
        return earlyWay;
    }

    public final int getEarlyYear() {
        return earlyYear;
    }

    public final int getFirstMonth() {
        return firstMonth;
    }

    public final int getFirstYear() {
        return firstYear;
    }

    public final double getInterestRate() {
        return interestRate;
    }

    public final int getRateWayPosition0() {
        return rateWayPosition0;
    }

    public final int getRateWayPosition1() {
        return rateWayPosition1;
    }

    public final int getRepayCount() {
        return repayCount;
    }

    public final int getRepayCountPosition() {
        return repayCountPosition;
    }

    public final double getRepayment() {
        return repayment;
    }

    public final double getTotal() {
        return total;
    }

    public final int getType() {
        return type;
    }

    public final void setDoWayPosition(int doWayPosition) {
        this.doWayPosition = doWayPosition;
    }

    public final void setEarlyMonth(int earlyMonth) {
        this.earlyMonth = earlyMonth;
    }

    public final void setEarlyWay(int earlyWay) {
        this.earlyWay = earlyWay;
    }

    public final void setEarlyYear(int earlyYear) {
        this.earlyYear = earlyYear;
    }

    public final void setFirstMonth(int firstMonth) {
        this.firstMonth = firstMonth;
    }

    public final void setFirstYear(int firstYear) {
        this.firstYear = firstYear;
    }

    public final void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public final void setRateWayPosition0(int rateWayPosition0) {
        this.rateWayPosition0 = rateWayPosition0;
    }

    public final void setRateWayPosition1(int rateWayPosition1) {
        this.rateWayPosition1 = rateWayPosition1;
    }

    public final void setRepayCount(int repayCount) {
        this.repayCount = repayCount;
    }

    public final void setRepayCountPosition(int repayCountPosition) {
        this.repayCountPosition = repayCountPosition;
    }

    public final void setRepayment(double repayment) {
        this.repayment = repayment;
    }

    public final void setTotal(double total) {
        this.total = total;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Calling this() first runs every field initializer before the reads overwrite the fields.
     * That includes repayCount = 240, which is declared further down.
     */
    public EarlyRepaymentModel(Parcel parcel) {
        this();
        // Order must match writeToParcel. Both handle 14 values.
        type = parcel.readInt();
        total = parcel.readDouble();
        rateWayPosition0 = parcel.readInt();
        rateWayPosition1 = parcel.readInt();
        repayCountPosition = parcel.readInt();
        // repayCount is read right after repayCountPosition. Both are ints, so swapping them would
        // not fail; it would silently exchange the two values.
        repayCount = parcel.readInt();
        interestRate = parcel.readDouble();
        firstYear = parcel.readInt();
        firstMonth = parcel.readInt();
        earlyYear = parcel.readInt();
        earlyMonth = parcel.readInt();
        earlyWay = parcel.readInt();
        repayment = parcel.readDouble();
        doWayPosition = parcel.readInt();
    }

    /**
     * The framework reads this static field by name to rebuild instances from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();
    /**
     * Although declared after the constructors, these are ordinary instance fields. Java runs
     * their initializers before any constructor body, so repayCount starts at 240 and
     * doWayPosition at 0.
     */
    private int repayCount = 240;
    private int doWayPosition;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(type);
        parcel.writeDouble(total);
        parcel.writeInt(rateWayPosition0);
        parcel.writeInt(rateWayPosition1);
        parcel.writeInt(repayCountPosition);
        parcel.writeInt(repayCount);
        parcel.writeDouble(interestRate);
        parcel.writeInt(firstYear);
        parcel.writeInt(firstMonth);
        parcel.writeInt(earlyYear);
        parcel.writeInt(earlyMonth);
        parcel.writeInt(earlyWay);
        parcel.writeDouble(repayment);
        parcel.writeInt(doWayPosition);
    }

    public static final class CREATOR implements Parcelable.Creator<EarlyRepaymentModel> {
        private CREATOR() {
        }

        @Override
        public EarlyRepaymentModel createFromParcel(Parcel parcel) {
            return new EarlyRepaymentModel(parcel);
        }

        @Override
        public EarlyRepaymentModel[] newArray(int i) {
            return new EarlyRepaymentModel[i];
        }
    }
}
