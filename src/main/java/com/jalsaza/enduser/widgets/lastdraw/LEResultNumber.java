/*
 * A round button for one express result number, sized to a tenth of the usable screen width so ten
 * fit in one grid row. Its margin is fixed in dp, and its text color follows the selected state.
 */
package com.jalsaza.enduser.widgets.lastdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.Utils;

public class LEResultNumber extends Button {

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Applies the getMargin value in dp on all four sides whenever the parent uses margin
        // params; setting it on each measure keeps it after the params are replaced.
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int leftRight = (int) Utils.convertDpToPixel(getMargin(), this.getContext());
            ((ViewGroup.MarginLayoutParams) this.getLayoutParams()).setMargins(leftRight, leftRight, leftRight, leftRight);
        }
    }

    public LEResultNumber(Context context) {
        this(context, null);
    }

    public LEResultNumber(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LEResultNumber(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Screen width minus 40 dp on each side and 18 px, divided by ten. The factory uses the
        // same formula for its icons, so icons and balls match.
        int size = (Utils.getScreenWidth(context) - 2 * (int)Utils.convertDpToPixel(40, context) - 18)/10;
        this.setWidth(size);
        this.setHeight(size);
        this.setGravity(Gravity.CENTER);
        this.setBackground(getResources().getDrawable(R.drawable.selector_button_circle, null));

    }

    /**
     * Returns the margin in dp
     */
    public int getMargin() {
        return 2;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // White text when selected, black otherwise.
        if (selected) {
            this.setTextColor(getResources().getColor(R.color.white));
        } else
            this.setTextColor(getResources().getColor(R.color.black));
    }
}
