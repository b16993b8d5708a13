package com.jalsaza.enduser.tickethistory.parent_screen.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter with no pages; subclasses supply getItem and getCount. It records instantiated
 * fragments so the parent can forward back stack callbacks.
 */
public class TicketHistoryPagerAdapter extends FragmentStatePagerAdapter {

    // Pages currently instantiated by the pager, kept at their page positions
    private List<Fragment> initializedFragments = new ArrayList<>();

    public TicketHistoryPagerAdapter(FragmentManager fm) {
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
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Pad with empty slots so the fragment is stored at its page position, whichever page
        // is instantiated first.
        while (initializedFragments.size() <= position) {
            initializedFragments.add(null);
        }
        initializedFragments.set(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        initializedFragments.set(position, null);
        super.destroyItem(container, position, object);
    }

    public List<Fragment> getInitializedFragments() {
        // Returns the live list, so callers see later additions and removals.
        return initializedFragments;
    }
}
