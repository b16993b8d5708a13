/*
 * Shows ticket history in a tabbed pager and passes back-stack returns on to its child pages.
 * onCreateView injects the adapter and ties the tabs to the pager, but the pager gets the adapter
 * only in onCreateAnimation, at once when no transition is set or else when the transition ends. A
 * fresh creation sets a flag so that onResume plays the toolbar animation once.
 */
package com.jalsaza.enduser.tickethistory.parent_screen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.tickethistory.parent_screen.adapter.TicketHistoryPagerAdapter;
import com.jalsaza.enduser.utils.animation.AnimationUtils;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public class FragmentTicketHistoryParent extends Fragment implements FragmentBackStackResurrectionDelegate {

    public static final String TAG = "FragmentTicketHistoryParent";
    @Inject
    TicketHistoryPagerAdapter adapter;
    private FragmentController controller;
    private ViewPager pager;
    private LayoutInflater inflater;
    private boolean pendingToolbarAnimation = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentController, or this cast throws ClassCastException when
        // the fragment attaches.
        controller = (FragmentController) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket_history_parent_layout, container, false);
        // The adapter field stays null until this runs, which is why
        // onFragmentResurrectedFromBackStack checks it before use.
        InjectorHelper.inject(this);

        pager = view.findViewById(R.id.view_pager);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(pager);
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setupWithViewPager(pager);
        // A restore from saved state skips the toolbar animation; only a first creation schedules
        // it.
        if (savedInstanceState == null) {
            pendingToolbarAnimation = true;
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (pendingToolbarAnimation) {
            // Cleared before animating so that later resumes do not replay the animation.
            pendingToolbarAnimation = false;
            AnimationUtils.startToolbarAnimation((Toolbar) getActivity().findViewById(R.id.toolbar), getActivity());
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // With no transition to wait for, the adapter is set now; the null check keeps a later
        // call, such as one for an exit transition, from setting it again.
        if (nextAnim == 0) {
            if (pager.getAdapter() == null) {
                pager.setAdapter(adapter);
            }
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(getActivity(), nextAnim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The pages are attached only once the transition has finished
                if (pager.getAdapter() == null) {
                    pager.setAdapter(adapter);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        // Entries for positions not instantiated yet, or already destroyed, are null and fail the
        // instanceof filter, so only live pages are notified.
        if (adapter != null && adapter.getInitializedFragments() != null) {
            StreamSupport.stream(adapter.getInitializedFragments())
                    .filter(f -> f instanceof FragmentBackStackResurrectionDelegate)
                    .forEach(f -> ((FragmentBackStackResurrectionDelegate) f).onFragmentResurrectedFromBackStack());
        }
        ((FragmentController) getActivity()).setNavigationTitle(getResources().getString(R.string.ticket_history).toUpperCase());
    }
}
