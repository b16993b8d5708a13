package com.jalsaza.enduser.rapid;

/**
 * builder design patern for creating View in Rapid Game
 */
public interface ScratchViewViewBuilder {

	/**
	 * Builds surfaces for the given size and registers them with the presenter.
	 */
	public void createView(int viewWidth, int viewHeight,
			RapidPresenter presenter);
}
