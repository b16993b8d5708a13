/*
 * Holds the first Vegas sub-game's data: lucky symbols, rows of the player's symbols wrapped in
 * VegasGame1YourSymbols, and an int array of prize locations. The object is flattened into an
 * Android Parcel so VegasOutcome can carry it through writeParcelable. It has no total prize or
 * serial id of its own; those live on VegasOutcome. The nested wrapper lets a two-dimensional
 * symbol grid travel through writeTypedArray and come back through its CREATOR.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

public class VegasGame1 implements Parcelable {
  public final String[] luckySymbols;
  public final VegasGame1YourSymbols[] yourSymbols;
  public final int[] prizeLocations;

  public VegasGame1(String[] luckySymbols, VegasGame1YourSymbols[] yourSymbols, int[] prizeLocations) {
    this.luckySymbols = luckySymbols;
    this.yourSymbols = yourSymbols;
    this.prizeLocations = prizeLocations;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Order is lucky symbols, then the wrapped rows, then prize locations. The Parcel constructor
   * reads in this same sequence, and any mismatch would shift every later read.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeStringArray(this.luckySymbols);
    dest.writeTypedArray(this.yourSymbols, flags);
    dest.writeIntArray(this.prizeLocations);
  }

  protected VegasGame1(Parcel in) {
    this.luckySymbols = in.createStringArray();
    // The nested CREATOR rebuilds each row; a null yourSymbols array written above is read back as
    // null.
    this.yourSymbols = in.createTypedArray(VegasGame1YourSymbols.CREATOR);
    this.prizeLocations = in.createIntArray();
  }

  public static final Parcelable.Creator<VegasGame1> CREATOR = new Parcelable.Creator<VegasGame1>() {
    @Override public VegasGame1 createFromParcel(Parcel source) {
      return new VegasGame1(source);
    }

    @Override public VegasGame1[] newArray(int size) {
      return new VegasGame1[size];
    }
  };

  /**
   * Each instance is one row of symbol strings. Its only state is that array, written and read
   * with the String-array Parcel methods.
   */
  public static final class VegasGame1YourSymbols implements Parcelable {
    public final String[] yourSymbols;

    public VegasGame1YourSymbols(String[] yourSymbols) {
      this.yourSymbols = yourSymbols;
    }

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeStringArray(this.yourSymbols);
    }

    protected VegasGame1YourSymbols(Parcel in) {
      this.yourSymbols = in.createStringArray();
    }

    public static final Parcelable.Creator<VegasGame1YourSymbols> CREATOR =
        new Parcelable.Creator<VegasGame1YourSymbols>() {
          @Override public VegasGame1YourSymbols createFromParcel(Parcel source) {
            return new VegasGame1YourSymbols(source);
          }

          @Override public VegasGame1YourSymbols[] newArray(int size) {
            return new VegasGame1YourSymbols[size];
          }
        };
  }
}
