/*
 * Holds a poker-style instant game result (a lucky card, an array of Board cells each pairing a
 * card with a prize, an int array of prize locations, the total prize and a serial id) and
 * flattens it into an Android Parcel so it can be passed between components. Jackson is told to
 * build instances through the public constructor. writeToParcel and the protected Parcel
 * constructor must stay in lockstep, writing and reading the same five values in the same order.
 * The nested Board is itself Parcelable, and its CREATOR is what rebuilds the board array.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

public class PokerOutcome implements Parcelable {
  public final String luckyCard;
  public final int[] prizeLocation;
  public final Board[] board;
  /**
   * Unlike the three fields above, these two are not final and can be changed after construction.
   */
  public float totalPrizeAmount;
  public String serialId;

  @JsonCreator
  public PokerOutcome(String luckyCard, Board[] board, int[] prizeLocation, float totalPrizeAmount, String serialId) {
    this.luckyCard = luckyCard;
    this.board = board;
    this.prizeLocation = prizeLocation;
    this.totalPrizeAmount = totalPrizeAmount;
    this.serialId = serialId;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Write order is the wire layout. writeTypedArray records the array length, or -1 for a null
   * array, and then flattens each Board through Board.writeToParcel.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.luckyCard);
    dest.writeTypedArray(this.board, flags);
    dest.writeIntArray(this.prizeLocation);
    dest.writeFloat(this.totalPrizeAmount);
    dest.writeString(this.serialId);
  }

  protected PokerOutcome(Parcel in) {
    this.luckyCard = in.readString();
    // Board.CREATOR rebuilds each element in turn, and a null array written above comes back as
    // null.
    this.board = in.createTypedArray(Board.CREATOR);
    this.prizeLocation = in.createIntArray();
    this.totalPrizeAmount = in.readFloat();
    this.serialId = in.readString();
  }

  public static final Parcelable.Creator<PokerOutcome> CREATOR = new Parcelable.Creator<PokerOutcome>() {
    @Override public PokerOutcome createFromParcel(Parcel source) {
      return new PokerOutcome(source);
    }

    @Override public PokerOutcome[] newArray(int size) {
      return new PokerOutcome[size];
    }
  };

  public static final class Board implements Parcelable {
    public final String card;
    public final String prize;

    public Board(String card, String prize) {
      this.card = card;
      this.prize = prize;
    }

    @Override public int describeContents() {
      return 0;
    }

    /**
     * The card must be written before the prize, because the Parcel constructor below reads them
     * back in that order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.card);
      dest.writeString(this.prize);
    }

    protected Board(Parcel in) {
      this.card = in.readString();
      this.prize = in.readString();
    }

    public static final Parcelable.Creator<Board> CREATOR = new Parcelable.Creator<Board>() {
      @Override public Board createFromParcel(Parcel source) {
        return new Board(source);
      }

      @Override public Board[] newArray(int size) {
        return new Board[size];
      }
    };
  }
}
