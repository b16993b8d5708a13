/*
 * Static helper that reads the screen width from the context's resources on each call, with no
 * caching.
 */
package com.jalsaza.enduser.utils;

import android.content.Context;

public class ScreenSizeUtil {

    /**
     * Width of the screen in pixels, in the current orientation.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
