package com.jalsaza.enduser;

/**
 * Implemented by fragments that can tell whether they are a top level fragment.
 */
public interface TopLevelFragment {

    boolean isTopLevelFragment();

}
