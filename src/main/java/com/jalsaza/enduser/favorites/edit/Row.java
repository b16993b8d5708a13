/*
 * Holds one ticket row (its game, an in-memory id, a database id and the chosen numbers) and can
 * travel between Android components as a Parcelable.
 */
package com.jalsaza.enduser.favorites.edit;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalsaza.enduser.Games;

import java.util.ArrayList;
import java.util.List;

public class Row implements Parcelable{
    public final long id;//it represents new row id
    public final long idDB;
    /**
     * The constructor stores the given list reference; the field is final but the list itself can
     * still change.
     */
    public final List<Integer> numbers;
    public final Games game;


    public Row(Games game, long id, long idDB, List<Integer> numbers) {
        this.id = id;
        this.numbers = numbers;
        this.game = game;
        this.idDB = idDB;
    }

    @Override
    public String toString() {
        return "Row{" +
                "id=" + id +
                ", numbers=" + numbers +
                ", game=" + game +
                '}';
    }

    /**
     * Equality uses only id and game, so two rows with the same id and game but different numbers
     * or idDB are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Row)) return false;

        Row row = (Row) o;

        if (id != row.id) return false;
        return game == row.game;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its halves; for example id 5 gives 5, then
        // 31*5 plus the game's hash.
        int result = (int) (id ^ (id >>> 32));

        result = 31 * result + game.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order game, id, idDB, numbers, and Row(Parcel) must read them
        // back in exactly that order.
        dest.writeSerializable(this.game);
        dest.writeLong(this.id);
        dest.writeLong(this.idDB);
        dest.writeList(this.numbers);
    }

    protected Row(Parcel in) {
        this.game = (Games) in.readSerializable();
        this.id = in.readLong();
        this.idDB = in.readLong();
        this.numbers = new ArrayList<Integer>();
        in.readList(this.numbers, Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<Row> CREATOR = new Parcelable.Creator<Row>() {
        @Override
        public Row createFromParcel(Parcel source) {
            return new Row(source);
        }

        @Override
        public Row[] newArray(int size) {
            return new Row[size];
        }
    };
}
