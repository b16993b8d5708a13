/*
 * Trio draw result that carries only the base numbers and relies on the base class to parcel them.
 */
package com.jalsaza.enduser.lastdraw.draw.data;

import android.os.Parcel;

import java.util.List;

public class TrioDrawResults extends DrawResult {

    public static final Creator<TrioDrawResults> CREATOR = new Creator<TrioDrawResults>() {
        @Override
        public TrioDrawResults createFromParcel(Parcel in) {
            return new TrioDrawResults(in);
        }

        @Override
        public TrioDrawResults[] newArray(int size) {
            return new TrioDrawResults[size];
        }
    };

    public TrioDrawResults(List<Integer> numbers) {
        super(numbers);
    }

    /**
     * Reads nothing beyond the numbers, matching the inherited writeToParcel.
     */
    protected TrioDrawResults(Parcel in){
        super(in);

    }

    /**
     * numbers must be non-null here, since toString is called on it.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TrioDrawResults { ")
                .append(", numbers =").append(numbers.toString())
                .append("}")
        ;
        return sb.toString();
    }
}
