/*
 * GridView that, while expanded, measures itself with an almost unlimited height so every row is
 * laid out. It then writes that height into its own layout params, so the parent gives it the full
 * content height instead of scrolling inside the grid.
 */
package com.jalsaza.enduser.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 *
 * GridView that takes the full height of its content while expanded
 *
 */
public class ExpandableHeightListView extends GridView {

    /**
     * Starts expanded. setExpanded only changes the flag and does not request a new layout, so the
     * caller must trigger one for the change to show.
     */
    boolean expanded = true;

    public ExpandableHeightListView(Context context) {
        super(context);
    }

    public ExpandableHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (isExpanded()) {
            // Calculate entire height by providing a very large height hint.
            // View.MEASURED_SIZE_MASK represents the largest height possible.
            int expandSpec = View.MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);

            ViewGroup.LayoutParams params = getLayoutParams();
            // Fixing the measured height in the layout params makes later layout passes keep the
            // full size. It needs layout params, which exist once the view is in a parent.
            params.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
