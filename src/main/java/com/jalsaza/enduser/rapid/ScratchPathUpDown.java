/*
 * Forwards points straight to an Android Path without recording them, so the stroke can be drawn
 * but reading its points throws.
 */
package com.jalsaza.enduser.rapid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class ScratchPathUpDown implements ScratchPath {
	private Path pPath;

	public ScratchPathUpDown(float x, float y, Path path) {
		pPath = path;
		moveTo(x, y);
	}

	public void lineTo(float x, float y) {
		pPath.lineTo(x, y);
	}

	public void moveTo(float x, float y) {
		pPath.moveTo(x, y);
	}

	public float[] path() {
		throw new RuntimeException("!!!!!something went wrong!!!!");
	}

	public void draw(Canvas canvas, Paint paint) {
		canvas.drawPath(pPath, paint);
	}
}
