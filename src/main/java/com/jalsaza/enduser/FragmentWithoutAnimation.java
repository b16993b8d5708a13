/*
 * Declares a single boolean query, withoutAnimation, for implementers to answer.
 */
package com.jalsaza.enduser;

public interface FragmentWithoutAnimation {
    boolean withoutAnimation();
}
