/*
 * Holds one repayment record: a date string, year, month, and total, principal and interest
 * amounts kept as strings. It is stored through LitePal's LitePalSupport base and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: id, time, year, month, amount, interest, principal. The nested CREATOR
 * rebuilds instances through that constructor. String fields start empty, and year and month start
 * at 1900 and 1.
 */
package tai.mengzhu.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

public final class RepaymentRecordModel extends LitePalSupport implements Parcelable {
    /**
     * Android finds a Parcelable's creator through a static field named CREATOR; the nested
     * class's private constructor leaves this field as its only instance.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private long id;
    // 还款日期
    private String time = "";
    // 还款年
    private int year = 1900;
    // 还款月
    private int month = 1;
    // 还款总额
    private String amount = "";
    // 还款本金
    private String principal = "";
    // 还款利息
    private String interest = "";

    public RepaymentRecordModel() {
    }

    /**
     * Reads in the exact order writeToParcel writes, and interest comes before principal on both
     * sides, so changing only one side would swap those two values. Each null string read back is
     * replaced by an empty one, so a null passed to a setter returns as "" after a parcel round
     * trip.
     */
    public RepaymentRecordModel(Parcel parcel) {
        this();
        id = parcel.readLong();
        time = parcel.readString();
        if (time == null) time = "";
        year = parcel.readInt();
        month = parcel.readInt();
        amount = parcel.readString();
        if (amount == null) amount = "";
        interest = parcel.readString();
        if (interest == null) interest = "";
        principal = parcel.readString();
        if (principal == null) principal = "";
    }

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getTime() {
        return time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final int getYear() {
        return year;
    }

    public final void setYear(int year) {
        this.year = year;
    }

    public final int getMonth() {
        return month;
    }

    public final void setMonth(int month) {
        this.month = month;
    }

    public final String getAmount() {
        return amount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final String getPrincipal() {
        return principal;
    }

    public final void setPrincipal(String principal) {
        this.principal = principal;
    }

    public final String getInterest() {
        return interest;
    }

    public final void setInterest(String interest) {
        this.interest = interest;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(time);
        parcel.writeInt(year);
        parcel.writeInt(month);
        parcel.writeString(amount);
        parcel.writeString(interest);
        parcel.writeString(principal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<RepaymentRecordModel> {
        private CREATOR() {
        }

        @Override
        public RepaymentRecordModel createFromParcel(Parcel parcel) {
            return new RepaymentRecordModel(parcel);
        }

        @Override
        public RepaymentRecordModel[] newArray(int size) {
            return new RepaymentRecordModel[size];
        }
    }
}
