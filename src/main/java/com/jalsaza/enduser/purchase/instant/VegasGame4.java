/*
 * Holds the fourth Vegas sub-game's data as a flat String array of symbols plus an int array of
 * prize locations, with no nested row type. The object is flattened into an Android Parcel so
 * VegasOutcome can nest it through writeParcelable.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

public class VegasGame4 implements Parcelable {
  public final String[] yourSymbol;
  public final int[] prizeLocation;

  public VegasGame4(String[] yourSymbol, int[] prizeLocation) {
    this.yourSymbol = yourSymbol;
    this.prizeLocation = prizeLocation;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The symbols go first and the locations second; a null array is encoded as -1 and comes back as
   * null.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeStringArray(this.yourSymbol);
    dest.writeIntArray(this.prizeLocation);
  }

  protected VegasGame4(Parcel in) {
    this.yourSymbol = in.createStringArray();
    this.prizeLocation = in.createIntArray();
  }

  public static final Parcelable.Creator<VegasGame4> CREATOR = new Parcelable.Creator<VegasGame4>() {
    @Override public VegasGame4 createFromParcel(Parcel source) {
      return new VegasGame4(source);
    }

    @Override public VegasGame4[] newArray(int size) {
      return new VegasGame4[size];
    }
  };
}
