/*
 * Maps the numeric font ids used in layouts, and the constant names used in style text, to font
 * resources that can be loaded as Typefaces. Both lookups scan values() in order and throw when
 * nothing matches, so callers must pass an id or name listed here.
 */
package com.jalsaza.enduser;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Fonts of the app. The id is the value of the font attribute in layouts (CustomFontTextView
 * styleable); the name is used by the rapid game JSON styles (fontStyle).
 */
public enum CustomFonts {
    FONT_STYLE_1(1, R.font.font_style_1),
    FONT_STYLE_3(3, R.font.font_style_3),
    FONT_STYLE_9(9, R.font.font_style_9),
    FONT_STYLE_16(16, R.font.font_style_16),
    FONT_STYLE_20(20, R.font.font_style_20),
    FONT_STYLE_21(21, R.font.font_style_21),
    FONT_STYLE_22(22, R.font.font_style_22);

    /**
     * The ids are sparse (1, 3, 9, 16 and 20 to 22) and are not the ordinal, so fromId is the only
     * way to go from a layout value to a constant.
     */
    private final int id;
    private final int fontRes;

    CustomFonts(int id, int fontRes) {
        this.id = id;
        this.fontRes = fontRes;
    }

    /**
     * @throws IllegalArgumentException for an unknown id
     */
    public static CustomFonts fromId(int id) {
        for (CustomFonts font : values()) {
            if (font.id == id) {
                return font;
            }
        }
        throw new IllegalArgumentException("Unknown font id " + id);
    }

    /**
     * Accepts the constant name in any case, e.g. "FONT_STYLE_20".
     *
     * @throws IllegalArgumentException for an unknown name
     */
    public static CustomFonts fromString(String name) {
        for (CustomFonts font : values()) {
            // The input is trimmed, so " font_style_3 " also matches FONT_STYLE_3. A null name
            // throws NullPointerException here rather than IllegalArgumentException.
            if (font.name().equalsIgnoreCase(name.trim())) {
                return font;
            }
        }
        throw new IllegalArgumentException("Unknown font " + name);
    }

    /**
     * Loads the font resource; ResourcesCompat caches the typeface per resource.
     */
    public Typeface asTypeface(Context context) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
