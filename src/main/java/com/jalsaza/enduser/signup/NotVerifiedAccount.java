/*
 * Parcelable holder for one player id, so the id can travel between Android components inside an
 * Intent or a Bundle.
 */
package com.jalsaza.enduser.signup;

import android.os.Parcel;
import android.os.Parcelable;

public class NotVerifiedAccount implements Parcelable {
    public String playerId;

    public static final Creator<NotVerifiedAccount> CREATOR = new Creator<NotVerifiedAccount>() {
        @Override
        public NotVerifiedAccount createFromParcel(Parcel in) {
            return new NotVerifiedAccount(in);
        }

        @Override
        public NotVerifiedAccount[] newArray(int size) {
            return new NotVerifiedAccount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only playerId is written, and the Parcel constructor reads it back from the same
        // position. Any field added later must be written and read in matching order, or later
        // reads will shift.
        dest.writeString(playerId);
    }

    public NotVerifiedAccount(String playerId) {
        this.playerId = playerId;
    }

    protected NotVerifiedAccount(Parcel in) {
        playerId = in.readString();
    }
}
