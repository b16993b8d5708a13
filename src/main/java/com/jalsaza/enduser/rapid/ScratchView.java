package com.jalsaza.enduser.rapid;

import android.view.View;

/**
 * architecture for ScratchViewImp for removing extra public methods in View
 * we want to have ability to have a custome ScratchViewImp and using methods
 * easily help us to having multiple choice for each external ScratchViewImp
 * like fragment or your custorm view
 */
public interface ScratchView {
	/**
	 * Returns the view's screen position as a two-element x, y array.
	 */
	public int[] getViewLocationOnScreen();

	public void invalidateScratchView();

	public void setOnTouchListener(View.OnTouchListener listener);

	/**
	 * The layout listener and the drawer must both be set before the view is laid out or drawn.
	 */
	public void setOnLayoutView(OnLayoutScratchViewListener listener);

	public void setScratchDrawer(ScratchDrawer pDrawer);

}
