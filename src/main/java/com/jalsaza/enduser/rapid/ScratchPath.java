/*
 * A scratch stroke that records points, returns them as a flat array and draws itself.
 */
package com.jalsaza.enduser.rapid;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface ScratchPath {
	public void lineTo(float x, float y);

	public void moveTo(float x, float y);

	public float[] path();

	public void draw(Canvas canvas, Paint paint);
}
