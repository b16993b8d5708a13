/*
 * Base RelativeLayout for views that act as a bottom sheet. initBottomSheetBehavior must run
 * before any other method: it fetches the BottomSheetBehavior attached to this view, lets the
 * subclass configure it through initParams, and forwards expanded and collapsed states to a
 * delegate. setPeekHeight, show, hide, collapse and getState all use the stored behavior, so
 * calling them earlier throws a NullPointerException.
 */
package com.jalsaza.enduser.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class BottomSheetBaseView extends RelativeLayout{
    /**
     * Null until initBottomSheetBehavior runs.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    public interface BottomSheetStateDelegate {
        void onExpanded();
        void onCollapsed();
    }

    public BottomSheetBaseView(Context context) {
        super(context);
    }

    public BottomSheetBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BottomSheetBehavior getBottomSheetBehavior() {
        return bottomSheetBehavior;
    }

    /**
     * Runs after the behavior is assigned, so subclasses can call getBottomSheetBehavior or
     * setPeekHeight here.
     */
    protected abstract void initParams();

    public void initBottomSheetBehavior(final BottomSheetStateDelegate bottomSheetStateDelegate) {
        // BottomSheetBehavior.from throws IllegalArgumentException unless this view's layout
        // params are CoordinatorLayout params that carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(this);

        //Initialize the bottom sheet behavior parameter values.
        initParams();

        // Forward expanded/collapsed state changes to the delegate
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Only the two settled states reach the delegate. Dragging, settling and hidden
                // are ignored, so hide() produces no delegate call.
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        bottomSheetStateDelegate.onExpanded();
                        break;

                    case BottomSheetBehavior.STATE_COLLAPSED:
                        bottomSheetStateDelegate.onCollapsed();
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });
    }

    public void setPeekHeight(int peekHeight) {
        bottomSheetBehavior.setPeekHeight(peekHeight);
    }

    public void show() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void hide() {
        // The behavior only accepts STATE_HIDDEN when it is hideable. The flag stays true
        // afterwards, so the user can also swipe the sheet away from then on.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void collapse() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public int getState() {
        return bottomSheetBehavior.getState();
    }
}
