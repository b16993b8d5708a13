/*
 * Callback for a view's layout pass, with the changed flag and the new left, top, right and bottom
 * bounds.
 */
package com.jalsaza.enduser.rapid;

import android.view.View;

public interface OnLayoutScratchViewListener {
    void onLayout(View v, boolean changed, int left, int top, int right, int bottom);
}
