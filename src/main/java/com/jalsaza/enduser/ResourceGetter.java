package com.jalsaza.enduser;

import android.util.DisplayMetrics;

import java.io.InputStream;

/**
 * Gives access to the 'static' resources of the app (strings, colors, integers, raw files,
 * display metrics).
 */
public interface ResourceGetter {
    String COLOR_TAG_1 = "11111";
    String COLOR_TAG_2 = "22222";
    String COLOR_TAG_3 = "33333";

    /**
     * Returns the color as text, not as a packed int.
     */
    String getColor(int id);

    String getString(int id);

    /**
     * Formats the string textLabelID with the string valueId as its only argument.
     */
    String getString(int textLabelID, int valueId);

    String getString(int baseStringId, String... strings);

    int getInt(int id);

    DisplayMetrics getDisplayMetrics();

    InputStream getRaw(int rawID);

}
