/*
 * Carries a result made of PeixDOrSymbols entries, the int array prizeLocations, a float total
 * prize and a serial id between Android components as a Parcelable. writeToParcel and the
 * protected Parcel constructor form a pair that handles the fields in the same order. A change to
 * one must be mirrored in the other, or values are read into the wrong fields. PeixDOrSymbols is
 * itself Parcelable, so the array is written typed and rebuilt through its CREATOR.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

public class PeixDOrOutcome implements Parcelable {

    public final PeixDOrSymbols[] yourSymbols;
    public final int[] prizeLocations;
    public float totalPrizeAmount;

    public String serialId;

    public PeixDOrOutcome(PeixDOrSymbols[] yourSymbols, int[] prizeLocations, float totalPrizeAmount, String serialId) {
        this.yourSymbols = yourSymbols;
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
        // Each symbols entry is written through its own writeToParcel with the same flags. A null
        // array or a null serialId reads back as null.
        dest.writeTypedArray(this.yourSymbols, flags);
        dest.writeIntArray(this.prizeLocations);
        dest.writeFloat(this.totalPrizeAmount);
        dest.writeString(this.serialId);
    }

    protected PeixDOrOutcome(Parcel in) {
        this.yourSymbols = in.createTypedArray(PeixDOrSymbols.CREATOR);
        this.prizeLocations = in.createIntArray();
        this.totalPrizeAmount = in.readFloat();
        this.serialId = in.readString();
    }

    public static final Creator<PeixDOrOutcome> CREATOR = new Creator<PeixDOrOutcome>() {
        @Override
        public PeixDOrOutcome createFromParcel(Parcel source) {
            return new PeixDOrOutcome(source);
        }

        @Override
        public PeixDOrOutcome[] newArray(int size) {
            return new PeixDOrOutcome[size];
        }
    };

    public static final class PeixDOrSymbols implements Parcelable {

        public final String[] numbers;

        public PeixDOrSymbols(String[] numbers) {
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

        protected PeixDOrSymbols(Parcel in) {
            this.numbers = in.createStringArray();
        }

        /**
         * Android looks up this static CREATOR to rebuild entries, and newArray sizes the typed
         * array the outer class reads.
         */
        public static final Creator<PeixDOrSymbols> CREATOR = new Creator<PeixDOrSymbols>() {
            @Override
            public PeixDOrSymbols createFromParcel(Parcel source) {
                return new PeixDOrSymbols(source);
            }

            @Override
            public PeixDOrSymbols[] newArray(int size) {
                return new PeixDOrSymbols[size];
            }
        };
    }
}
