/*
 * Holds a place's id, name, coordinates and address and moves them through a Parcel in a fixed
 * field order. The store locator reads back only the id, latitude and longitude.
 */
package com.jalsaza.enduser.gmaps.lotteryoffice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A lottery office or retailer passed to the map screens under the LOTTERY_PLACE argument.
 */
public class LotteryPlace implements Parcelable {

    /**
     * Fields that are never set stay null, and lat and lon stay 0.0.
     */
    private String id;
    private String name;
    private double lat;
    private double lon;
    private String coordinateX;
    private String coordinateY;
    private String lotteryAddress;

    public LotteryPlace() {
    }

    /**
     * Reads in the exact order writeToParcel writes: id, name, lat, lon, coordinateX, coordinateY,
     * lotteryAddress.
     */
    protected LotteryPlace(Parcel in) {
        id = in.readString();
        name = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        coordinateX = in.readString();
        coordinateY = in.readString();
        lotteryAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added to the class must be written here and read in the Parcel constructor at
        // the same position.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(coordinateX);
        dest.writeString(coordinateY);
        dest.writeString(lotteryAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name to rebuild a LotteryPlace from a Parcel.
     */
    public static final Creator<LotteryPlace> CREATOR = new Creator<LotteryPlace>() {
        @Override
        public LotteryPlace createFromParcel(Parcel in) {
            return new LotteryPlace(in);
        }

        @Override
        public LotteryPlace[] newArray(int size) {
            return new LotteryPlace[size];
        }
    };

    /**
     * Also serves as the retailer id used to fetch the place's map details.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * In degrees, since the store locator passes it straight to LatLng.
     */
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setCoordinateX(String coordinateX) {
        this.coordinateX = coordinateX;
    }

    public void setCoordinateY(String coordinateY) {
        this.coordinateY = coordinateY;
    }

    public void setLotteryAddress(String lotteryAddress) {
        this.lotteryAddress = lotteryAddress;
    }
}
