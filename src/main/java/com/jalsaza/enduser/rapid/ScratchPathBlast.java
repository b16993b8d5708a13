/*
 * Wraps a prebuilt Path that can only be drawn; adding points or reading them back throws a
 * RuntimeException.
 */
package com.jalsaza.enduser.rapid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class ScratchPathBlast implements ScratchPath {
	private Path pPath;

	public ScratchPathBlast(Path path) {
		this.pPath = path;
	}

	public void lineTo(float x, float y) {
		throw new RuntimeException("!!!!!something went wrong!!!!");
	}

	public void moveTo(float x, float y) {
		throw new RuntimeException("!!!!!something went wrong!!!!");
	}

	public float[] path() {
		throw new RuntimeException("!!!!!something went wrong!!!!");
	}

	/**
	 * The shape drawn comes entirely from the Path passed to the constructor.
	 */
	public void draw(Canvas canvas, Paint paint) {
		canvas.drawPath(pPath, paint);
	}

}
