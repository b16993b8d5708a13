/*
 * Carries a ticket selection (ids, digits, ticket count and unit price), plus totalPrice, drawId
 * and numberOfDraws, which are set afterwards, and makes it Parcelable so it can travel inside
 * Bundles or Intents. Every field goes through the parcel, so an unparceled copy matches the
 * original field for field.
 */
package com.jalsaza.enduser.quickpick.grossa;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GrossaTicketsInfo  implements Parcelable {
    private List<Integer> digits;
    private List<Integer> ids;
    private int numberOfTickets;
    private double  price;
    private double totalPrice;
    private String drawId;
    private int numberOfDraws;

    /**
     * Leaves totalPrice at 0, drawId null and numberOfDraws 0 until their setters are called.
     */
    public GrossaTicketsInfo(List<Integer> ids, List<Integer> digits, int numberOfTickets, double price) {
        this.ids = ids;
        this.digits = digits;
        this.numberOfTickets = numberOfTickets;
        this.price = price;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getNumberOfTickets() {
        return numberOfTickets;
    }


    public double getPrice() {
        return price;
    }



    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All fields are written, so the count, prices, drawId and numberOfDraws survive unparceling.
        dest.writeList(ids);
        dest.writeList(digits);
        dest.writeInt(numberOfTickets);
        dest.writeDouble(price);
        dest.writeDouble(totalPrice);
        dest.writeString(drawId);
        dest.writeInt(numberOfDraws);
    }
    /**
     * Android finds this through the public static CREATOR field to rebuild instances and arrays,
     * so the name and modifiers must stay as they are.
     */
    public static final Creator<GrossaTicketsInfo> CREATOR = new Creator<GrossaTicketsInfo>() {
        @Override
        public GrossaTicketsInfo createFromParcel(Parcel in) {
            return new GrossaTicketsInfo(in);
        }

        @Override
        public GrossaTicketsInfo[] newArray(int size) {
            return new GrossaTicketsInfo[size];
        }
    };

    /**
     * Reads in the same order as writeToParcel: ids, digits, numberOfTickets, price, totalPrice,
     * drawId, numberOfDraws. Changing one order requires changing the other.
     */
    protected GrossaTicketsInfo(Parcel in) {
        // Fresh lists are created because readList fills an existing list; the Integer class
        // loader is used to read the elements.
        ids = new ArrayList<>();
        in.readList(ids,Integer.class.getClassLoader());
        digits = new ArrayList<>();
        in.readList(digits,Integer.class.getClassLoader());
        numberOfTickets = in.readInt();
        price = in.readDouble();
        totalPrice = in.readDouble();
        drawId = in.readString();
        numberOfDraws = in.readInt();
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this object.
     */
    public List<Integer> getIds() {
        return ids;
    }

    public List<Integer> getDigits() {
        return digits;
    }

    public String getDrawId() {
        return drawId;
    }

    public void setDrawId(String drawId) {
        this.drawId = drawId;
    }

    public int getNumberOfDraws() {
        return numberOfDraws;
    }

    public void setNumberOfDraws(int numberOfDraws) {
        this.numberOfDraws = numberOfDraws;
    }
}
