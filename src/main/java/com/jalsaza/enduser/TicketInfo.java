/*
 * Holds the details of one ticket in final fields and carries them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order and types. CREATOR rebuilds instances through that constructor. Equality and hashing
 * depend only on ticketID.
 */
package com.jalsaza.enduser;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class TicketInfo implements Parcelable {

    public final Games game;
    public final String ticketName;
    public final boolean joquer;
    public final boolean diana;
    public final double bet;
    public final boolean trio;
    public final boolean bolesExtres;
    public final Date dateOfCreation;
    public final int draws;
    public final int combinations;
    public final long ticketID;

    /**
     * Arguments are stored as given, with no checks, and the parameter jocker goes into the field
     * joquer.
     */
    public TicketInfo(Games game, String ticketName, boolean jocker, boolean diana, double bet, boolean trio, boolean bolesExtres, Date dateOfCreation, int draws, int combinations, long ticketID) {
        this.game = game;
        this.ticketName = ticketName;
        this.joquer = jocker;
        this.diana = diana;
        this.bet = bet;
        this.trio = trio;
        this.bolesExtres = bolesExtres;
        this.dateOfCreation = dateOfCreation;
        this.draws = draws;
        this.combinations = combinations;
        this.ticketID = ticketID;
    }

    @Override
    public String toString() {
        // The draws value is printed under the label lastDraw.
        return "TicketInfo{" +
                "game=" + game +
                ", ticketName='" + ticketName + '\'' +
                ", joquer=" + joquer +
                ", diana=" + diana +
                ", bet=" + bet +
                ", trio=" + trio +
                ", bolesExtres=" + bolesExtres +
                ", dateOfCreation=" + dateOfCreation +
                ", lastDraw=" + draws +
                ", combinations=" + combinations +
                ", ticketID=" + ticketID +
                '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, since one mismatch shifts every
     * later value.
     */
    protected TicketInfo(Parcel in) {
        // The game is restored by name, so the string must match a Games constant or valueOf
        // throws IllegalArgumentException.
        game = Games.valueOf(in.readString());
        ticketName = in.readString();
        // Each boolean travels as one byte, and any non-zero byte reads as true.
        joquer = in.readByte() != 0;
        diana = in.readByte() != 0;
        bet = in.readDouble();
        trio = in.readByte() != 0;
        bolesExtres = in.readByte() != 0;
        long tmpDateOfCreation = in.readLong();
        // A stored -1 means no date and yields null, which mirrors writeToParcel.
        dateOfCreation = tmpDateOfCreation != -1 ? new Date(tmpDateOfCreation) : null;
        draws = in.readInt();
        combinations = in.readInt();
        ticketID = in.readLong();
    }

    /**
     * Used by the Parcelable mechanism to rebuild instances and to allocate arrays of them.
     */
    public static final Creator<TicketInfo> CREATOR = new Creator<TicketInfo>() {
        @Override
        public TicketInfo createFromParcel(Parcel in) {
            return new TicketInfo(in);
        }

        @Override
        public TicketInfo[] newArray(int size) {
            return new TicketInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(game.name());
        dest.writeString(ticketName);
        dest.writeByte((byte) (joquer ? 1 : 0));
        dest.writeByte((byte) (diana ? 1 : 0));
        dest.writeDouble(bet);
        dest.writeByte((byte) (trio ? 1 : 0));
        dest.writeByte((byte) (bolesExtres ? 1 : 0));
        // A null date is written as -1.
        dest.writeLong(dateOfCreation != null ? dateOfCreation.getTime() : -1);
        dest.writeInt(draws);
        dest.writeInt(combinations);
        dest.writeLong(ticketID);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass instance is never equal to a plain TicketInfo.
        if (o == null || getClass() != o.getClass()) return false;

        TicketInfo that = (TicketInfo) o;

        // Two tickets with the same ID are equal even if their names, bets or games differ.
        return ticketID == that.ticketID;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit ID into 32 bits by XOR-ing its high and low halves. For example,
        // 0x100000002 gives 1 ^ 2 = 3, which matches equals using only ticketID.
        return (int) (ticketID ^ (ticketID >>> 32));
    }
}
