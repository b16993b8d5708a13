/*
 * Callbacks for the three game choices of the edit-favourite bottom sheet.
 */
package com.jalsaza.enduser.favorites.bottommodal;

public interface EditFavoriteQuickPickDialogListener {

	void favorite649();
	void favoriteTrio();
	void favoriteLottoExpress();

}
