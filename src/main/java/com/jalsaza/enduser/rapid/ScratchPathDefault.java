/*
 * Records one stroke both in an Android Path for drawing and in a float list, rebuilding the array
 * only after new points.
 */
package com.jalsaza.enduser.rapid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

public class ScratchPathDefault implements ScratchPath {
	private Path pPath;
	private ArrayList<Float> pathArray = new ArrayList<Float>();

	private boolean dirty = false;
	private float[] path = null;

	public ScratchPathDefault(float x, float y, Path path) {
		pPath = path;
		moveTo(x, y);
	}

	public void lineTo(float x, float y) {
		dirty = true;
		pathArray.add(x);
		pathArray.add(y);
		pPath.lineTo(x, y);
	}

	/**
	 * Only the constructor's call can succeed, since any later call finds points already recorded
	 * and throws.
	 */
	public void moveTo(float x, float y) {
		if (pathArray.size() > 0) {
			throw new RuntimeException("!!!!!something went wrong!!!!");
		}
		pathArray.add(x);
		pathArray.add(y);
		dirty = true;
		pPath.moveTo(x, y);
	}

	/**
	 * Points come out as x, y pairs, e.g. start (1, 2) then lineTo(3, 4) gives [1, 2, 3, 4]; the
	 * same array is returned until the next lineTo.
	 */
	public float[] path() {
		if (dirty) {
			path = new float[pathArray.size()];
			for (int i = 0; i < pathArray.size(); i++) {
				path[i] = pathArray.get(i);
			}
		}
		dirty = false;
		return path;
	}

	public void draw(Canvas canvas, Paint paint) {
		canvas.drawPath(pPath, paint);
	}
}
