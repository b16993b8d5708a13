/*
 * Carries an outcome made of a croupier board, player boards, an int marking the board with a
 * prize, a total prize amount and a serial id, and passes it between Android components as a
 * Parcelable. Each nested PlayerBoard is itself parcelable, so the outer class writes the boards
 * as a typed array and rebuilds them through PlayerBoard.CREATOR. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel is read back strictly in the
 * sequence it was written.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class BJOutcome implements Parcelable
{
    public final String[] croupierBoard;
    public final PlayerBoard[] playerBoards;
    /**
     * Final, so only a constructor sets it, while totalPrizeAmount and serialId can still be
     * changed after creation.
     */
    public final int playerBoardWithPrize;
    public float totalPrizeAmount;
    public String serialId;

    public BJOutcome(final String[] croupierBoard, final PlayerBoard[] playerBoards, int playerBoardWithPrize, float totalPrizeAmount, String serialId)
    {
        this.croupierBoard = croupierBoard;
        this.playerBoards = playerBoards;
        this.playerBoardWithPrize = playerBoardWithPrize;
        this.totalPrizeAmount = totalPrizeAmount;
        this.serialId = serialId;
    }

    /**
     * Leaves out totalPrizeAmount and serialId.
     */
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("Outcome{");
        sb.append("croupierBoard=").append(Arrays.toString(croupierBoard));
        sb.append(", playerBoards=").append(Arrays.toString(playerBoards));
        sb.append(", playerBoardWithPrize=").append(playerBoardWithPrize);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeStringArray(this.croupierBoard);
        dest.writeTypedArray(this.playerBoards, flags);
        dest.writeInt(this.playerBoardWithPrize);
        dest.writeFloat(this.totalPrizeAmount);
        dest.writeString(this.serialId);
    }

    /**
     * Parcel keeps no field names, so reading out of order would put, for example, the float bits
     * into playerBoardWithPrize.
     */
    protected BJOutcome(Parcel in)
    {
        this.croupierBoard = in.createStringArray();
        this.playerBoards = in.createTypedArray(PlayerBoard.CREATOR);
        this.playerBoardWithPrize = in.readInt();
        this.totalPrizeAmount = in.readFloat();
        this.serialId = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild BJOutcome objects from a Parcel.
     */
    public static final Creator<BJOutcome> CREATOR = new Creator<BJOutcome>()
    {
        @Override
        public BJOutcome createFromParcel(Parcel source)
        {
            return new BJOutcome(source);
        }

        @Override
        public BJOutcome[] newArray(int size)
        {
            return new BJOutcome[size];
        }
    };

    /**
     * One player board holds its string cells and a prize amount kept as text.
     */
    public static final class PlayerBoard implements Parcelable
    {
        public final String[] board;
        public final String amount;

        public PlayerBoard(final String[] board, String amount)
        {
            this.board = board;
            this.amount = amount;
        }

        @Override
        public String toString()
        {
            return "PlayerBoard{board=" + Arrays.toString(board) + ",amount=" + amount + "}";
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // The board is written first and then the amount, and PlayerBoard(Parcel) reads them
            // back in the same order.
            dest.writeStringArray(this.board);
            dest.writeString(this.amount);
        }

        protected PlayerBoard(Parcel in)
        {
            this.board = in.createStringArray();
            this.amount = in.readString();
        }

        public static final Parcelable.Creator<PlayerBoard> CREATOR = new Parcelable.Creator<PlayerBoard>()
        {
            @Override
            public PlayerBoard createFromParcel(Parcel source)
            {
                return new PlayerBoard(source);
            }

            @Override
            public PlayerBoard[] newArray(int size)
            {
                return new PlayerBoard[size];
            }
        };
    }
}
