/*
 * Carries a purchase result made of an array of Board entries, an index array, a multiplier
 * string, a total prize amount and a serial id, and moves it through an Android Parcel.
 * writeToParcel and the Parcel constructor handle the five fields in one fixed order. The boards
 * go through Board's own writeToParcel and CREATOR. toString gives a debug view of part of the
 * data.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Purchase instant game api bean
 */

public class DolcaOutcome implements Parcelable {

    public final Board[] boards;
    public final int[] boardsWithPrize;
    public final String multiplier;
    /**
     * Not final, unlike the three fields above, so these two can be changed after construction.
     */
    public float totalPrizeAmount;
    public String serialId;

    public DolcaOutcome(Board[] boards, int[] boardsWithPrize, String multiplier, float totalPrizeAmount, String serialId) {
        this.boards = boards;
        this.boardsWithPrize = boardsWithPrize;
        this.multiplier = multiplier;
        this.totalPrizeAmount = totalPrizeAmount;
        this.serialId = serialId;
    }

    /**
     * Shows only boards, boardsWithPrize and multiplier, not the amount or serial id.
     * Arrays.toString calls Board.toString for each element, so boardsWithPrize {0, 2} prints as
     * [0, 2] and a null array prints as null.
     */
    @Override
    public String toString() {
        return "Outcome {" +
                "boards = " + Arrays.toString(boards) +
                ", boardsWithPrize = " + Arrays.toString(boardsWithPrize) +
                ", multiplier = " + multiplier +
                '}';
    }

    public static final class Board implements Parcelable {
        public final String[] board;
        public final String prize;

        public Board(String[] board, String prize) {
            this.board = board;
            this.prize = prize;
        }

        @Override
        public String toString() {
            // prize is wrapped in single quotes, so a null prize prints as 'null'.
            return "Board{" +
                    "board=" + Arrays.toString(board) +
                    ", prize='" + prize + '\'' +
                    '}';
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as a string array and then a string, the order the Parcel constructor below
            // reads them.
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
        // The field order here must match the Parcel constructor exactly, since reading takes
        // values by position only.
        dest.writeTypedArray(this.boards, flags);
        dest.writeIntArray(this.boardsWithPrize);
        dest.writeString(this.multiplier);
        dest.writeFloat(this.totalPrizeAmount);
        dest.writeString(this.serialId);
    }

    protected DolcaOutcome(Parcel in) {
        // Uses Board.CREATOR because writeTypedArray stored no element class name.
        this.boards = in.createTypedArray(Board.CREATOR);
        this.boardsWithPrize = in.createIntArray();
        this.multiplier = in.readString();
        this.totalPrizeAmount = in.readFloat();
        this.serialId = in.readString();
    }

    public static final Creator<DolcaOutcome> CREATOR = new Creator<DolcaOutcome>() {
        @Override
        public DolcaOutcome createFromParcel(Parcel source) {
            return new DolcaOutcome(source);
        }

        @Override
        public DolcaOutcome[] newArray(int size) {
            return new DolcaOutcome[size];
        }
    };
}
