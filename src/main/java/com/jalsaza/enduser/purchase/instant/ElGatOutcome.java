/*
 * Carries a purchase result of a string array, an int array, a total prize amount and a serial id,
 * and lets Android copy it through a Parcel. writeToParcel and the Parcel constructor must keep
 * the same four-step order: string array, int array, float, string. The Parcel holds only values
 * by position.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Purchase instant game api bean
 */

public class ElGatOutcome implements Parcelable {

    public final String[] board;
    public final int[] prizeLocation;
    public float totalPrizeAmount;
    public String serialId;

    /**
     * Keeps the caller's arrays by reference, so edits to them afterwards show through this
     * object.
     */
    public ElGatOutcome(String[] board, int[] prizeLocation, float totalPrizeAmount, String serialId) {
        this.board = board;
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
        dest.writeStringArray(this.board);
        dest.writeIntArray(this.prizeLocation);
        dest.writeFloat(this.totalPrizeAmount);
        dest.writeString(this.serialId);
    }

    protected ElGatOutcome(Parcel in) {
        this.board = in.createStringArray();
        this.prizeLocation = in.createIntArray();
        this.totalPrizeAmount = in.readFloat();
        this.serialId = in.readString();
    }

    public static final Creator<ElGatOutcome> CREATOR = new Creator<ElGatOutcome>() {
        @Override
        public ElGatOutcome createFromParcel(Parcel source) {
            return new ElGatOutcome(source);
        }

        @Override
        public ElGatOutcome[] newArray(int size) {
            return new ElGatOutcome[size];
        }
    };
}
