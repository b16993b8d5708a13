/*
 * Implements ResourceGetter by sending each lookup to the Resources of the Context given to the
 * constructor, fetched again on every call. Colors and formatted strings come back as plain
 * Strings.
 */
package com.jalsaza.enduser;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.InputStream;

public class ResourceGetterImpl implements ResourceGetter {

    private final Context context;

    public ResourceGetterImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getColor(int colorID) {
        // Masking with 0xFFFFFF drops the alpha byte before formatting as six upper-case hex
        // digits. For example, 0xFF3366CC becomes "#3366CC", so any transparency is lost.
        return String.format("#%06X", 0xFFFFFF & context.getResources().getColor(colorID));
    }

    @Override
    public String getString(int id) {
        return context.getResources().getString(id);
    }

    @Override
    public String getString(int id, int valueId) {
        // The second resource string is looked up first and inserted as the single format argument
        // of the first.
        return context.getResources().getString(id, context.getResources().getString(valueId));
    }

    @Override
    public String getString(int id, String... values) {
        // The cast passes the values as the format-argument array itself, so each string fills one
        // placeholder in order.
        return context.getResources().getString(id, (Object[]) values);
    }

    @Override
    public int getInt(int id) {
        return context.getResources().getInteger(id);
    }

    @Override
    public DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    @Override
    public InputStream getRaw(int rawID) {
        // The caller gets an open stream and must close it.
        return context.getResources().openRawResource(rawID);
    }
}
