/*
 * Something drawn on a canvas that also exposes its scratch path.
 */
package com.jalsaza.enduser.rapid;

import android.graphics.Canvas;

public interface Scratch {
	public void draw(Canvas c);

	public ScratchPath path();
}
