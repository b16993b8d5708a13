/*
 * Gates both touch entry points of ViewPager on one flag, so while paging is off the pager neither
 * takes touches from its children nor handles drags itself.
 */
package com.jalsaza.enduser.rapid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off, so a finger scratching a ticket does not turn the
 * page. Pages still change through setCurrentItem (the tabs).
 */
public class ScratchViewPager extends ViewPager {

    /**
     * Starts true, so the pager swipes like a plain ViewPager until setPagingEnabled(false) is
     * called.
     */
    private boolean pagingEnabled = true;

    public ScratchViewPager(Context context) {
        super(context);
    }

    public ScratchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit: when paging is off, the ViewPager handler is never run and false is
        // returned, so the gesture stays with the child view.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
