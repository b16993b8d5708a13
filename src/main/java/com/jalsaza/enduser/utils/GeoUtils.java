/*
 * Computes the distance between two map points and reads a fallback location from resources.
 */
package com.jalsaza.enduser.utils;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.gms.maps.model.LatLng;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.gmaps.storelocator.BeanDistanceData;

import java.text.DecimalFormat;

public class GeoUtils {
    public static final String TAG = "GeoUtils";

    /**
     * Great-circle distance by the haversine formula on a sphere with a radius of 6371 km. It is
     * split into whole kilometres (cut down) and leftover metres (rounded by DecimalFormat). For
     * example, 2.6 km gives km 2 and meter 600.
     */
    public static BeanDistanceData getDistance(LatLng current, LatLng destination) {


        double src_lat = current.latitude;
        double dest_lat = destination.latitude;
        double src_lng = current.longitude;
        double dest_lng = destination.longitude;

        // Haversine formula, earth radius in km
        double earthRadius = 6371;
        double dLat = Math.toRadians((dest_lat - src_lat));
        double dLng = Math.toRadians((dest_lng - src_lng));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians((src_lat))) * Math.cos(Math.toRadians((dest_lat)))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // c is the central angle in radians; multiplying it by the radius gives the distance in
        // km.
        double c = 2 * Math.asin(Math.sqrt(a));
            double res = earthRadius * c;
        DecimalFormat formatter = new DecimalFormat("####");
        double square = res / 1;
        // The int cast truncates, and res is never negative, so km is the whole-kilometre part.
        int km = (int) square;

        double squareInMeter = (res * 1000) % 1000;
        // DecimalFormat rounds half-even to whole metres, so a remainder of 999.6 m gives meter
        // 1000 while km stays unchanged; res 2.9996 gives km 2 and meter 1000.
        int meter = Integer.valueOf(formatter.format(squareInMeter));

        Logger.d(TAG, res + " KM " + km + " Meter " + meter + " res= " + res);

        BeanDistanceData data = new BeanDistanceData(km, meter, current, destination);
        return data;

    }

    /**
     * Reads the float dimension resources default_latitude and default_longitude. One TypedValue
     * is reused for both, which works because lat is copied out before the second lookup
     * overwrites it.
     */
    public static LatLng getDefaultLocation(Context context){
        TypedValue value = new TypedValue();
        context.getResources().getValue(R.dimen.default_latitude, value,
                true);
        float lat = value.getFloat();
        context.getResources().getValue(R.dimen.default_longitude, value,
                true);
        float lon = value.getFloat();

        LatLng latLng = new LatLng(lat, lon);

        return latLng;
    }
}
