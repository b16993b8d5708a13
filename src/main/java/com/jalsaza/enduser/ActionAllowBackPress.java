package com.jalsaza.enduser;

/**
 * Implemented by fragments that may refuse the back press (FragmentUtils.isBackPressedAllowed).
 */
public interface ActionAllowBackPress {
    /**
     * @return false to keep the fragment on screen when back is pressed
     */
    boolean isBackPressedAllowed();
}
