/*
 * Base for parcelable draw results that holds the drawn numbers and parcels only that list.
 * Subclasses write their own fields after it and read them back in the same order.
 */
package com.jalsaza.enduser.lastdraw.draw.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public abstract class DrawResult implements Parcelable {

    public List<Integer> numbers;
    public Integer serieNumber;
    public List<Integer> drawLevels;


    public DrawResult(List<Integer> numbers) {
        this.numbers = numbers;
    }

    /**
     * Reads into a fresh list, so the list must be the first value written to the parcel.
     */
    protected DrawResult(Parcel in) {
        numbers = new ArrayList<Integer>();
        in.readList(numbers, Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(numbers);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
