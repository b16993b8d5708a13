// Stand-in for com.daimajia.swipe.SwipeLayout (daimajia AndroidSwipeLayout): the last child is the
// surface, the first child (when there are two or more) the bottom view. Dragging the surface to
// the left reveals the bottom view at the right edge; on release it settles open or closed.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        /** The bottom view stays in place under the surface. */
        LayDown,
        /** The bottom view is pulled in beside the surface. */
        PullOut
    }

    private ShowMode showMode = ShowMode.PullOut;
    /** How far the surface is moved to the left, from 0 (closed) to the bottom view's width (open). */
    private int dragDistance;
    private final ViewDragHelper dragHelper;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == surface() && bottom() != null;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return bottomWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(getPaddingLeft() - bottomWidth(), Math.min(getPaddingLeft(), left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                dragDistance = getPaddingLeft() - left;
                placeBottom();
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                boolean open = xvel < 0 || (xvel == 0 && dragDistance > bottomWidth() / 2);
                dragHelper.settleCapturedViewAt(getPaddingLeft() - (open ? bottomWidth() : 0), releasedChild.getTop());
                invalidate();
            }
        });
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View bottom() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int bottomWidth() {
        View bottom = bottom();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    /** Puts the bottom view at the right edge (LayDown) or just right of the surface (PullOut); hidden while closed. */
    private void placeBottom() {
        View bottom = bottom();
        View surface = surface();
        if (bottom == null) {
            return;
        }
        int left = showMode == ShowMode.LayDown ? getWidth() - getPaddingRight() - bottom.getMeasuredWidth() : surface.getRight();
        bottom.layout(left, bottom.getTop(), left + bottom.getMeasuredWidth(), bottom.getBottom());
        bottom.setVisibility(dragDistance == 0 ? INVISIBLE : VISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = surface();
        if (surface != null && bottom() != null) {
            dragDistance = Math.min(dragDistance, bottomWidth());
            surface.offsetLeftAndRight(getPaddingLeft() - dragDistance - surface.getLeft());
            placeBottom();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        if (intercept && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
