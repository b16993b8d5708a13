package com.jalsaza.enduser.utils.animation;

/**
 * Lifecycle callbacks for an animation; the fade helpers in AnimationUtils call only
 * onAnimationEnd.
 */
public interface AnimationListener {

    /**
     * Called when animation was started.
     */
    void onAnimationStart();

    /**
     * Called when animation was ended.
     */
    void onAnimationEnd();

    /**
     * Called when animation was repeated.
     */
    void onAnimationRepeat();

    /**
     * Called when animation was canceled.
     */
    void onAnimationCancel();

    /**
     * Called when animation was paused.
     */
    void onAnimationPause();

    /**
     * Called when animation was resumed.
     */
    void onAnimationResume();
}
