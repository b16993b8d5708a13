/*
 * Bundles the four Vegas sub-game results with the int array of boards with prizes, the total
 * prize, a serial id and the current VegasGames level. The whole bundle is flattened into one
 * Android Parcel. Each sub-game is nested with writeParcelable and rebuilt with readParcelable, so
 * its class name travels with its data. The level starts at GAME1 for objects built through the
 * public constructor, can be changed with the setter, and is carried across the Parcel by enum
 * ordinal.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalsaza.enduser.VegasGames;

public class VegasOutcome implements Parcelable {
  public final VegasGame1 game1;
  public final VegasGame2 game2;
  public final VegasGame3 game3;
  public final VegasGame4 game4;
  public final int[] boardsWithPrizes;
  public float totalPrizeAmount;
  public String serialId;
  /**
   * The public constructor leaves this at its default, while the Parcel constructor replaces it
   * with the transmitted level.
   */
  public VegasGames vegasGameLevel = VegasGames.GAME1;

  public VegasOutcome(VegasGame1 game1, VegasGame2 game2, VegasGame3 game3, VegasGame4 game4, int[] boardsWithPrizes,
      float totalPrizeAmount, String serialId) {
    this.game1 = game1;
    this.game2 = game2;
    this.game3 = game3;
    this.game4 = game4;
    this.boardsWithPrizes = boardsWithPrizes;
    this.totalPrizeAmount = totalPrizeAmount;
    this.serialId = serialId;
  }

  public VegasGames getVegasGameLevel() {
    return vegasGameLevel;
  }

  public void setVegasGameLevel(VegasGames vegasGameLevel) {
    this.vegasGameLevel = vegasGameLevel;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable records each game's class name before its fields, and a null game is written
    // as a null marker.
    dest.writeParcelable(this.game1, flags);
    dest.writeParcelable(this.game2, flags);
    dest.writeParcelable(this.game3, flags);
    dest.writeParcelable(this.game4, flags);
    dest.writeIntArray(this.boardsWithPrizes);
    dest.writeFloat(this.totalPrizeAmount);
    dest.writeString(this.serialId);
    // ordinal() is called on the field, so it must hold a level when the object is written.
    dest.writeInt(this.vegasGameLevel.ordinal());
  }

  protected VegasOutcome(Parcel in) {
    // The class loader lets the framework resolve the class name that writeParcelable recorded,
    // and a game written as null is read back as null.
    this.game1 = in.readParcelable(VegasGame1.class.getClassLoader());
    this.game2 = in.readParcelable(VegasGame2.class.getClassLoader());
    this.game3 = in.readParcelable(VegasGame3.class.getClassLoader());
    this.game4 = in.readParcelable(VegasGame4.class.getClassLoader());
    this.boardsWithPrizes = in.createIntArray();
    this.totalPrizeAmount = in.readFloat();
    this.serialId = in.readString();
    // The level is mapped back by position. For example, a written 2 becomes values()[2], the
    // third constant, so reordering VegasGames constants between writer and reader changes the
    // level that is restored.
    this.vegasGameLevel = VegasGames.values()[in.readInt()];
  }

  public static final Parcelable.Creator<VegasOutcome> CREATOR = new Parcelable.Creator<VegasOutcome>() {
    @Override public VegasOutcome createFromParcel(Parcel source) {
      return new VegasOutcome(source);
    }

    @Override public VegasOutcome[] newArray(int size) {
      return new VegasOutcome[size];
    }
  };
}
