/*
 * A FragmentStatePagerAdapter that records which fragment sits at each pager position while it is
 * instantiated, so callers can reach the live page fragments. instantiateItem fills a slot and
 * destroyItem empties it, so the list mirrors the pager's current pages. As written, getItem
 * returns null and getCount returns 0.
 */
package com.jalsaza.enduser.lastdraw.draw;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DrawInfoPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Indexed by pager position. Positions that are not currently instantiated hold null.
     */
    private List<Fragment> initializedFragments = new ArrayList<>();

    public DrawInfoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back a fragment restored from saved state instead of calling
        // getItem, so the slot is filled from its return value.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Pads with nulls so set cannot go out of bounds; with size 1 and position 3, nulls are
        // added at 1, 2 and 3 before slot 3 is set.
        while (initializedFragments.size() <= position) {
            initializedFragments.add(null);
        }
        initializedFragments.set(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The slot is emptied before the superclass removes the fragment; the position was already
        // filled by instantiateItem, so set stays in range.
        initializedFragments.set(position, null);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns the adapter's own list, not a copy, and entries for destroyed pages are null.
     */
    public List<Fragment> getInitializedFragments() {
        return initializedFragments;
    }

}
