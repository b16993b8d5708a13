/*
 * Holds one instant-game outcome (symbols, prize locations, total prize amount and serial) so it
 * can be passed between Android components as a Parcelable. The Parcel constructor, reached
 * through CREATOR, reads the fields back in the same order that writeToParcel writes them.
 */
package com.jalsaza.enduser.purchase.instant.api;

import android.os.Parcel;
import android.os.Parcelable;

public class PlujaOutcome implements Parcelable{

    public final String[] symbols;
    public final String[] prizeLocations;
    public float totalPrizeAmount;
    public String serialId;

    public PlujaOutcome(String[] symbols, String[] prizeLocations, float totalPrizeAmount, String serialId) {
        this.symbols = symbols;
        this.prizeLocations = prizeLocations;
        this.totalPrizeAmount = totalPrizeAmount;
        this.serialId = serialId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor; swapping or adding
     * a field on only one side misreads every field after it.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(this.symbols);
        dest.writeStringArray(this.prizeLocations);
        dest.writeFloat(this.totalPrizeAmount);
        dest.writeString(this.serialId);
    }

    protected PlujaOutcome(Parcel in) {
        this.symbols = in.createStringArray();
        this.prizeLocations = in.createStringArray();
        this.totalPrizeAmount = in.readFloat();
        this.serialId = in.readString();
    }

    public static final Creator<PlujaOutcome> CREATOR = new Creator<PlujaOutcome>() {
        public PlujaOutcome createFromParcel(Parcel source) {
            return new PlujaOutcome(source);
        }

        public PlujaOutcome[] newArray(int size) {
            return new PlujaOutcome[size];
        }
    };
}
