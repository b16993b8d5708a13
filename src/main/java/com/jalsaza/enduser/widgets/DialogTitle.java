/*
 * Title TextView that, when its text is cut off with an ellipsis on the last line, drops
 * single-line mode, allows up to two lines and measures again.
 */
package com.jalsaza.enduser.widgets;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DialogTitle extends TextView {

    public DialogTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public DialogTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DialogTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogTitle(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // The layout can be null before the text has been laid out. In that case the first
        // measurement stands.
        if (null != layout) {
            int lines = layout.getLineCount();
            if (lines > 0)
                if (layout.getEllipsisCount(lines - 1) > 0) {
                    setSingleLine(false);
                    setMaxLines(2);
                    // Measuring again is required because the line settings above change the size.
                    // The two-line setting stays for any later text.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
        }
    }
}
