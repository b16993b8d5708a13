/*
 * Gives every AnimationListener callback a default body that throws a RuntimeException. A subclass
 * must therefore override each callback that will actually be invoked. The AnimationUtils fade
 * helpers invoke only onAnimationEnd.
 */
package com.jalsaza.enduser.utils.animation;

public abstract class NlsAnimationListenerAdapter implements AnimationListener {

    @Override
    public void onAnimationStart() {
        throw new RuntimeException("Stub!");
    }

    @Override
    public void onAnimationEnd() {
        throw new RuntimeException("Stub!");
    }

    @Override
    public void onAnimationRepeat() {
        throw new RuntimeException("Stub!");
    }

    @Override
    public void onAnimationCancel() {
        throw new RuntimeException("Stub!");
    }

    @Override
    public void onAnimationPause() {
        throw new RuntimeException("Stub!");
    }

    @Override
    public void onAnimationResume() {
        throw new RuntimeException("Stub!");
    }
}
