/*
 * Carries one Creu game result (board, prize symbol, prize locations, total prize and serial) as a
 * Parcelable so it can pass between Android components. The public constructor is also marked as a
 * Jackson creator. writeToParcel and the Parcel constructor must keep the same field order,
 * because a Parcel is read back in sequence.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

public class CreuOutcome implements Parcelable {
    /**
     * Unlike the three array and symbol fields, these two are not final and can be reassigned
     * after construction.
     */
    public float totalPrizeAmount;
    public String serialId;
    public final String[] board;
    public final int prizeLocation[];
    public final String prizeSymbol;

    @JsonCreator
    public CreuOutcome(String[] board,
                       String prizeSymbol,
                       int[] prizeLocation,
                       float totalPrizeAmount,
                       String serialId) {

        this.board = board;
        this.prizeSymbol = prizeSymbol;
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
        dest.writeString(this.prizeSymbol);
        dest.writeIntArray(this.prizeLocation);
        dest.writeFloat(this.totalPrizeAmount);
        dest.writeString(this.serialId);
    }

    /**
     * Reads board, prizeSymbol, prizeLocation, totalPrizeAmount and serialId, matching
     * writeToParcel. The final fields can be assigned only here or in the public constructor.
     */
    protected CreuOutcome(Parcel in) {
        this.board = in.createStringArray();
        this.prizeSymbol = in.readString();
        this.prizeLocation = in.createIntArray();
        this.totalPrizeAmount = in.readFloat();
        this.serialId = in.readString();
    }

    public static final Parcelable.Creator<CreuOutcome> CREATOR = new Parcelable.Creator<CreuOutcome>() {
        @Override
        public CreuOutcome createFromParcel(Parcel source) {
            return new CreuOutcome(source);
        }

        @Override
        public CreuOutcome[] newArray(int size) {
            return new CreuOutcome[size];
        }
    };
}
