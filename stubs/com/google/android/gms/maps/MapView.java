/*
 * Stand-in for Google Play services maps (play-services-maps): the map is a renderer of the host, and this host has
 * no Play services. MapView is a plain view standing for the map; getMapAsync hands its GoogleMap to the callback on
 * the main thread once the view is created, as the real one does when the map is ready. The map keeps what the app
 * puts on it and takes the taps that GoogleMap offers.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean created;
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

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        for (OnMapReadyCallback callback : waiting) {
            getMapAsync(callback);
        }
        waiting.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (!created) {
            waiting.add(callback);
            return;
        }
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
