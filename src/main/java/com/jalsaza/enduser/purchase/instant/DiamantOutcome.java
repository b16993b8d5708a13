/*
 * Holds a Diamant game result as an immutable Parcelable: winning numbers, board entries that pair
 * a number with a prize, prize locations, total prize and serial. The outer writeToParcel writes
 * the scalar fields first, then hands each board entry to Board's own writeToParcel. The Parcel
 * constructor rebuilds the entries through Board.CREATOR, so both classes must keep their write
 * and read orders aligned. Board's constructor also names its JSON properties.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Wrapper class for the useful {@link com.jalsaza.enduser.purchase.instant.api.DiamantOutcomeDTO}'s contents
 */
public class DiamantOutcome implements Parcelable {
    /**
     * Every field is final, so only the two constructors assign them, and the arrays are stored as
     * passed.
     */
    public final float totalPrizeAmount;
    public final String serialId;
    public final String[] winningNumbers;
    public final Board[] board;
    public final int[] prizeLocation;

    public DiamantOutcome(String[] winningNumbers, Board[] board, int[] prizeLocation, float totalPrizeAmount, String serialId) {
        this.totalPrizeAmount = totalPrizeAmount;
        this.serialId = serialId;
        this.winningNumbers = winningNumbers;
        this.board = board;
        this.prizeLocation = prizeLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.totalPrizeAmount);
        dest.writeString(this.serialId);
        dest.writeStringArray(this.winningNumbers);
        // writeTypedArray writes the array length and then each Board through its own
        // writeToParcel, passing the same flags along.
        dest.writeTypedArray(this.board, flags);
        dest.writeIntArray(this.prizeLocation);
    }

    /**
     * Reads float, serial, winning numbers, board and prize locations in write order. The board
     * needs Board.CREATOR because createTypedArray uses it to rebuild each element.
     */
    protected DiamantOutcome(Parcel in) {
        this.totalPrizeAmount = in.readFloat();
        this.serialId = in.readString();
        this.winningNumbers = in.createStringArray();
        this.board = in.createTypedArray(Board.CREATOR);
        this.prizeLocation = in.createIntArray();
    }

    public static final Parcelable.Creator<DiamantOutcome> CREATOR = new Parcelable.Creator<DiamantOutcome>() {
        @Override
        public DiamantOutcome createFromParcel(Parcel source) {
            return new DiamantOutcome(source);
        }

        @Override
        public DiamantOutcome[] newArray(int size) {
            return new DiamantOutcome[size];
        }
    };

    /**
     * One board entry, a number and its prize, both kept as strings. Because the class is static,
     * it can be built and parcelled without a DiamantOutcome instance.
     */
    public final static class Board implements Parcelable {
        public final String number;
        public final String prize;

        public Board(@JsonProperty("number") String number, @JsonProperty("prize") String prize) {
            this.number = number;
            this.prize = prize;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.number);
            dest.writeString(this.prize);
        }

        /**
         * Reads number and then prize, matching writeToParcel.
         */
        protected Board(Parcel in) {
            this.number = in.readString();
            this.prize = in.readString();
        }

        public static final Parcelable.Creator<Board> CREATOR = new Parcelable.Creator<Board>() {
            @Override
            public Board createFromParcel(Parcel source) {
                return new Board(source);
            }

            @Override
            public Board[] newArray(int size) {
                return new Board[size];
            }
        };
    }
}
