/*
 * Holds the second Vegas sub-game's dice data: the lucky dice as strings, rows of the player's
 * dice wrapped in VegasGame2YourDices, and an int array of prize locations. The object is
 * flattened into an Android Parcel so VegasOutcome can nest it with writeParcelable. It mirrors
 * VegasGame1's layout, using dice strings instead of symbols, and carries no total prize or serial
 * id of its own.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

public class VegasGame2 implements Parcelable {
  public final String[] luckyDices;
  public final VegasGame2YourDices[] yourDices;
  public final int[] prizeLocations;

  public VegasGame2(String[] luckyDices, VegasGame2YourDices[] yourDices, int[] prizeLocations) {
    this.luckyDices = luckyDices;
    this.yourDices = yourDices;
    this.prizeLocations = prizeLocations;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes lucky dice, then the wrapped rows, then prize locations. The Parcel constructor below
   * must read the same sequence.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeStringArray(this.luckyDices);
    dest.writeTypedArray(this.yourDices, flags);
    dest.writeIntArray(this.prizeLocations);
  }

  protected VegasGame2(Parcel in) {
    this.luckyDices = in.createStringArray();
    // VegasGame2YourDices.CREATOR turns each typed-array entry back into a row; a null array comes
    // back as null.
    this.yourDices = in.createTypedArray(VegasGame2YourDices.CREATOR);
    this.prizeLocations = in.createIntArray();
  }

  public static final Parcelable.Creator<VegasGame2> CREATOR = new Parcelable.Creator<VegasGame2>() {
    @Override public VegasGame2 createFromParcel(Parcel source) {
      return new VegasGame2(source);
    }

    @Override public VegasGame2[] newArray(int size) {
      return new VegasGame2[size];
    }
  };

  /**
   * Wraps one row of dice strings so that a jagged String[][] can pass through writeTypedArray.
   */
  public static final class VegasGame2YourDices implements Parcelable {
    public final String[] yourDices;

    public VegasGame2YourDices(String[] yourDices) {
      this.yourDices = yourDices;
    }

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeStringArray(this.yourDices);
    }

    protected VegasGame2YourDices(Parcel in) {
      this.yourDices = in.createStringArray();
    }

    public static final Parcelable.Creator<VegasGame2YourDices> CREATOR =
        new Parcelable.Creator<VegasGame2YourDices>() {
          @Override public VegasGame2YourDices createFromParcel(Parcel source) {
            return new VegasGame2YourDices(source);
          }

          @Override public VegasGame2YourDices[] newArray(int size) {
            return new VegasGame2YourDices[size];
          }
        };
  }
}
