/*
 * Holds a purchase result with an array of lucky number strings, an array of FastCash2UserNumbers
 * groups, an int array, a total prize amount and a serial id, and lets Android pass it through a
 * Parcel. writeToParcel and the Parcel constructor walk the five fields in one shared order. The
 * groups travel as a typed array, each written by its own writeToParcel and rebuilt by
 * FastCash2UserNumbers.CREATOR.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Purchase instant game api bean
 */

public  class FastCash2Outcome implements Parcelable {

    public final String[] luckyNumbers;
    public final FastCash2UserNumbers[] yourNumbers;
    public final int[] prizeLocations;

    public float totalPrizeAmount;

    public String serialId;

    /**
     * Stores all three arrays by reference; nothing is copied here.
     */
    public FastCash2Outcome(String[] luckyNumbers, FastCash2UserNumbers[] yourNumbers, int[] prizeLocations, float totalPrizeAmount, String serialId) {
        this.luckyNumbers = luckyNumbers;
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
        // The order is string array, typed array, int array, float, string, and the Parcel
        // constructor reads them back in exactly this order. Changing one side alone would shift
        // every later read.
        dest.writeStringArray(this.luckyNumbers);
        dest.writeTypedArray(this.yourNumbers, flags);
        dest.writeIntArray(this.prizeLocations);
        dest.writeFloat(this.totalPrizeAmount);
        dest.writeString(this.serialId);
    }

    protected FastCash2Outcome(Parcel in) {
        this.luckyNumbers = in.createStringArray();
        // The nested CREATOR is needed because writeTypedArray stores no element class name.
        this.yourNumbers = in.createTypedArray(FastCash2UserNumbers.CREATOR);
        this.prizeLocations = in.createIntArray();
        this.totalPrizeAmount = in.readFloat();
        this.serialId = in.readString();
    }

    public static final Creator<FastCash2Outcome> CREATOR = new Creator<FastCash2Outcome>() {
        @Override
        public FastCash2Outcome createFromParcel(Parcel source) {
            return new FastCash2Outcome(source);
        }

        @Override
        public FastCash2Outcome[] newArray(int size) {
            return new FastCash2Outcome[size];
        }
    };

    public static final class FastCash2UserNumbers implements Parcelable {

        public final String[] numbers;

        public FastCash2UserNumbers(String[] numbers) {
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

        /**
         * Reads the one string array written by writeToParcel above.
         */
        protected FastCash2UserNumbers(Parcel in) {
            this.numbers = in.createStringArray();
        }

        public static final Creator<FastCash2UserNumbers> CREATOR = new Creator<FastCash2UserNumbers>() {
            @Override
            public FastCash2UserNumbers createFromParcel(Parcel source) {
                return new FastCash2UserNumbers(source);
            }

            @Override
            public FastCash2UserNumbers[] newArray(int size) {
                // Only allocates an array with null slots for the framework to fill.
                return new FastCash2UserNumbers[size];
            }
        };
    }
}
