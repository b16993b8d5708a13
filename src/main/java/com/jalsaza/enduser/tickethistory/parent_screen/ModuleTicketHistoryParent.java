/*
 * Dagger module that supplies the ticket history screen with a resource getter and a pager
 * adapter, both scoped per subactivity, built from an activity and fragment manager given at
 * construction. The adapter is an anonymous subclass with two pages, draw-game ticket history at
 * position 0 and instant-game ticket history at position 1, each built anew when asked for, with
 * tab titles read from string resources.
 */
package com.jalsaza.enduser.tickethistory.parent_screen;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.ResourceGetterImpl;
import com.jalsaza.enduser.tickethistory.drawgames.TicketTicketHistoryFragment;
import com.jalsaza.enduser.tickethistory.instantgames.InstantTicketHistoryFragment;
import com.jalsaza.enduser.tickethistory.parent_screen.adapter.TicketHistoryPagerAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class ModuleTicketHistoryParent {

    /**
     * Must be an AppCompatActivity, since providePagerAdapter casts it to read the page titles.
     */
    private final Activity context;
    private final FragmentManager fragmentManager;

    public ModuleTicketHistoryParent(Activity context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Provides
    @PerSubactivity
    public ResourceGetter providesResourceGetter() {
        return new ResourceGetterImpl(context);
    }

    @Provides
    @PerSubactivity
    public TicketHistoryPagerAdapter providePagerAdapter() {
        // Cast once at provision time, so an activity that is not an AppCompatActivity fails here
        // with ClassCastException rather than when a title is read.
        AppCompatActivity activity = (AppCompatActivity) context;
        // The pages belong to the screen's own child fragment manager and go with it.
        return new TicketHistoryPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                // Each call builds a new page fragment; positions other than 0 and 1 yield null.
                return getFragment(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return activity.getString(R.string.draw);
                    case 1:
                        return activity.getString(R.string.buy_history_pager_tab_instant);
                    default:
                        // Positions past the two pages get an empty title rather than null.
                        return "";
                }
            }

            public Fragment getFragment(int position) {
                switch (position) {
                    case 0:
                        return new TicketTicketHistoryFragment();
                    case 1:
                        return new InstantTicketHistoryFragment();
                    default:
                        return null;
                }
            }

            @Override
            public int getCount() {
                // Must match the cases in getFragment and getPageTitle; raising it without adding
                // cases makes getItem return null for the new page.
                return 2;
            }
        };
    }

}
