/*
 * EditText that reads a font id from the CustomFontTextView styleable and applies the matching
 * CustomFonts typeface. The font is only set from XML attributes, so the context-only constructor
 * keeps the default typeface.
 */
package com.jalsaza.enduser.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.jalsaza.enduser.CustomFonts;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;

public class CustomFontEditText extends EditText {
    public static final String TAG = "CustomFontEditText";

    public CustomFontEditText(Context context) {
        super(context);
        applyFont(context, null);
    }

    public CustomFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public CustomFontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
            // Index 0 is the first attribute of the styleable. A default of -1 means no font was
            // given, and the theme's typeface is kept.
            int fontId = a.getInt(0, -1);

            if (fontId != -1) {
                try {
                    CustomFonts font = CustomFonts.fromId(fontId);
                    Typeface typeface = font.asTypeface(context);

                    // A null typeface leaves the current one in place.
                    if (typeface != null) {
                        setTypeface(typeface);
                    }
                } catch (RuntimeException ex) {
                    // Any RuntimeException from the id lookup or from loading the font is logged
                    // rather than rethrown, so inflation goes on with the default font.
                    Logger.e(TAG, "Couldn't create typeface from asset font. Font ID = " + fontId, ex, false);
                }
            }
        }
    }}
