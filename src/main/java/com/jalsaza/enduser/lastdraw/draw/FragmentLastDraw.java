/*
 * Hosts a tabbed ViewPager of draw pages inside an activity that must implement
 * FragmentController. onCreateView inflates the layout, injects the presenter and pager adapter,
 * and links the TabLayout to the pager; the adapter itself is set only when an enter transition
 * finishes, or at once when there is no animation. When the fragment comes back from the back
 * stack, it forwards that event to each live page fragment and restores the navigation title from
 * the presenter.
 */
package com.jalsaza.enduser.lastdraw.draw;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.R;

import javax.inject.Inject;

public class FragmentLastDraw extends Fragment implements FragmentBackStackResurrectionDelegate {

    public static final String TAG = "LastDraw";

    @Inject LastDrawPresenter presenter;
    @Inject DrawInfoPagerAdapter adapter;

    private FragmentController controller;
    private Animation fragmentTransactionAnimation;
    private LayoutInflater inflater;
    private ViewPager pager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement FragmentController.
        controller = (FragmentController) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_last_draw, container, false);

        // Injection happens here rather than in onAttach, so presenter and adapter stay null until
        // the first onCreateView; the null checks in onFragmentResurrectedFromBackStack depend on
        // this.
        InjectorHelper.inject(this);

        pager = view.findViewById(R.id.view_pager);

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);

        tabLayout.setupWithViewPager(pager);
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setupWithViewPager(pager);

        return view;
    }

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        // A nextAnim of 0 means the transaction has no animation resource, so on enter the adapter
        // is attached right away.
        if (nextAnim == 0) {
            if (enter) {
                pager.setAdapter(adapter);
            }
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        // The animation is kept in a field so onDestroyView can detach its listener.
        fragmentTransactionAnimation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        fragmentTransactionAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Setting the adapter after the animation ends keeps page fragments from being
                // built during the transition; exit animations never touch the adapter.
                if (enter) {
                    pager.setAdapter(adapter);
                }
            }
        });
        return fragmentTransactionAnimation;
    }

    @Override
    public void onDestroyView() {
        if (fragmentTransactionAnimation != null) {
            // Without this, an animation ending after the view is destroyed would call setAdapter
            // on a pager from a dead view.
            fragmentTransactionAnimation.setAnimationListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter outlives the view and is released only when the fragment itself is
        // destroyed.
        presenter.onDestroy();
    }

    @Override
    public void onFragmentResurrectedFromBackStack() {
        if (adapter != null) {
            // Null slots for destroyed pages are skipped, because instanceof is false for null.
            for (Fragment fragment : adapter.getInitializedFragments()) {
                if (fragment instanceof FragmentBackStackResurrectionDelegate) {
                    ((FragmentBackStackResurrectionDelegate) fragment).onFragmentResurrectedFromBackStack();
                }
            }
        }
        // Only the presenter null check guards this; getActivity must also still be the
        // FragmentController host.
        if (presenter != null) {
            ((FragmentController) getActivity()).setNavigationTitle(getResources().getString(presenter.getNavigationTitle()));
        }
    }
}
