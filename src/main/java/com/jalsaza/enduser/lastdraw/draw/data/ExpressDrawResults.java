/*
 * Express draw result that adds a bonus number, an external draw id and extra balls to the base
 * numbers. It parcels these after the numbers, in a fixed order.
 */
package com.jalsaza.enduser.lastdraw.draw.data;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class ExpressDrawResults extends DrawResult {

    public static final Creator<ExpressDrawResults> CREATOR = new Creator<ExpressDrawResults>() {
        @Override
        public ExpressDrawResults createFromParcel(Parcel in) {
            return new ExpressDrawResults(in);
        }

        @Override
        public ExpressDrawResults[] newArray(int size) {
            return new ExpressDrawResults[size];
        }
    };
    /**
     * Neither public constructor sets this, so it stays 0 unless it is assigned directly or
     * restored from a parcel.
     */
    public int externalDrawId;
    public int bonusNumber;
    public List<Integer> extraBalls;

    /**
     * Leaves bonusNumber and externalDrawId at 0 and extraBalls null.
     */
    public ExpressDrawResults(List<Integer> numbers) {
        super(numbers);
    }
    public ExpressDrawResults(int bonusNumber,List<Integer> extraBalls,List<Integer> numbers) {
        super(numbers);
        this.bonusNumber = bonusNumber;
        this.extraBalls = extraBalls;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: numbers, then bonusNumber,
     * externalDrawId and extraBalls.
     */
    protected ExpressDrawResults(Parcel in) {
        super(in);
        bonusNumber = in.readInt();
        externalDrawId = in.readInt();
        extraBalls = new ArrayList<Integer>();
        in.readList(extraBalls, Integer.class.getClassLoader());

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Same order as the Parcel constructor reads the fields
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.bonusNumber);
        parcel.writeInt(this.externalDrawId);
        parcel.writeList(extraBalls);
    }


    /**
     * Calls toString on extraBalls and numbers, so both lists must be non-null here.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("DrawResult { ")
                .append(", bonusNumber = ").append(bonusNumber)
                .append(", bonusNumber = ").append(externalDrawId)
                .append(", numbers =").append(extraBalls.toString())
                .append(", numbers =").append(numbers.toString())
                .append("}")
        ;
        return sb.toString();
    }


}
