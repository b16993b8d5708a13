/*
 * A plain Android view that hands its layout pass to a listener and its drawing to a drawer, both
 * set through ScratchView, and caches its screen position.
 */
package com.jalsaza.enduser.rapid;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * ScratchView is a custom view that passes its layout and draw events to the
 * listener and drawer set on it
 */
public class ScratchViewImp extends View implements ScratchView {
	private int[] myLocation = null;
	private ScratchDrawer drawer;
	private OnLayoutScratchViewListener listener;

	public ScratchViewImp(Context context) {
		super(context);
	}

	@Override
	public void invalidateScratchView() {
		invalidate();
	}

	@Override
	public int[] getViewLocationOnScreen() {
		// The location is read on the first call only; later calls return the same array even if
		// the view moved.
		if (myLocation == null) {
			myLocation = new int[2];
			getLocationOnScreen(myLocation);
		}
		return myLocation;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		// Listener and drawer are called without a null check, so both must be set before layout
		// or drawing.
		listener.onLayout(this, changed, left, top, right, bottom);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		drawer.onDraw(canvas);
	}

	@Override
	public void setOnTouchListener(OnTouchListener listener) {
		super.setOnTouchListener(listener);
	}

	@Override
	public void setOnLayoutView(OnLayoutScratchViewListener listener) {
		this.listener = listener;

	}

	@Override
	public void setScratchDrawer(ScratchDrawer pDrawer) {
		this.drawer = pDrawer;
	}

}
