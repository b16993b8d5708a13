/*
 * Lists the game kinds as enum constants and passes them through a Parcel by position:
 * writeToParcel writes ordinal(), and CREATOR reads that int back as an index into values().
 * Writer and reader must therefore share the same constant order.
 */
package com.jalsaza.enduser;

import android.os.Parcel;
import android.os.Parcelable;

public enum Games implements Parcelable {
    LOTTO_6_49,
    SUPER_10,
    LOTO_EXPRESS,
    RAPID_BARCA,
    RAPID_CREU_RATLA,
    RAPID_FRUITES_AMB_PREMI,
    RAPID_SORT,
    RAPID_XIP_XAP,
    RAPID_EL_GAT_AFORTUNAT,
    RAPID_DOLCA_SORT,
    RAPID_POKER,
    RAPID_DIAMANT,
    RAPID_DIANA,
    RAPID_PLUJA,
    RAPID_GOL,
    RAPID_TRIPLE7,
    TRIO,
    GROSSA,
    GROSSA_FRIDAY,
    GROSSA_EXTRA,
    JOKER_6_49,
    RAPID_BJ,
    RAPID_SE,
    RAPID_20,
    RAPID_50,
    VEGAS,
    MINA_D_OR,
    CHICKEN_COOP,
    PEIX_D_OR,
    LA_DOOBLE,
    RODAFORTUNA,
    UNKNOWN;


    public static final Creator<Games> CREATOR = new Creator<Games>() {
        @Override
        public Games createFromParcel(Parcel in) {
            // With these 32 constants, 0 to 31 are valid; an int such as 32 throws
            // ArrayIndexOutOfBoundsException.
            return Games.values()[in.readInt()];
        }

        @Override
        public Games[] newArray(int size) {
            return new Games[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
