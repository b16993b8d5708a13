/*
 * Static helpers for view and fragment animations. A Transition value picks slide or fade
 * resources for a fragment transaction. The fade helpers drive a View's alpha through its
 * ViewPropertyAnimator and pass the end event to an optional NlsAnimationListenerAdapter. The
 * list-card and toolbar entry animations start from offsets computed from the screen height or
 * from a dp size. The only shared state is the default duration.
 */
package com.jalsaza.enduser.utils.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.utils.Utils;

import java.lang.reflect.Field;

@SuppressWarnings("ConstantConditions")
public class AnimationUtils {
    /**
     * Milliseconds used by the fade overloads that take no duration; it is not final, so assigning
     * it changes the duration for all later calls to those overloads.
     */
    public static int DEFAULT_DURATION = 500;

    /**
     * Sets the enter, exit, pop-enter and pop-exit animations so that going back plays the
     * opposite direction, e.g. BOTTOM_TO_TOP slides up on push and down on pop. FADE sets only
     * enter and exit, and NONE matches no case and leaves the transaction unchanged. The same
     * transaction is returned for chaining.
     */
    public static FragmentTransaction applyFragmentTransactionAnimation(FragmentTransaction transaction, Transition transition) {
        switch (transition) {
            case BOTTOM_TO_TOP:
                transaction.setCustomAnimations(R.anim.slide_up_in, R.anim.slide_up_out,
                        R.anim.slide_down_in, R.anim.slide_down_out);
                break;
            case TOP_TO_BOTTOM:
                transaction.setCustomAnimations(R.anim.slide_down_in, R.anim.slide_down_out,
                        R.anim.slide_up_in, R.anim.slide_up_out);
                break;
            case RIGHT_TO_LEFT:
                transaction.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_left_exit,
                        R.anim.slide_right_enter, R.anim.slide_right_exit);
                break;
            case LEFT_TO_RIGHT:
                transaction.setCustomAnimations(R.anim.slide_right_enter, R.anim.slide_right_exit,
                        R.anim.slide_left_enter, R.anim.slide_left_exit);
                break;
            case FADE:
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                break;
        }
        return transaction;
    }

    /**
     * Does fade out animation on given View with use of default animation duration (500).
     *
     * @param v View to animate.
     */
    public static void applyFadeOutAnim(final View v, final NlsAnimationListenerAdapter listener) {
        applyFadeOutAnim(v, DEFAULT_DURATION, listener);
    }

    /**
     * Does fade out animation on given View with given animation duration.
     *
     * @param v        View to animate.
     * @param duration Animation duration in milliseconds.
     */
    public static void applyFadeOutAnim(final View v, int duration, final NlsAnimationListenerAdapter listener) {
        // Animates alpha from its current value to 0, so the view stays in the layout but becomes
        // invisible. Only onAnimationEnd is forwarded, so a supplied adapter must override it,
        // because the adapter's default throws.
        v.animate().setDuration(duration)
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                });
    }

    /**
     * Does fade in animation on given View with use of default animation duration (500).
     *
     * @param v        View to animate.
     * @param listener OPTIONAL NlsAnimationListenerAdapter.
     */
    public static void applyFadeInAnimation(final View v, final NlsAnimationListenerAdapter listener) {
        applyFadeInAnimation(v, DEFAULT_DURATION, listener);
    }

    /**
     * Does fade in animation on given View with given animation duration.
     *
     * @param v        View to animate.
     * @param duration Animation duration in milliseconds.
     */
    public static void applyFadeInAnimation(final View v, int duration, final NlsAnimationListenerAdapter listener) {
        // Alpha is reset to 0 first so the fade always runs the full range from invisible to
        // opaque, even if the view was already showing.
        v.setAlpha(0f);
        v.animate().setDuration(duration)
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                });
    }

    /**
     * NONE has no case in applyFragmentTransactionAnimation, so it adds no custom animations.
     */
    public enum Transition {
        NONE, BOTTOM_TO_TOP, TOP_TO_BOTTOM, LEFT_TO_RIGHT, RIGHT_TO_LEFT, FADE
    }

    /**
     * @param context Context of the caller.
     * @return Returns screen height in pixels.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * @param context Context of the caller.
     * @return Returns screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * Starts recycler view cards falling animation.
     *
     * @param recyclerView RecyclerView.
     */
    public static void startListCardsAnimation(final RecyclerView recyclerView, final Context context) {
        // The pre-draw hook runs after layout, when the child views for the visible rows exist,
        // and removes itself so the animation fires only once. Only children attached at that
        // moment are animated.
        recyclerView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                        for (int i = 0; i < recyclerView.getChildCount(); i++) {
                            View v = recyclerView.getChildAt(i);
                            // Each card starts one screen height lower, 300 px to the left and
                            // rotated 30 degrees, then returns to rest over 800 ms. The start
                            // delay staggers the cards by 100 ms each, e.g. the third child (i =
                            // 2) starts after 200 ms.
                            v.setTranslationY(AnimationUtils.getScreenHeight(context));
                            v.setTranslationX(-300);
                            v.setRotation(30);
                            v.animate()
                                    .translationY(0)
                                    .translationX(0)
                                    .rotation(0)
                                    .setInterpolator(new DecelerateInterpolator(3.f))
                                    .setDuration(800)
                                    .setStartDelay(i * 100)
                                    .start();
                        }
                        // Returning true lets this frame draw, with the cards already at their
                        // offset start positions.
                        return true;
                    }
                });
    }

    /**
     * Slides the toolbar title and navigation button in from the top.
     *
     * @param toolbar Toolbar.
     * @param context Context.
     */
    public static void startToolbarAnimation(Toolbar toolbar, Context context) {
        // The offset is 56 dp converted to pixels. Both views are moved up by that amount and
        // slide back, the title after 300 ms and the navigation button after 400 ms. The looked-up
        // views are used directly, so the toolbar must already have created both of them.
        float toolbarHeight = Utils.convertDpToPixel(56, context);
        View tvTitle = getNavButtonView(toolbar, "mTitleTextView");
        View navBtnView = getNavButtonView(toolbar, "mNavButtonView");
        tvTitle.setTranslationY(-toolbarHeight);
        navBtnView.setTranslationY(-toolbarHeight);

        tvTitle.animate().translationY(0).setDuration(300).setStartDelay(300);
        navBtnView.animate().translationY(0).setDuration(300).setStartDelay(400);
    }

    /**
     * Reads a private Toolbar field by name through reflection and casts it to View. Any failure
     * is printed and null is returned, and null also comes back when the field is unset.
     */
    private static View getNavButtonView(Toolbar toolbar, String fieldString) {
        try {
            Field f = Toolbar.class.getDeclaredField(fieldString);
            f.setAccessible(true);
            return (View) f.get(toolbar);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }
}
