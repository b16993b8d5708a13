/*
 * Stand-in for play-services-maps' GoogleMap (see MapView): keeps its markers, lines and camera, and hands taps on to
 * its listeners. What a finger does on the map is the host's part: tapMarker and tapMyLocationButton (stand-in only).
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    private final Context context;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(2).build();
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;

    GoogleMap(Context context) {
        this.context = context;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }

    /** The my-location layer needs a location permission, as on a phone. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** The lines drawn, oldest first (stand-in only). */
    public List<Polyline> polylines() {
        return new ArrayList<>(polylines);
    }

    public void animateCamera(CameraUpdate update) {
        // The camera jumps straight to the new position here, while play-services-maps moves it
        // there over time.
        camera = update.position;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** A finger on the marker with this title (stand-in only); false when the map shows none. */
    public boolean tapMarker(String title) {
        for (Marker marker : markers) {
            if (title.equals(marker.getTitle())) {
                if (markerClickListener != null) {
                    // The listener's answer is dropped: a false return here neither moves the
                    // camera to the marker nor opens its info window, which play-services-maps
                    // does.
                    markerClickListener.onMarkerClick(marker);
                }
                return true;
            }
        }
        return false;
    }

    /** A finger on the my-location button (stand-in only), which the map shows while the layer is enabled. */
    public boolean tapMyLocationButton() {
        if (!myLocationEnabled) {
            return false;
        }
        if (myLocationButtonClickListener != null) {
            // A false return leaves the camera where it is, while play-services-maps then centres
            // it on the device's location.
            myLocationButtonClickListener.onMyLocationButtonClick();
        }
        return true;
    }
}
