/*
 * Holds the third Vegas sub-game's data: rows of the player's symbols wrapped in
 * VegasGame3YourSymbols, plus an int array of prize locations. Unlike VegasGame1, it has no lucky
 * symbols array. The object is flattened into an Android Parcel so VegasOutcome can nest it. The
 * outer and nested classes each keep a matching write and read order.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

public class VegasGame3 implements Parcelable {
  public final VegasGame3YourSymbols[] yourSymbols;
  public final int[] prizeLocations;

  public VegasGame3(VegasGame3YourSymbols[] yourSymbols, int[] prizeLocations) {
    this.yourSymbols = yourSymbols;
    this.prizeLocations = prizeLocations;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Only two values are written, the wrapped rows first and the prize locations second. The Parcel
   * constructor reads them in that same order.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedArray(this.yourSymbols, flags);
    dest.writeIntArray(this.prizeLocations);
  }

  protected VegasGame3(Parcel in) {
    // Each row is rebuilt through VegasGame3YourSymbols.CREATOR; a null array written above is
    // read back as null.
    this.yourSymbols = in.createTypedArray(VegasGame3YourSymbols.CREATOR);
    this.prizeLocations = in.createIntArray();
  }

  public static final Parcelable.Creator<VegasGame3> CREATOR = new Parcelable.Creator<VegasGame3>() {
    @Override public VegasGame3 createFromParcel(Parcel source) {
      return new VegasGame3(source);
    }

    @Override public VegasGame3[] newArray(int size) {
      return new VegasGame3[size];
    }
  };

  /**
   * Each instance is one row of symbol strings, stored as a typed-array element by the outer
   * class.
   */
  public static final class VegasGame3YourSymbols implements Parcelable {
    public final String[] yourSymbols;

    public VegasGame3YourSymbols(String[] yourSymbols) {
      this.yourSymbols = yourSymbols;
    }

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeStringArray(this.yourSymbols);
    }

    protected VegasGame3YourSymbols(Parcel in) {
      this.yourSymbols = in.createStringArray();
    }

    public static final Parcelable.Creator<VegasGame3YourSymbols> CREATOR =
        new Parcelable.Creator<VegasGame3YourSymbols>() {
          @Override public VegasGame3YourSymbols createFromParcel(Parcel source) {
            return new VegasGame3YourSymbols(source);
          }

          @Override public VegasGame3YourSymbols[] newArray(int size) {
            return new VegasGame3YourSymbols[size];
          }
        };
  }
}
