/*
 * Holds a purchase result of Board entries, each just a string array, plus an int array, a total
 * prize amount and a serial id, and passes it through an Android Parcel. writeToParcel and the
 * Parcel constructor share one field order, with the boards going through Board's writeToParcel
 * and CREATOR. toString builds a debug string from part of the data.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Purchase instant game api bean
 */

public class GolOutcome implements Parcelable {

    public final Board[] boards;
    public final int[] boardsWithPrize;

    public float totalPrizeAmount;

    public String serialId;

    public GolOutcome(Board[] boards, int[] boardsWithPrize, float totalPrizeAmount, String serialId) {
        this.boards = boards;
        this.boardsWithPrize = boardsWithPrize;
        this.totalPrizeAmount = totalPrizeAmount;
        this.serialId = serialId;
    }

    /**
     * Shows only boards and boardsWithPrize, leaving out totalPrizeAmount and serialId. With
     * boardsWithPrize {1} and one board holding {"a", "b"}, it prints
     * Outcome{boards=[Board{board=[a, b]}], boardsWithPrize=[1]}.
     */
    @Override
    public String toString() {
        return "Outcome{" +
                "boards=" + Arrays.toString(boards) +
                ", boardsWithPrize=" + Arrays.toString(boardsWithPrize) +
                '}';
    }

    public static final class Board implements Parcelable {
        public final String[] board;

        public Board(String[] board) {
            this.board = board;
        }

        @Override
        public String toString() {
            return "Board{" +
                    "board=" + Arrays.toString(board) +
                    '}';
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The whole Board is one string array, so a null board array round-trips as null.
            dest.writeStringArray(this.board);
        }

        protected Board(Parcel in) {
            this.board = in.createStringArray();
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
        // This order must match the Parcel constructor below, since the Parcel stores only values
        // by position.
        dest.writeTypedArray(this.boards, flags);
        dest.writeIntArray(this.boardsWithPrize);
        dest.writeFloat(this.totalPrizeAmount);
        dest.writeString(this.serialId);
    }

    protected GolOutcome(Parcel in) {
        // Board.CREATOR is passed because writeTypedArray writes no element class name.
        this.boards = in.createTypedArray(Board.CREATOR);
        this.boardsWithPrize = in.createIntArray();
        this.totalPrizeAmount = in.readFloat();
        this.serialId = in.readString();
    }

    public static final Creator<GolOutcome> CREATOR = new Creator<GolOutcome>() {
        @Override
        public GolOutcome createFromParcel(Parcel source) {
            return new GolOutcome(source);
        }

        @Override
        public GolOutcome[] newArray(int size) {
            // Allocates an array of null slots for the framework to fill.
            return new GolOutcome[size];
        }
    };
}
