/*
 * Display operations the picker presenter drives: logo, title, button labels, selection changes,
 * remaining count, errors and closing.
 */
package com.jalsaza.enduser.favorites.picker;

import java.util.List;

public interface PickerView {
    void setSelection(List<ClickedPickerButton> selection);
    void setSelectionLeft(String msg);
    void setTextPositiveButton(int text);
    void setTextNegativeButton(int text);
    void setHeaderTitle(int title);
    void removeSelection(ClickedPickerButton picker);
    void closePikerFragment();
    void addSelection(ClickedPickerButton picker);
    void setGameLogo(int logo);
    void error(int message);
}
