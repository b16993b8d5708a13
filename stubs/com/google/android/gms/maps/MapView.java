/*
 * Stand-in for Google Play services maps (play-services-maps): the map is a renderer of the host, and this host has
 * no Play services. MapView is a plain view standing for the map; getMapAsync hands its GoogleMap to the callback on
 * the main thread, as the real one does when the map is ready. The map keeps what the app
 * puts on it and takes the taps that GoogleMap offers.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final GoogleMap map;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        map = new GoogleMap(context);
        setBackgroundColor(0xffe8e4d8);
    }

    /**
     * This ignores the saved state and does nothing, as do onResume, onPause and onLowMemory,
     * while play-services-maps needs these calls forwarded to draw the map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        main.post(() -> {
            if (!destroyed) {
                callback.onMapReady(map);
            }
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
    }

    public void onLowMemory() {
    }
}
