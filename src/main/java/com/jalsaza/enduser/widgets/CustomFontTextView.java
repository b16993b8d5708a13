/*
 * TextView that applies a CustomFonts typeface chosen by a numeric id, either from the
 * CustomFontTextView XML attribute at inflation or later through setFont. Each constructor stores
 * the context before applyFont because setFont loads the typeface with it.
 */
package com.jalsaza.enduser.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalsaza.enduser.CustomFonts;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;

public class CustomFontTextView extends AppCompatTextView {
    public static final String TAG = "CustomFontTextView";
    /**
     * Assigned before applyFont in every constructor, since setFont reads it.
     */
    private Context ctx;

    public CustomFontTextView(Context context) {
        super(context);
        ctx = context;
        applyFont(context, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        applyFont(context, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
        applyFont(context, attrs);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
            // Falls back to -1 when the attribute is absent, which setFont treats as no change.
            int fontId = a.getInt(0, -1);
            setFont(fontId);
        }
    }

    /**
     * Can be called at any time to switch font. -1 is a no-op, and a null typeface also leaves the
     * current one.
     */
    public void setFont(int fontId) {
        if (fontId != -1) {
            try {
                CustomFonts font = CustomFonts.fromId(fontId);
                Typeface typeface = font.asTypeface(ctx);

                if (typeface != null) {
                    setTypeface(typeface);
                }
            } catch (RuntimeException ex) {
                // Failures from the id lookup or font loading are logged, not thrown, so the view
                // stays usable with its previous typeface.
                Logger.e(TAG, "Couldn't create typeface from asset font. Font ID = " + fontId, ex, false);
            }
        }
    }
}
