/*
 * Holds one quick-pick play (game, price, chosen number sets, draws, combinations, bet and four
 * add-on flags) so it can pass between Android components as a Parcel or through Java
 * serialization. writeToParcel and the Parcel constructor must handle the fields in exactly the
 * same order and with the same encodings. CREATOR is the entry point Android uses to rebuild an
 * instance.
 */
package com.jalsaza.enduser.quickpick.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalsaza.enduser.Games;

import java.io.Serializable;
import java.util.ArrayList;

public class QuickPickInfo implements Serializable, Parcelable {

    public Games game;
    public double price;
    /**
     * Each Integer[] is one set of picked numbers; the list may be null, and the Parcel form keeps
     * it null.
     */
    public ArrayList<Integer[]> selections;
    public int draws;
    public int combinations;
    public int titleId;
    public double bet;
    public boolean joker;
    public boolean trio;
    public boolean diana;
    public boolean extraBalls;

    public QuickPickInfo(Games game, double price, ArrayList<Integer[]> selections,
                         int draws, double bet, boolean joker, boolean trio, boolean diana, boolean extraBalls, int titleId, int combinations) {
        this.game = game;
        this.price = price;
        this.selections = selections;
        this.draws = draws;
        this.bet = bet;
        this.joker = joker;
        this.trio = trio;
        this.diana = diana;
        this.extraBalls = extraBalls;
        this.titleId = titleId;
        this.combinations = combinations;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; adding, removing or reordering a
     * field on one side only shifts every later read.
     */
    protected QuickPickInfo(Parcel in) {
        game = (Games) in.readValue(Games.class.getClassLoader());
        price = in.readDouble();
        // A marker byte says whether a list follows, so a null list comes back as null rather than
        // as an empty list.
        if (in.readByte() == 0x01) {
            selections = new ArrayList();
            in.readList(selections, Integer[].class.getClassLoader());
        } else {
            selections = null;
        }
        draws = in.readInt();
        combinations = in.readInt();
        titleId = in.readInt();
        bet = in.readDouble();
        // Each boolean takes one byte; any non-zero byte reads as true.
        joker = in.readByte() != 0;
        trio = in.readByte() != 0;
        diana = in.readByte() != 0;
        extraBalls = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(game);
        dest.writeDouble(price);
        if (selections == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(selections);
        }
        dest.writeInt(draws);
        dest.writeInt(combinations);
        dest.writeInt(titleId);
        dest.writeDouble(bet);
        dest.writeByte((byte) (joker ? 0x01 : 0x00));
        dest.writeByte((byte) (trio ? 0x01 : 0x00));
        dest.writeByte((byte) (diana ? 0x01 : 0x00));
        dest.writeByte((byte) (extraBalls ? 0x01 : 0x00));
    }

    /**
     * Android finds this field by name to unparcel instances; newArray lets it build typed arrays.
     */
    public static final Parcelable.Creator<QuickPickInfo> CREATOR = new Parcelable.Creator<QuickPickInfo>() {
        @Override
        public QuickPickInfo createFromParcel(Parcel in) {
            return new QuickPickInfo(in);
        }

        @Override
        public QuickPickInfo[] newArray(int size) {
            return new QuickPickInfo[size];
        }
    };

}
