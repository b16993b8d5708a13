package com.jalsaza.enduser.rapid;

import android.graphics.Bitmap;

/**
 * a rectangle in the score whose transparency on the face bitmap tells whether
 * it is revealed or not; once it is revealed it stays revealed
 */
public class ScoreRegion {
	private int[] pixels = null;

	private boolean revealed = false;

	private boolean win;
	// all of the scoreRegions should be resized to the scaled face
	private int x, y, width, height;
	// ratio of transparent area above which the region counts as revealed
	private final float area;
	private Bitmap face;
	private final String label;

	public ScoreRegion(int xp, int yp, int wp, int hp, boolean pwin, float area, String label) {
		x = xp;
		y = yp;
		width = wp;
		height = hp;
		win = pwin;
		this.area = area;
		this.label = label;
	}

	/**
	 * Scales position and size in place. The int fields truncate, so 15 * 0.5 becomes 7.
	 */
	public void rescaleRegion(float ratio) {
		width *= ratio;
		height *= ratio;
		x *= ratio;
		y *= ratio;
	}

	public boolean isRevealed() {
		if (revealed) {
			return true;
		}
		// A true result is cached, so once a region is revealed it never reverts.
		return revealed = doRevealed();
	}

	private boolean doRevealed() {
		int trasnparentCount = 0;
		int myArea = width * height;

		// The buffer is sized from the area at the first call and resized to the clamped area below.
		if (pixels == null) {
			pixels = new int[myArea];
		}
		// it is not efficient but should work
		if (x < 0) {
			x = 0;
		}
		if (y < 0) {
			y = 0;
		}
		// Clamping to the face bitmap changes width and height for all later calls.
		if (x + width > face.getWidth()) {
			int mm = x + width - face.getWidth();
			width -= mm;
		}

		if (y + height > face.getHeight()) {
			int mm = y + height - face.getHeight();
			height -= mm;
		}
		myArea = width * height;
		if (myArea <= 0) {
			return false;
		}
		if (pixels.length != myArea) {
			pixels = new int[myArea];
		}
		// A failure from getPixels counts as not revealed.
		try {
			face.getPixels(pixels, 0, width, x, y, width, height);
		} catch (Throwable t) {
			return false;
		}
		for (int i = 0; i < pixels.length; i++) {
			// Only a pixel whose value is exactly zero counts as transparent.
			if (pixels[i] == 0) {
				trasnparentCount++;
			}
		}

		// For example, 30 transparent pixels in a 10x10 region give 0.3, which counts as revealed
		// only when area is below 0.3.
		float myAreaUnderTransParent = trasnparentCount / (float) myArea;

		return myAreaUnderTransParent > area;
	}

	/**
	 * This must be set before isRevealed is first called.
	 */
	public void setBitmapFace(Bitmap face) {
		this.face = face;
	}

	public boolean isWin() {
		return win;
	}
}
