/*
 * TextView with the same font handling as CustomFontTextView that also turns inline image tokens
 * into drawables. Every setText call goes through getTextWithImages: the text is copied into a
 * Spannable, each token is matched by PATTERN, the drawable named inside it is looked up in the
 * app's resources, and an ImageSpan is laid over the token's characters. The image is sized to the
 * line height and tinted with the text color read at the moment of the call.
 */
package com.jalsaza.enduser.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalsaza.enduser.CustomFonts;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *  Integration with this view:
 *
 *  To include image into your text put inside this: [img src=imagename/]
 *  imagename is name of image from your application drawables folder.
 *
 *  Images are sized to the line height and tinted with the current text color.
 */
public class CustomFontTextViewImage extends AppCompatTextView {
    public static final String TAG = "CustomFontTextViewImage";

    /**
     * Stored before applyFont because setFont loads the typeface with it.
     */
    private Context ctx;

    public CustomFontTextViewImage(Context context) {
        super(context);
        ctx = context;
        applyFont(context, null);
    }

    public CustomFontTextViewImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        applyFont(context, attrs);
    }

    public CustomFontTextViewImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
        applyFont(context, attrs);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
            // Index 0 of the styleable. -1 means no font attribute, and setFont then does nothing.
            int fontId = a.getInt(0, -1);

            setFont(fontId);
        }
    }

    /**
     * -1 or a null typeface leaves the current typeface. Lookup or loading errors are logged
     * rather than thrown.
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
                Logger.e(TAG, "Couldn't create typeface from asset font. Font ID = " + fontId, ex, false);
            }
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The buffer is always forced to SPANNABLE whatever type the caller asked for. Line height
        // and color are read now, so changing text size or color later does not resize or retint
        // existing images until the text is set again.
        super.setText(getTextWithImages(getContext(), text, getLineHeight(), getCurrentTextColor()), BufferType.SPANNABLE);
    }

    /**
     * \Q...\E quote the literal parts. For example, in "Win [img src=coin_icon/] now" group 1 is
     * "coin_icon" and the whole match runs from '[' to ']'. Names may use only letters, digits and
     * underscores.
     */
    public static final String PATTERN = "\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E";

    private static final String DRAWABLE = "drawable";

    /**
     * Processes the texts and inserts icons in brackets
     * Returns image with text
     */
    private static Spannable getTextWithImages(Context context, CharSequence text, int lineHeight, int currentTextColor) {
        // newSpannable copies the text, including spans carried by a Spanned input, so the
        // caller's object is not changed.
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);

        addImages(context, spannable, lineHeight, currentTextColor);

        return spannable;
    }

    /**
     * Processes the text insert icon in it instead of the text in brackets
     */
    private static boolean addImages(Context context, Spannable spannable, int lineHeight, int currentTextColor) {
        // The pattern is compiled on each call.
        Pattern refImg = Pattern.compile(PATTERN);
        boolean hasChanges = false;

        Matcher matcher = refImg.matcher(spannable);
        while (matcher.find()) {
            boolean set = true;
            // ImageSpans that lie fully inside the token are removed so the token gets exactly one
            // fresh image. If any overlapping ImageSpan reaches outside the token, that token is
            // left as it is.
            for (ImageSpan span : spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class)) {
                if (spannable.getSpanStart(span) >= matcher.start()
                        && spannable.getSpanEnd(span) <= matcher.end()) {
                    spannable.removeSpan(span);
                } else {
                    set = false;
                    break;
                }
            }
            String resname = spannable.subSequence(matcher.start(1), matcher.end(1)).toString().trim();
            // getIdentifier returns 0 for a name with no drawable. getDrawable(0) then throws
            // Resources.NotFoundException, which nothing here catches.
            int id = context.getResources().getIdentifier(resname, DRAWABLE, context.getPackageName());
            if (set) {
                // Reports whether at least one token received an image.
                hasChanges = true;
                // The span covers the whole token, so the image is drawn in place of those
                // characters while the underlying text still contains the token. Exclusive bounds
                // keep text typed at either edge out of the span.
                spannable.setSpan(makeImageSpan(context, id, lineHeight, currentTextColor),
                        matcher.start(),
                        matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }

        return hasChanges;
    }

    private static ImageSpan makeImageSpan(Context context, int resId, int lineHeight, int currentTextColor) {
        Drawable d = context.getResources().getDrawable(resId);
        // mutate gives this drawable its own state, so the color filter does not tint other users
        // of the same resource.
        d.mutate();
        // MULTIPLY keeps dark pixels dark and turns white pixels into the text color.
        d.setColorFilter(currentTextColor, PorterDuff.Mode.MULTIPLY);
        // Square bounds equal to the line height, for example 48 by 48 pixels for a 48px line.
        d.setBounds(0, 0, lineHeight, lineHeight);
        // The image sits on the bottom of the line rather than on the text baseline.
        return new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
    }
}
