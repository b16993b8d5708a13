/*
 * Holds a purchase result with one lucky number string, an array of FastCash1UserNumbers groups,
 * an int array, a total prize amount and a serial id, and moves it through an Android Parcel. The
 * outer writeToParcel writes the groups with writeTypedArray, which calls each group's own
 * writeToParcel. The outer Parcel constructor rebuilds them through FastCash1UserNumbers.CREATOR.
 * Both sides must keep the same field order.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Purchase instant game api bean
 */

public class FastCash1Outcome implements Parcelable {

    public String luckyNumber;

    /**
     * final fixes only the reference; the groups and their string arrays can still be changed.
     */
    public final FastCash1UserNumbers[] yourNumbers;

    public final int[] prizeLocations;

    public float totalPrizeAmount;

    public String serialId;

    public FastCash1Outcome(String luckyNumber, FastCash1UserNumbers[] yourNumbers, int[] prizeLocations, float totalPrizeAmount, String serialId) {
        this.luckyNumber = luckyNumber;
        this.yourNumbers = yourNumbers;
        this.prizeLocations = prizeLocations;
        this.totalPrizeAmount = totalPrizeAmount;
        this.serialId = serialId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.luckyNumber);
        // Each group is written as a null-or-present marker followed by its numbers array, with no
        // class name, which is why the reader passes the nested CREATOR.
        dest.writeTypedArray(this.yourNumbers, flags);
        dest.writeIntArray(this.prizeLocations);
        dest.writeFloat(this.totalPrizeAmount);
        dest.writeString(this.serialId);
    }

    protected FastCash1Outcome(Parcel in) {
        this.luckyNumber = in.readString();
        // Must read the groups second, right after luckyNumber, to mirror the write order; a null
        // yourNumbers comes back as null.
        this.yourNumbers = in.createTypedArray(FastCash1UserNumbers.CREATOR);
        this.prizeLocations = in.createIntArray();
        this.totalPrizeAmount = in.readFloat();
        this.serialId = in.readString();
    }

    public static final Creator<FastCash1Outcome> CREATOR = new Creator<FastCash1Outcome>() {
        @Override
        public FastCash1Outcome createFromParcel(Parcel source) {
            return new FastCash1Outcome(source);
        }

        @Override
        public FastCash1Outcome[] newArray(int size) {
            return new FastCash1Outcome[size];
        }
    };

    public static final class FastCash1UserNumbers implements Parcelable {

        /**
         * One group of strings, serialized as a single string array; a null array round-trips as
         * null.
         */
        public final String[] numbers;

        public FastCash1UserNumbers(String[] numbers) {
            this.numbers = numbers;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringArray(this.numbers);
        }

        protected FastCash1UserNumbers(Parcel in) {
            this.numbers = in.createStringArray();
        }

        public static final Creator<FastCash1UserNumbers> CREATOR = new Creator<FastCash1UserNumbers>() {
            @Override
            public FastCash1UserNumbers createFromParcel(Parcel source) {
                return new FastCash1UserNumbers(source);
            }

            @Override
            public FastCash1UserNumbers[] newArray(int size) {
                return new FastCash1UserNumbers[size];
            }
        };
    }
}
