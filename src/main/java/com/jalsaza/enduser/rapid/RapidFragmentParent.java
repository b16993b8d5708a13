/*
 * Hosts a two-tab screen for one rapid game: a scratch page and an info page in a pager, fed by a
 * state-saving fragment adapter and mirrored by a TabLayout. While attached, it hides the host's
 * toolbar and locks its drawer closed. onDestroyView restores the toolbar and unlocks the drawer,
 * onDestroy shows the toolbar again, and a return from the back stack reapplies the hidden, locked
 * state. The game is read from the RAPID_GAME argument, and the whole arguments Bundle is handed
 * to both page fragments.
 */
package com.jalsaza.enduser.rapid;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;

import java.util.ArrayList;
import java.util.List;

public class RapidFragmentParent extends Fragment implements FragmentBackStackResurrectionDelegate {

    public static final String TAG = "LastDraw";
    private DrawInfoPagerAdapter adapter;
    private FragmentController controller;
    private ScratchViewPager pager;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The hosting activity must implement FragmentController; any other context makes this
        // cast throw ClassCastException.
        controller = ((FragmentController) context);
        controller.showToolbar(false);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View root;

        root = inflater.inflate(R.layout.fragment_last_draw, container, false);

        // getArguments() is used directly here, so the fragment must be created with an arguments
        // Bundle.
        Games game = getArguments().getParcelable("com.jalsaza.loteriadecatalunya.RAPID_GAME");

        pager = root.findViewById(R.id.view_pager);
        pager.setPagingEnabled(false);
        TabLayout tabLayout = root.findViewById(R.id.tab_layout);

        adapter = new DrawInfoPagerAdapter(getChildFragmentManager(), game);
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        // Passes page changes to the tab strip, so the selected tab follows the pager.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setupWithViewPager(pager);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.showToolbar(true);
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        // A fragment returning from the back stack stays attached, so onAttach does not run again;
        // the hidden toolbar and locked drawer it set are reapplied here.
        controller.showToolbar(false);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.showToolbar(true);
        controller.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * An inner class, so it can reach the parent's getArguments() and getContext() when building
     * pages and titles.
     */
    class DrawInfoPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> initializedFragments = new ArrayList<>();
        private Games game;

        public DrawInfoPagerAdapter(FragmentManager fm, Games game) {
            super(fm);
            this.game = game;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment frag = null;
            switch (position) {
                case 0:
                    frag = new RapidFragmentChildScratch();
                    break;
                case 1:
                    frag = new RapidFragmentChildInfo();
                    break;
            }
            // Each page gets the parent's arguments, so both tabs see the same RAPID_GAME entry.
            frag.setArguments(getArguments());
            return frag;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getContext().getString(R.string.instant_game);

                case 1:
                    return getContext().getString(R.string.game_info);
            }
            // Positions other than 0 and 1 get an empty title.
            return "";
        }

        @Override
        public int getCount() {
            // Fixed at two pages, matching the positions 0 and 1 that getItem and getPageTitle
            // handle.
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment createdFragment = (Fragment) super.instantiateItem(container, position);
            // super.instantiateItem may return a fragment the FragmentManager restored instead of
            // a new one from getItem; either way it is recorded here until destroyItem removes it.
            initializedFragments.add(createdFragment);
            return createdFragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            initializedFragments.remove(object);
            super.destroyItem(container, position, object);
        }
    }
}
