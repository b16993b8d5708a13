/*
 * Holds a sort-game result (a board of strings, an int array of prize locations, the total prize
 * and a serial id), built by Jackson through the annotated constructor and copied across Android
 * Parcels. writeToParcel and the protected constructor share one fixed field order, so a field
 * added to one must be added to the other at the same position.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

public class SortOutcome implements Parcelable {
  public final String[] board;
  public final int[] prizeLocation;
  public float totalPrizeAmount;
  public String serialId;

  @JsonCreator public SortOutcome(String[] board, int[] prizeLocation, float totalPrizeAmount, String serialId) {
    this.board = board;
    this.prizeLocation = prizeLocation;
    this.totalPrizeAmount = totalPrizeAmount;
    this.serialId = serialId;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeStringArray(this.board);
    dest.writeIntArray(this.prizeLocation);
    dest.writeFloat(this.totalPrizeAmount);
    dest.writeString(this.serialId);
  }

  /**
   * Reads back in exactly the order writeToParcel wrote: board, prizeLocation, totalPrizeAmount,
   * serialId.
   */
  protected SortOutcome(Parcel in) {
    this.board = in.createStringArray();
    this.prizeLocation = in.createIntArray();
    this.totalPrizeAmount = in.readFloat();
    this.serialId = in.readString();
  }

  public static final Parcelable.Creator<SortOutcome> CREATOR = new Parcelable.Creator<SortOutcome>() {
    @Override public SortOutcome createFromParcel(Parcel source) {
      return new SortOutcome(source);
    }

    @Override public SortOutcome[] newArray(int size) {
      return new SortOutcome[size];
    }
  };
}
