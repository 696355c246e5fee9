/*
 * Carries a salary calculation's inputs between Android components as a Parcelable: a type code,
 * salary, insurance, deduction and number of periods. Every numeric field starts at zero. The
 * Parcel constructor reads the fields in the same order writeToParcel writes them, an int, three
 * doubles and an int, and the nested CREATOR builds instances through that constructor.
 */
package tai.mengzhu.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class SalaryCalculationModel implements Parcelable {
    /**
     * Static field that Android looks up by name to recreate instances; the nested class's private
     * constructor keeps this its only instance.
     */
    public static final CREATOR CREATOR = new CREATOR();
    // 类型
    private int type = 0;
    // 工资
    private double salary = 0.0;
    // 保险
    private double insure = 0.0;
    // 扣除
    private double deduct = 0.0;
    // 期数
    private int periodsNum = 0;

    public SalaryCalculationModel() {
    }

    /**
     * Primitive reads have no null case, but the order must match writeToParcel exactly;
     * reordering one double read would put salary, insurance and deduction values into the wrong
     * fields.
     */
    public SalaryCalculationModel(Parcel parcel) {
        this();
        type = parcel.readInt();
        salary = parcel.readDouble();
        insure = parcel.readDouble();
        deduct = parcel.readDouble();
        periodsNum = parcel.readInt();
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final double getSalary() {
        return salary;
    }

    public final void setSalary(double salary) {
        this.salary = salary;
    }

    public final double getInsure() {
        return insure;
    }

    public final void setInsure(double insure) {
        this.insure = insure;
    }

    public final double getDeduct() {
        return deduct;
    }

    public final void setDeduct(double deduct) {
        this.deduct = deduct;
    }

    public final int getPeriodsNum() {
        return periodsNum;
    }

    public final void setPeriodsNum(int periodsNum) {
        this.periodsNum = periodsNum;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeDouble(salary);
        parcel.writeDouble(insure);
        parcel.writeDouble(deduct);
        parcel.writeInt(periodsNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<SalaryCalculationModel> {
        private CREATOR() {
        }

        @Override
        public SalaryCalculationModel createFromParcel(Parcel parcel) {
            return new SalaryCalculationModel(parcel);
        }

        @Override
        public SalaryCalculationModel[] newArray(int size) {
            return new SalaryCalculationModel[size];
        }
    }
}
