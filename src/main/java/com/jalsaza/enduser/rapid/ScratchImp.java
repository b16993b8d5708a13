/*
 * Erases a scratch path from a canvas by drawing it with a clearing paint.
 */
package com.jalsaza.enduser.rapid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class ScratchImp implements Scratch {
	private final Paint paint;

	// record x and y
	private final ScratchPath path;

	public ScratchImp(ScratchPath path, Paint paint) {
		this.path = path;
		this.paint = paint;
	}

	public void draw(Canvas canvas) {
		// CLEAR makes the stroked pixels fully transparent; the mode is removed afterwards so
		// later draws with this paint behave normally.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		path.draw(canvas, paint);
		paint.setXfermode(null);
	}

	public ScratchPath path() {
		return path;
	}
}
