/*
 * Holds one scratchable area: a face bitmap over a score bitmap of the same size, the area's
 * position, and a touch rectangle that may differ from the bitmap bounds.
 */
package com.jalsaza.enduser.rapid;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class ScratchSurface {
	private final Bitmap faceBitmap;
	private final Bitmap scoreBitmap;
	private final RectF touchBounds;
	private final float width;
	private final float height;
	private final float x;
	private final float y;

	public ScratchSurface(float x, float y, Bitmap faceBitmap, Bitmap scoreBitmap, RectF touchBound) {
		this.x = x;
		this.y = y;
		this.faceBitmap = faceBitmap;
		this.scoreBitmap = scoreBitmap;
		this.touchBounds = touchBound;

		// Face and score must match in both dimensions or construction fails, which lets width and
		// height come from the face alone.
		if (faceBitmap.getHeight() != scoreBitmap.getHeight()) {
			throw new RuntimeException("!!!!!something went wrong!!!! different height !");
		}
		if (faceBitmap.getWidth() != scoreBitmap.getWidth()) {
			throw new RuntimeException("!!!!!something went wrong!!!! different width !");
		}

		width = faceBitmap.getWidth();
		height = faceBitmap.getHeight();
	}

	/**
	 * Hits are tested against the touch bounds only, not the position and bitmap size.
	 */
	public boolean contains(float x, float y) {
		return touchBounds.contains(x, y);
	}

	public Bitmap getFaceBitmap() {
		return faceBitmap;
	}

	public Bitmap getScoreBitmap() {
		return scoreBitmap;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

}
