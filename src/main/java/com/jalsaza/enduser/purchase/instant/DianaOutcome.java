/*
 * Holds one purchase result as a total prize amount, a serial id and two nested parts, and lets
 * Android move the whole tree through a Parcel. Game1 carries its own array of Board entries, and
 * Game2 carries an int array and a string array. Each class writes its fields in writeToParcel and
 * reads them back in the same order in its Parcel constructor, which its CREATOR calls. The outer
 * class nests Game1 and Game2 as Parcelables, while Game1 nests its boards as a typed array.
 */
package com.jalsaza.enduser.purchase.instant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Purchase instant game api bean
 */

public class DianaOutcome implements Parcelable {

    public final float totalPrizeAmount;
    public final String serialId;
    public final Game1 game1;
    public final Game2 game2;

    /**
     * Stores the given references as they are, so later changes to the arrays inside game1 or
     * game2 show through this object.
     */
    public DianaOutcome(float totalPrizeAmount, String serialId, Game1 game1, Game2 game2) {
        this.totalPrizeAmount = totalPrizeAmount;
        this.serialId = serialId;
        this.game1 = game1;
        this.game2 = game2;
    }

    public static final class Game1 implements Parcelable {
        /**
         * Unlike the other fields this one is not final, so it can be replaced after construction;
         * a null array is written as a -1 length and read back as null.
         */
        public int[] prizeLocations;
        public final String diana;
        public final Board[] boards;

        public Game1(int[] prizeLocations, String diana, Board[] boards) {
            this.prizeLocations = prizeLocations;
            this.diana = diana;
            this.boards = boards;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These three writes must stay in the order the Parcel constructor reads them: int
            // array, string, typed array. A Parcel carries no field names, so swapping two lines
            // would make each read consume the wrong bytes.
            dest.writeIntArray(this.prizeLocations);
            dest.writeString(this.diana);
            // writeTypedArray writes no class name for the elements, so the reader must use
            // Board.CREATOR and every element must really be a Board.
            dest.writeTypedArray(this.boards, flags);
        }

        protected Game1(Parcel in) {
            this.prizeLocations = in.createIntArray();
            this.diana = in.readString();
            this.boards = in.createTypedArray(Board.CREATOR);
        }

        public static final Creator<Game1> CREATOR = new Creator<Game1>() {
            @Override
            public Game1 createFromParcel(Parcel source) {
                return new Game1(source);
            }

            @Override
            public Game1[] newArray(int size) {
                return new Game1[size];
            }
        };
    }

    public static final class Game2 implements Parcelable {
        public int[] prizeLocations;
        public String[] symbols;

        public Game2(int[] prizeLocations, String[] symbols) {
            this.prizeLocations = prizeLocations;
            this.symbols = symbols;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeIntArray(this.prizeLocations);
            dest.writeStringArray(this.symbols);
        }

        protected Game2(Parcel in) {
            this.prizeLocations = in.createIntArray();
            this.symbols = in.createStringArray();
        }

        public static final Creator<Game2> CREATOR = new Creator<Game2>() {
            @Override
            public Game2 createFromParcel(Parcel source) {
                return new Game2(source);
            }

            @Override
            public Game2[] newArray(int size) {
                return new Game2[size];
            }
        };
    }

    public static final class Board implements Parcelable {
        public final String number;
        public final String prize;

        public Board(String number, String prize) {
            this.number = number;
            this.prize = prize;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.number);
            dest.writeString(this.prize);
        }

        protected Board(Parcel in) {
            this.number = in.readString();
            this.prize = in.readString();
        }

        public static final Creator<Board> CREATOR = new Creator<Board>() {
            @Override
            public Board createFromParcel(Parcel source) {
                return new Board(source);
            }

            @Override
            public Board[] newArray(int size) {
                return new Board[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.totalPrizeAmount);
        dest.writeString(this.serialId);
        // writeParcelable first writes the class name of game1 and then its fields, so the reader
        // can find Game1's CREATOR; a null game1 is stored as a null name.
        dest.writeParcelable(this.game1, flags);
        dest.writeParcelable(this.game2, flags);
    }

    protected DianaOutcome(Parcel in) {
        this.totalPrizeAmount = in.readFloat();
        this.serialId = in.readString();
        // The class loader lets readParcelable resolve the class name written by writeParcelable.
        // The reads follow the write order float, string, game1, game2, and a game1 that was null
        // comes back as null.
        this.game1 = in.readParcelable(Game1.class.getClassLoader());
        this.game2 = in.readParcelable(Game2.class.getClassLoader());
    }

    public static final Creator<DianaOutcome> CREATOR = new Creator<DianaOutcome>() {
        @Override
        public DianaOutcome createFromParcel(Parcel source) {
            return new DianaOutcome(source);
        }

        @Override
        public DianaOutcome[] newArray(int size) {
            // Used by the framework when a whole array of outcomes is read; it only allocates,
            // leaving null slots.
            return new DianaOutcome[size];
        }
    };
}
