/*
 * Super 10 draw result that adds a single bonus number, parcelled as one int after the base
 * numbers.
 */
package com.jalsaza.enduser.lastdraw.draw.data;

import android.os.Parcel;

import java.util.List;

public class Super10DrawResults extends DrawResult {

    public static final Creator<Super10DrawResults> CREATOR = new Creator<Super10DrawResults>() {
        @Override
        public Super10DrawResults createFromParcel(Parcel in) {
            return new Super10DrawResults(in);
        }

        @Override
        public Super10DrawResults[] newArray(int size) {
            return new Super10DrawResults[size];
        }
    };
    public int bonusNumber;


    /**
     * Leaves bonusNumber at 0.
     */
    public Super10DrawResults(List<Integer> numbers) {
        super(numbers);
    }
    /**
     * Takes numbers before the bonus, in the reverse order of the Express constructor.
     */
    public Super10DrawResults(List<Integer> numbers, int bonusNumber) {
        super(numbers);
        this.bonusNumber = bonusNumber;
    }


    protected Super10DrawResults(Parcel in) {
        super(in);
        bonusNumber = in.readInt();


    }

    /**
     * Delegates the numbers to the base first, matching the Parcel constructor, which reads the
     * bonus after super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeInt(bonusNumber);


    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Super10DrawResults { ")
                .append(", numbers =").append(numbers.toString())
                .append(", bonusNumber =").append(bonusNumber)
                .append("}")
        ;
        return sb.toString();
    }

}
