/*
 * Turns a font id from XML attributes into a typeface through CustomFonts when the button is
 * inflated. setFont can also be called later with an id. Both constructors that take attributes go
 * through applyFont, which reads the styled attributes, hands the id to setFont and recycles the
 * TypedArray. The context-only constructor applies no font.
 */
package com.jalsaza.enduser.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.jalsaza.enduser.CustomFonts;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;

/**
 * Button that takes its typeface from the customFont attribute (a CustomFonts id), like
 * CustomFontTextView and CustomFontEditText.
 */
public class CustomFontButton extends AppCompatButton {
    public static final String TAG = "CustomFontButton";

    /**
     * Built in code without attributes, so the default typeface stays until setFont is called.
     */
    public CustomFontButton(Context context) {
        super(context);
    }

    public CustomFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public CustomFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        // The recycle sits in finally so the TypedArray is returned even if reading the attribute
        // throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontButton);
        try {
            // -1 means no font was set.
            setFont(a.getInt(R.styleable.CustomFontButton_customFont, -1));
        } finally {
            a.recycle();
        }
    }

    /**
     * -1 keeps the current typeface. A failure to load the font is logged, not rethrown.
     */
    public void setFont(int fontId) {
        if (fontId != -1) {
            try {
                Typeface typeface = CustomFonts.fromId(fontId).asTypeface(getContext());
                // A null typeface leaves the current one in place instead of clearing it.
                if (typeface != null) {
                    setTypeface(typeface);
                }
            } catch (RuntimeException ex) {
                // Logging the id instead of rethrowing keeps a bad attribute value from crashing
                // layout inflation.
                Logger.e(TAG, "Couldn't create typeface from font. Font ID = " + fontId, ex, false);
            }
        }
    }
}
