/*
 * Lists four game constants and makes them Parcelable by writing each constant's ordinal as an int
 * and reading it back as an index into values().
 */
package com.jalsaza.enduser;

import android.os.Parcel;
import android.os.Parcelable;

public enum VegasGames implements Parcelable{

    GAME1,
    GAME2,
    GAME3,
    GAME4;

    public static final Creator<VegasGames> CREATOR = new Creator<VegasGames>() {
        @Override
        public VegasGames createFromParcel(Parcel in) {
            // Writer and reader must share the same declaration order, and an out-of-range int
            // throws ArrayIndexOutOfBoundsException.
            return VegasGames.values()[in.readInt()];
        }

        @Override
        public VegasGames[] newArray(int size) {
            return new VegasGames[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
