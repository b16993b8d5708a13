/*
 * Circular button with a fixed 40dp square size and centered text. It keeps a 1dp margin on every
 * side in its parent and shows white text when selected and black text otherwise.
 */
package com.jalsaza.enduser.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.Utils;

public class ButtonTicketNumber extends Button {
    public ButtonTicketNumber(Context context) {
        this(context, null);
    }

    public ButtonTicketNumber(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonTicketNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The dp value is converted to pixels and then truncated to int, so a fractional result is
        // rounded down.
        setWidth((int) Utils.convertDpToPixel(40, context));
        setHeight((int) Utils.convertDpToPixel(40, context));

        setGravity(Gravity.CENTER);
        setBackground(getResources().getDrawable(R.drawable.selector_button_circle,null));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The margin is only written when the parent supplies MarginLayoutParams. It is rewritten
        // on every measure pass, so any margin set from XML is replaced.
        if (this.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int margin = (int) Utils.convertDpToPixel(getMargin(), getContext());
            ((ViewGroup.MarginLayoutParams) this.getLayoutParams()).setMargins(margin, margin, margin, margin);
        }
    }

    /**
     * The margin is in dp, not pixels, and is converted in onMeasure. Subclasses can override this
     * to change the spacing.
     */
    public int getMargin(){
        return 1;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // super.setSelected runs first so the selector background switches state together with the
        // text color.
        if(selected) setTextColor(getResources().getColor(R.color.white));
        else setTextColor(getResources().getColor(R.color.black));
    }
}
