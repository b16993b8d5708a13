/*
 * Holds a XipXapOutcome result: one lucky symbol, parallel-looking arrays of board symbols and
 * board amounts as strings, an int array of prize locations, the total prize and a serial id.
 * Jackson is told to build instances through the annotated constructor, and the object is copied
 * across Android Parcels. The Parcel layout follows its own fixed order, which differs from the
 * constructor's parameter order.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class XipXapOutcome implements Parcelable {
  public final String luckySymbol;
  public final String[] boardSymbols;
  public final String[] boardAmounts;
  public final int[] prizeLocation;
  public final String serialId;
  /**
   * totalPrizeAmount is the only field that can be changed after construction; serialId is final
   * here, unlike in the other outcome classes.
   */
  public float totalPrizeAmount;

  @JsonCreator
  public XipXapOutcome(String luckySymbol, String[] boardSymbols, String[] boardAmounts, int[] prizeLocation, float totalPrizeAmount, String serialId) {
    this.luckySymbol = luckySymbol;
    this.boardSymbols = boardSymbols;
    this.boardAmounts = boardAmounts;
    this.prizeLocation = prizeLocation;
    this.totalPrizeAmount = totalPrizeAmount;
    this.serialId = serialId;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The wire order ends with totalPrizeAmount and then serialId, while the field declarations put
   * serialId first. The Parcel constructor must follow this method, not the field order.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.luckySymbol);
    dest.writeStringArray(this.boardSymbols);
    dest.writeStringArray(this.boardAmounts);
    dest.writeIntArray(this.prizeLocation);
    dest.writeFloat(this.totalPrizeAmount);
    dest.writeString(this.serialId);
  }

  protected XipXapOutcome(Parcel in) {
    this.luckySymbol = in.readString();
    this.boardSymbols = in.createStringArray();
    this.boardAmounts = in.createStringArray();
    this.prizeLocation = in.createIntArray();
    this.totalPrizeAmount = in.readFloat();
    this.serialId = in.readString();
  }

  public static final Parcelable.Creator<XipXapOutcome> CREATOR = new Parcelable.Creator<XipXapOutcome>() {
    @Override public XipXapOutcome createFromParcel(Parcel source) {
      return new XipXapOutcome(source);
    }

    @Override public XipXapOutcome[] newArray(int size) {
      return new XipXapOutcome[size];
    }
  };
}
