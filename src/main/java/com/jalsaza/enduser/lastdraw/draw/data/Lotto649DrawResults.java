/*
 * Lotto 6/49 draw result that adds bonus, refund and plus numbers and a joker string to the base
 * numbers. It parcels these after the numbers and reads them back in the same order.
 */
package com.jalsaza.enduser.lastdraw.draw.data;

import android.os.Parcel;

import java.util.List;

public class Lotto649DrawResults extends DrawResult {

    public static final Creator<Lotto649DrawResults> CREATOR = new Creator<Lotto649DrawResults>() {
        @Override
        public Lotto649DrawResults createFromParcel(Parcel in) {
            return new Lotto649DrawResults(in);
        }

        @Override
        public Lotto649DrawResults[] newArray(int size) {
            return new Lotto649DrawResults[size];
        }
    };
    public int bonusNumber;
    public int refundNumber;
    public int plusNumber;
    /**
     * Parcel.writeString and readString accept null, so a missing joker survives parcelling as
     * null.
     */
    public String jokerNumber;

    /**
     * Leaves the three int fields at 0 and jokerNumber null.
     */
    public Lotto649DrawResults(List<Integer> numbers) {
        super(numbers);
    }
    public Lotto649DrawResults(int bonusNmber, int refundNumber, int plusNumber , String jokerNumber, List<Integer> numbers) {
        super(numbers);
        this.bonusNumber = bonusNmber;
        this.refundNumber = refundNumber;
        this.plusNumber = plusNumber;
        this.jokerNumber = jokerNumber;

    }

    /**
     * Reads bonus, refund, plus and joker in exactly the order writeToParcel writes them, so the
     * two methods must change together.
     */
    protected Lotto649DrawResults(Parcel in) {
        super(in);
        bonusNumber = in.readInt();
        refundNumber = in.readInt();
        plusNumber = in.readInt();
        jokerNumber = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Numbers first, as the super constructor reads them first
        dest.writeList(numbers);
        // Written in the order the Parcel constructor reads them back.
        dest.writeInt(bonusNumber);
        dest.writeInt(refundNumber);
        dest.writeInt(plusNumber);
        dest.writeString(jokerNumber);
    }


    /**
     * numbers must be non-null, since toString is called on it.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("DrawResult { ")
                .append(", bonusNumber = ").append(bonusNumber)
                .append(", refundNumber = ").append(refundNumber)
                .append(", plusNumber = ").append(plusNumber)
                .append(", jokerNumber = ").append(jokerNumber)
                .append(", numbers =").append(numbers.toString())
                .append("}")
        ;
        return sb.toString();
    }


}
