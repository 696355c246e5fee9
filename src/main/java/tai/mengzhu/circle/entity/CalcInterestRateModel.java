/*
 * Holds seven calculation inputs as a Parcelable so they can pass between Android components: a
 * type code, an area, a unit price, a first flag, a year, and purchase and selling prices. The
 * fields have plain getters and setters. The Parcel constructor and writeToParcel serialize the
 * values in one fixed order, and CREATOR lets the framework rebuild instances from that data.
 */
package tai.mengzhu.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class CalcInterestRateModel implements Parcelable {
    /**
     * type starts at 2 and first at true. These defaults last only for objects built with the
     * no-argument constructor, because the Parcel constructor overwrites every field after calling
     * this().
     */
    private int type = 2;
    private double area;
    private double unitPrice;
    private boolean first = true;
    private int year;
    private double purchasePrice;
    private double sellingPrice;

    public CalcInterestRateModel() {
    }

    public final double getArea() {
        return area;
    }

    public final boolean getFirst() {
        return first;
    }

    public final double getPurchasePrice() {
        return purchasePrice;
    }

    public final double getSellingPrice() {
        return sellingPrice;
    }

    public final int getType() {
        return type;
    }

    public final double getUnitPrice() {
        return unitPrice;
    }

    public final int getYear() {
        return year;
    }

    public final void setArea(double area) {
        this.area = area;
    }

    public final void setFirst(boolean first) {
        this.first = first;
    }

    public final void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public final void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public final void setYear(int year) {
        this.year = year;
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, double, double, byte, int, double,
     * double. A change to one side must be mirrored on the other, or each later field is read from
     * the wrong bytes.
     */
    public CalcInterestRateModel(Parcel parcel) {
        this();
        type = parcel.readInt();
        area = parcel.readDouble();
        unitPrice = parcel.readDouble();
        // The boolean travels as a byte. Any nonzero byte reads back as true, which matches the 1
        // or 0 written by writeToParcel.
        first = parcel.readByte() != (byte) 0;
        year = parcel.readInt();
        purchasePrice = parcel.readDouble();
        sellingPrice = parcel.readDouble();
    }

    /**
     * Android finds this public static field by its name, CREATOR, when it rebuilds the object
     * from a Parcel, so the name must not change.
     */
    public static final CREATOR CREATOR = new CREATOR();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(type);
        parcel.writeDouble(area);
        parcel.writeDouble(unitPrice);
        parcel.writeByte((byte) (first ? 1 : 0));
        parcel.writeInt(year);
        parcel.writeDouble(purchasePrice);
        parcel.writeDouble(sellingPrice);
    }

    public static final class CREATOR implements Parcelable.Creator<CalcInterestRateModel> {
        private CREATOR() {
        }

        @Override
        public CalcInterestRateModel createFromParcel(Parcel parcel) {
            return new CalcInterestRateModel(parcel);
        }

        @Override
        public CalcInterestRateModel[] newArray(int i) {
            return new CalcInterestRateModel[i];
        }
    }
}
