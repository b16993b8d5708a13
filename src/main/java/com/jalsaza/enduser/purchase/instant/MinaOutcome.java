/*
 * Carries a result made of Board entries, the int array boardsWithPrize, a float total prize and a
 * serial id between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor form a pair that handles the fields in the same order. A change to one must be
 * mirrored in the other, or values are read into the wrong fields. Board is itself Parcelable, so
 * the array is written typed and rebuilt through Board.CREATOR.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

public class MinaOutcome implements Parcelable {
    public final Board[] boards;
    public final int[] boardsWithPrize;
    public float totalPrizeAmount;

    public String serialId;

    public MinaOutcome(Board[] boards, int[] boardsWithPrize, float totalPrizeAmount, String serialId) {
        this.boards = boards;
        this.boardsWithPrize = boardsWithPrize;
        this.totalPrizeAmount = totalPrizeAmount;
        this.serialId = serialId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Board is written through its own writeToParcel with the same flags. A null array or
        // a null serialId reads back as null.
        dest.writeTypedArray(this.boards, flags);
        dest.writeIntArray(this.boardsWithPrize);
        dest.writeFloat(this.totalPrizeAmount);
        dest.writeString(this.serialId);
    }

    protected MinaOutcome(Parcel in) {
        this.boards = in.createTypedArray(Board.CREATOR);
        this.boardsWithPrize = in.createIntArray();
        this.totalPrizeAmount = in.readFloat();
        this.serialId = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and newArray sizes typed arrays
     * while reading.
     */
    public static final Creator<MinaOutcome> CREATOR = new Creator<MinaOutcome>() {
        @Override
        public MinaOutcome createFromParcel(Parcel source) {
            return new MinaOutcome(source);
        }

        @Override
        public MinaOutcome[] newArray(int size) {
            return new MinaOutcome[size];
        }
    };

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
}
