/*
 * Carries an outcome made of several boards, an int array marking the boards with a prize, a total
 * prize amount and a serial id, and passes it between Android components as a Parcelable. The
 * nested Board type is parcelable too, so writeToParcel stores the boards as a typed array and the
 * Parcel constructor rebuilds them through Board.CREATOR. Both sides must keep the same field
 * order, since a Parcel is read back in write order.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class BarcaOutcome implements Parcelable
{
    public final Board[] boards;
    public final int[] boardsWithPrize;
    public float totalPrizeAmount;
    public String serialId;

    public BarcaOutcome(final Board[] boards, final int[] boardsWithPrize, float totalPrizeAmount, String serialId)
    {
        this.boards = boards;
        this.boardsWithPrize = boardsWithPrize;
        this.totalPrizeAmount = totalPrizeAmount;
        this.serialId = serialId;
    }

    /**
     * Prints only the boards and prize markers, and omits the total and serial id.
     */
    @Override
    public String toString()
    {
        return "Outcome{" +
                "boards=" + Arrays.toString(boards) +
                ", boardsWithPrize=" + Arrays.toString(boardsWithPrize) +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order is boards, prize markers, total and serial id, and BarcaOutcome(Parcel) must
        // read them in exactly this order.
        dest.writeTypedArray(this.boards, flags);
        dest.writeIntArray(this.boardsWithPrize);
        dest.writeFloat(this.totalPrizeAmount);
        dest.writeString(this.serialId);
    }

    protected BarcaOutcome(Parcel in)
    {
        this.boards = in.createTypedArray(Board.CREATOR);
        // createIntArray pairs with writeIntArray, so a null array written on one side comes back
        // as null.
        this.boardsWithPrize = in.createIntArray();
        this.totalPrizeAmount = in.readFloat();
        this.serialId = in.readString();
    }

    /**
     * Android finds this static field by name to recreate BarcaOutcome from a Parcel and to size
     * arrays of it.
     */
    public static final Parcelable.Creator<BarcaOutcome> CREATOR = new Parcelable.Creator<BarcaOutcome>()
    {
        @Override
        public BarcaOutcome createFromParcel(Parcel source)
        {
            return new BarcaOutcome(source);
        }

        @Override
        public BarcaOutcome[] newArray(int size)
        {
            return new BarcaOutcome[size];
        }
    };

    /**
     * One board holds its string cells and its prize, which is kept as text rather than a number.
     */
    public static final class Board implements Parcelable
    {
        public final String[] board;
        public final String prize;

        public Board(final String[] board, String prize)
        {
            this.board = board;
            this.prize = prize;
        }

        @Override
        public String toString()
        {
            return "Board{" +
                    "board=" + Arrays.toString(board) +
                    ", prize='" + prize + '\'' +
                    '}';
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeStringArray(this.board);
            dest.writeString(this.prize);
        }

        protected Board(Parcel in)
        {
            this.board = in.createStringArray();
            this.prize = in.readString();
        }

        public static final Parcelable.Creator<Board> CREATOR = new Parcelable.Creator<Board>()
        {
            @Override
            public Board createFromParcel(Parcel source)
            {
                return new Board(source);
            }

            @Override
            public Board[] newArray(int size)
            {
                return new Board[size];
            }
        };
    }
}
