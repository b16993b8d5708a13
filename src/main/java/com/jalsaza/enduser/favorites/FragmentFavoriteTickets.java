/*
 * Shows a favourite-ticket editor for each of four games as pages of a ViewPager, with an icon tab
 * per page whose background marks the selected game. The page-change listener repaints the tabs,
 * and the game in the arguments, if any, picks the first page shown. Row events (added, removed,
 * updated) that reach this fragment are passed on to every child page that implements
 * EditRowListener. All four pages are kept alive, so each of them receives those events.
 */
package com.jalsaza.enduser.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.FragmentWithoutAnimation;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.favorites.edit.EditRowListener;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.favorites.edit.express.FragmentFavoriteTicketsEditExpress;
import com.jalsaza.enduser.favorites.edit.loto64.FragmentFavoriteTicketsEdit64;
import com.jalsaza.enduser.favorites.edit.super10.FragmentFavoriteTicketsEditSuper10;
import com.jalsaza.enduser.favorites.edit.trio.FragmentFavoriteTicketsEditTrio;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class FragmentFavoriteTickets extends Fragment implements FragmentBackStackResurrectionDelegate, FragmentWithoutAnimation, EditRowListener {

    public static final String TAG = "FragmentFavoriteTicketsList";

    private TabLayout tabLayout;
    private FavoritePagerAdapter adapter;

    /**
     * Only page selection matters here. Every tab other than the new position gets the COLOUR_6
     * background, then the selected tab gets its own colour. For example, selecting page 2 paints
     * tabs 0, 1 and 3 with COLOUR_6 and tab 2 with COLOUR_29.
     */
    ViewPager.OnPageChangeListener tabsListener = new ViewPager.OnPageChangeListener() {
        public void onPageScrollStateChanged(int state) {
        }

        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
            if (position != 0)
                selectTabAtPosition(0, R.color.COLOUR_6);
            if (position != 1)
                selectTabAtPosition(1, R.color.COLOUR_6);
            if (position != 2)
                selectTabAtPosition(2, R.color.COLOUR_6);
            if (position != 3)
                selectTabAtPosition(3, R.color.COLOUR_6);

            selectTabAtPosition(position, -1);
        }
    };

    public class FavoritePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Tab background colours by page position, using the same order as getItem and imageResId;
         * selectTabAtPosition reads this array when passed -1.
         */
        public int[] backgroundColoursID = {
                R.color.COLOUR_14,
                R.color.COLOUR_28,
                R.color.COLOUR_29,
                R.color.COLOUR_30};

        private int[] imageResId = {
                R.drawable.lotto_6_49_logo_smaller,
                R.drawable.express_logo_smaller,
                R.drawable.super_10_logo_smaller,
                R.drawable.trio_logo_smaller};

        public FavoritePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a new edit fragment for each position. getCount limits positions to 0..3, so
            // the throw is reached only if the count grows without a matching case here.
            switch (position) {
                case 0:
                    return new FragmentFavoriteTicketsEdit64();
                case 1:
                    return new FragmentFavoriteTicketsEditExpress();
                case 2:
                    return new FragmentFavoriteTicketsEditSuper10();
                case 3:
                    return new FragmentFavoriteTicketsEditTrio();
            }
            throw new RuntimeException("Did you forget to implement game???");
        }

        @Override
        public int getCount() {
            return 4;
        }

        /**
         * Inflates the tab with no parent so TabLayout can attach it later. The position must be
         * within 0..3 or the imageResId lookup fails.
         */
        public View getTabView(int position) {

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.favorite_tab_layout, null);

            ImageView tab = (ImageView) view.findViewById(R.id.tab_img);
            tab.setImageResource(imageResId[position]);

            return view;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favorite_tickets_demo, container, false);

        // The child manager owns the page fragments, and findEditRowListener looks for listeners
        // there.
        FragmentManager fragmentManager = getChildFragmentManager();

        adapter = new FavoritePagerAdapter(fragmentManager);

        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);

        viewPager.setAdapter(adapter);

        // The limit equals the page count, so all four pages stay within range of whichever page
        // is current. Every edit fragment therefore stays created and receives broadcast row
        // events.
        viewPager.setOffscreenPageLimit(adapter.getCount());

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(tabsListener);

        // set icons to tabs
        for (int i = 0; i < tabLayout.getTabCount(); i++) {

            // Custom views are set after setupWithViewPager because that call rebuilds the tabs
            // from the adapter, which would drop any views set earlier.
            TabLayout.Tab tabItem = tabLayout.getTabAt(i);
            View customView = adapter.getTabView(i);

            tabItem.setCustomView(customView);
        }

        // Page 0 is current at the start, and moving to it fires no selection event, so its colour
        // is applied directly.
        selectTabAtPosition(0, -1);

        Bundle args = getArguments();

        if (args != null) {

            Games pickedGame = (Games) args.getSerializable("com.jalsaza.loteriadecatalunya.GAME_TYPE_PICKER");
            if (pickedGame == null) {
                return rootView;
            }

            // Games not listed, including LOTTO_6_49, keep page 0. Moving to another page fires
            // onPageSelected, which repaints the tabs.
            int item = 0;
            switch (pickedGame) {
                case LOTO_EXPRESS:
                    item = 1;
                    break;
                case SUPER_10:
                    item = 2;
                    break;
                case TRIO:
                    item = 3;
                    break;
            }

            viewPager.setCurrentItem(item, true);
        }

        return rootView;
    }

    /**
     * A colour of -1 means the page's own colour from backgroundColoursID; any other value is used
     * as a colour resource id. If the custom view is not yet attached to a tab view, it has no
     * parent and nothing is painted.
     */
    private void selectTabAtPosition(int position, int favoriteBackgroundColor) {
        ViewGroup parent = (ViewGroup) tabLayout.getTabAt(position).getCustomView().getParent();

        if (parent == null) {
            return;
        }
        if (favoriteBackgroundColor == -1) {
            favoriteBackgroundColor = adapter.backgroundColoursID[position];
        }

        parent.setBackgroundColor(ContextCompat.getColor(getActivity(), favoriteBackgroundColor));
    }

    /**
     * Builds a new list on each call from the child fragments currently held, keeping only those
     * that implement EditRowListener.
     */
    private List<EditRowListener> findEditRowListener() {
        return StreamSupport.stream(getChildFragmentManager().getFragments())
                .filter(fragment -> fragment instanceof EditRowListener)
                .map(fragment -> (EditRowListener) fragment)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Requires the host activity to implement FragmentController; sets the navigation title back
     * to the upper-cased favourites title.
     */
    @Override
    public void onFragmentResurrectedFromBackStack() {
        ((FragmentController) getActivity())
                .setNavigationTitle(getResources()
                        .getString(R.string.navigation_item_favorite_tickets)
                        .toUpperCase());
    }

    @Override
    public void added(Row row) {
        // Sends each row event to every child page, so a row changed on one game's page reaches
        // all of them.
        for (EditRowListener editRowListener : findEditRowListener()) {
            editRowListener.added(row);
        }
    }

    @Override
    public void removed(Row row) {
        for (EditRowListener editRowListener : findEditRowListener()) {
            editRowListener.removed(row);
        }
    }

    @Override
    public void updated(Row row) {
        for (EditRowListener listener : findEditRowListener()) {
            listener.updated(row);
        }
    }

    @Override
    public boolean withoutAnimation() {
        return true;
    }
}
