/*
 * Callback that paints the scratch view's content on its canvas.
 */
package com.jalsaza.enduser.rapid;

import android.graphics.Canvas;

public interface ScratchDrawer {
	public void onDraw(Canvas c);
}
