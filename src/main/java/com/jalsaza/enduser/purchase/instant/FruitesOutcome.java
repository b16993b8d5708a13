/*
 * Holds a purchase result of Board entries, an int array, a total prize amount and a serial id,
 * and moves it through an Android Parcel. Each Board is a string array plus a prize string. The
 * outer class writes the boards as a typed array and reads them back with Board.CREATOR, then
 * handles the remaining fields in the same order on both sides.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Purchase instant game api bean
 */

public class FruitesOutcome implements Parcelable {

    public final Board[] boards;
    public final int[] boardsWithPrize;
    public float totalPrizeAmount;
    public String serialId;

    /**
     * Keeps the given arrays by reference.
     */
    public FruitesOutcome(Board[] boards, int[] boardsWithPrize, float totalPrizeAmount, String serialId) {
        this.boards = boards;
        this.boardsWithPrize = boardsWithPrize;
        this.totalPrizeAmount = totalPrizeAmount;
        this.serialId = serialId;
    }

    public static final class Board implements Parcelable {
        public final String[] board;
        public final String prize;

        public Board(String[] board, String prize) {
            this.board = board;
            this.prize = prize;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the board array before prize; the Parcel constructor below must read in that same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringArray(this.board);
            dest.writeString(this.prize);
        }

        protected Board(Parcel in) {
            this.board = in.createStringArray();
            this.prize = in.readString();
        }

        public static final Creator<Board> CREATOR = new Creator<Board>() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four fields in a fixed order: boards, boardsWithPrize, totalPrizeAmount, serialId. A
        // null array is marked with a -1 length and read back as null.
        dest.writeTypedArray(this.boards, flags);
        dest.writeIntArray(this.boardsWithPrize);
        dest.writeFloat(this.totalPrizeAmount);
        dest.writeString(this.serialId);
    }

    protected FruitesOutcome(Parcel in) {
        this.boards = in.createTypedArray(Board.CREATOR);
        this.boardsWithPrize = in.createIntArray();
        this.totalPrizeAmount = in.readFloat();
        this.serialId = in.readString();
    }

    public static final Creator<FruitesOutcome> CREATOR = new Creator<FruitesOutcome>() {
        @Override
        public FruitesOutcome createFromParcel(Parcel source) {
            // Called by the framework with a Parcel positioned at this object's data.
            return new FruitesOutcome(source);
        }

        @Override
        public FruitesOutcome[] newArray(int size) {
            return new FruitesOutcome[size];
        }
    };
}
