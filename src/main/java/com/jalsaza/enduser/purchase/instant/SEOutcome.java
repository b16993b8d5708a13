/*
 * Holds an SEOutcome result: an array of lucky number strings, one SEUserNumbers row per set of
 * the player's numbers, an int array of prize locations, the total prize and a serial id. The
 * object is flattened into an Android Parcel and rebuilt from one. The outer writeToParcel hands
 * each row to SEUserNumbers.writeToParcel through writeTypedArray, and the Parcel constructor
 * rebuilds the rows with SEUserNumbers.CREATOR. Both sides must list the fields in the same order.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

public class SEOutcome implements Parcelable {
  public final String[] luckyNumbers;
  public final SEUserNumbers[] yourNumbers;
  public final int[] prizeLocations;
  public float totalPrizeAmount;
  public String serialId;

  public SEOutcome(String[] luckyNumbers, SEUserNumbers[] yourNumbers, int[] prizeLocations, float totalPrizeAmount,
      String serialId) {
    this.luckyNumbers = luckyNumbers;
    this.yourNumbers = yourNumbers;
    this.prizeLocations = prizeLocations;
    this.totalPrizeAmount = totalPrizeAmount;
    this.serialId = serialId;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * A null luckyNumbers or yourNumbers array is written as length -1 and is read back as null, not
   * as an empty array.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeStringArray(this.luckyNumbers);
    dest.writeTypedArray(this.yourNumbers, flags);
    dest.writeIntArray(this.prizeLocations);
    dest.writeFloat(this.totalPrizeAmount);
    dest.writeString(this.serialId);
  }

  protected SEOutcome(Parcel in) {
    this.luckyNumbers = in.createStringArray();
    // This read depends on SEUserNumbers.CREATOR, so the nested class's write and read pair must
    // stay symmetric as well.
    this.yourNumbers = in.createTypedArray(SEUserNumbers.CREATOR);
    this.prizeLocations = in.createIntArray();
    this.totalPrizeAmount = in.readFloat();
    this.serialId = in.readString();
  }

  public static final Parcelable.Creator<SEOutcome> CREATOR = new Parcelable.Creator<SEOutcome>() {
    @Override public SEOutcome createFromParcel(Parcel source) {
      return new SEOutcome(source);
    }

    @Override public SEOutcome[] newArray(int size) {
      return new SEOutcome[size];
    }
  };

  /**
   * Wraps one row of the player's number strings so that a jagged String[][] can be stored through
   * writeTypedArray.
   */
  public static final class SEUserNumbers implements Parcelable {
    public final String[] numbers;

    public SEUserNumbers(String[] numbers) {
      this.numbers = numbers;
    }

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeStringArray(this.numbers);
    }

    protected SEUserNumbers(Parcel in) {
      this.numbers = in.createStringArray();
    }

    public static final Parcelable.Creator<SEUserNumbers> CREATOR = new Parcelable.Creator<SEUserNumbers>() {
      @Override public SEUserNumbers createFromParcel(Parcel source) {
        return new SEUserNumbers(source);
      }

      @Override public SEUserNumbers[] newArray(int size) {
        return new SEUserNumbers[size];
      }
    };
  }

}
