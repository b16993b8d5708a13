/*
 * Holds a triple-board result as an array of Board entries, each pairing a row of strings with a
 * prize string, together with an int array of boards with prizes, the total prize and a serial id.
 * The object is flattened into an Android Parcel and rebuilt from one. The outer parcel methods
 * delegate each Board to its own writeToParcel and to Board.CREATOR, and each side must keep the
 * other's field order. Both toString methods render arrays through Arrays.toString, so the output
 * shows element values rather than array identities.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class TripleOutcome implements Parcelable {
  public final Board[] boards;
  public final int[] boardsWithPrize;
  public float totalPrizeAmount;
  public String serialId;

  public TripleOutcome(Board[] boards, int[] boardsWithPrize, float totalPrizeAmount, String serialId) {
    this.boards = boards;
    this.boardsWithPrize = boardsWithPrize;
    this.totalPrizeAmount = totalPrizeAmount;
    this.serialId = serialId;
  }

  /**
   * Only boards and boardsWithPrize appear here, so totalPrizeAmount and serialId are left out of
   * log output. The label reads "Outcome", not the class name.
   */
  @Override public String toString() {
    return "Outcome{" + "boards=" + Arrays.toString(boards) + ", boardsWithPrize=" + Arrays.toString(boardsWithPrize)
        + '}';
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * writeTypedArray writes the length, or -1 for null, and then each Board's own fields.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedArray(this.boards, flags);
    dest.writeIntArray(this.boardsWithPrize);
    dest.writeFloat(this.totalPrizeAmount);
    dest.writeString(this.serialId);
  }

  protected TripleOutcome(Parcel in) {
    this.boards = in.createTypedArray(Board.CREATOR);
    this.boardsWithPrize = in.createIntArray();
    this.totalPrizeAmount = in.readFloat();
    this.serialId = in.readString();
  }

  public static final Parcelable.Creator<TripleOutcome> CREATOR = new Parcelable.Creator<TripleOutcome>() {
    @Override public TripleOutcome createFromParcel(Parcel source) {
      return new TripleOutcome(source);
    }

    @Override public TripleOutcome[] newArray(int size) {
      return new TripleOutcome[size];
    }
  };

  public static final class Board implements Parcelable {
    public final String[] board;
    public final String prize;

    public Board(String[] board, String prize) {
      this.board = board;
      this.prize = prize;
    }

    @Override public String toString() {
      // For example, board {"A","B"} with prize "5" renders as Board{board=[A, B],prize=5}, with
      // no space after the comma before prize.
      return "Board{" + "board=" + Arrays.toString(board) + ",prize=" + prize + '}';
    }

    @Override public int describeContents() {
      return 0;
    }

    /**
     * The string array goes first and the prize second, which is the order the Parcel constructor
     * below expects.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeStringArray(this.board);
      dest.writeString(this.prize);
    }

    protected Board(Parcel in) {
      this.board = in.createStringArray();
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
