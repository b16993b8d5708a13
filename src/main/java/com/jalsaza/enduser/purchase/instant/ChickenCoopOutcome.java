/*
 * Holds one chicken-coop game result (board symbols, prize locations, total prize and serial) as a
 * Parcelable so it can pass between Android components. writeToParcel and the Parcel constructor
 * must handle the four fields in the same order, because a Parcel is read back in sequence, and
 * CREATOR is what Android uses to rebuild it.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

public class ChickenCoopOutcome implements Parcelable {
    public float totalPrizeAmount;
    public String serialId;
    /**
     * These references are final and set once, but the constructor stores the caller's arrays
     * without copying, so they stay shared.
     */
    public final String[] boardSymbols;
    public final int[] prizeLocation;

    public ChickenCoopOutcome(String[] boardSymbols, int[] prizeLocation, float totalPrizeAmount, String serialId) {
        this.boardSymbols = boardSymbols;
        this.prizeLocation = prizeLocation;
        this.totalPrizeAmount = totalPrizeAmount;
        this.serialId = serialId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(this.boardSymbols);
        dest.writeIntArray(this.prizeLocation);
        dest.writeFloat(this.totalPrizeAmount);
        dest.writeString(this.serialId);
    }

    /**
     * Reads in exactly the order writeToParcel writes: string array, int array, float, string.
     * Reordering one side without the other corrupts every later field.
     */
    protected ChickenCoopOutcome(Parcel in) {
        this.boardSymbols = in.createStringArray();
        this.prizeLocation = in.createIntArray();
        this.totalPrizeAmount = in.readFloat();
        this.serialId = in.readString();
    }

    public static final Parcelable.Creator<ChickenCoopOutcome> CREATOR = new Parcelable.Creator<ChickenCoopOutcome>() {
        @Override
        public ChickenCoopOutcome createFromParcel(Parcel source) {
            return new ChickenCoopOutcome(source);
        }

        @Override
        public ChickenCoopOutcome[] newArray(int size) {
            return new ChickenCoopOutcome[size];
        }
    };
}
