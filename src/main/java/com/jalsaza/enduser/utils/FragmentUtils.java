/*
 * Finds the fragment on top of a FragmentManager's back stack by using the top entry's name as a
 * fragment tag. It then forwards events or queries to that fragment when it implements one of the
 * app's optional interfaces for back-stack return, new intents, back-press control or top-level
 * status. The lookup only works if each fragment is added with a tag equal to the name of its
 * back-stack entry. A fixed list of class names decides which screens need a login.
 */
package com.jalsaza.enduser.utils;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalsaza.enduser.ActionAllowBackPress;
import com.jalsaza.enduser.ActionOnNewIntent;
import com.jalsaza.enduser.FragmentBackStackResurrectionDelegate;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.TopLevelFragment;

public class FragmentUtils {
    public static final String TAG = "FragmentUtils";

    /**
     * Returns null for an empty back stack, for an entry with an empty name, or for a name that no
     * added fragment carries as its tag.
     */
    public static Fragment getCurrentFragment(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return null;
        }

        // The top entry sits at index count - 1, e.g. with three entries it reads entry 2.
        String tag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
        if (TextUtils.isEmpty(tag)) {
            Logger.e(TAG, "Fragment name can't be empty!", false);
            return null;
        }

        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * Returns null while the back stack is empty even if a fragment with this tag is added;
     * isFragmentOnBackStack below has no such check.
     */
    public static Fragment getFragment(FragmentManager fragmentManager, String tag) {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return null;
        }

        return fragmentManager.findFragmentByTag(tag);
    }

    public static String getCurrentFragmentTag(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return null;
        }

        return fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
    }

    public static boolean isFragmentOnBackStack(String tag, FragmentManager fragmentManager) {
        return fragmentManager.findFragmentByTag(tag) != null;
    }

    public static void notifyFragmentsOnBackStackChange(FragmentManager fragmentManager) {
        Fragment fragmentForEntry = getCurrentFragment(fragmentManager);
        if (fragmentForEntry instanceof FragmentBackStackResurrectionDelegate) {
            FragmentBackStackResurrectionDelegate delegate = (FragmentBackStackResurrectionDelegate) fragmentForEntry;
            delegate.onFragmentResurrectedFromBackStack();
        }
    }

    public static void onNewIntent(FragmentManager fragmentManager, Intent intent) {
        Fragment fragmentForEntry = getCurrentFragment(fragmentManager);
        if (fragmentForEntry instanceof ActionOnNewIntent) {
            ((ActionOnNewIntent)fragmentForEntry).onNewIntent(intent);
        }
    }

    /**
     * Allows back press when there is no current fragment or when it does not implement
     * ActionAllowBackPress.
     */
    public static boolean isBackPressedAllowed(FragmentManager fragmentManager) {
        Fragment fragment = getCurrentFragment(fragmentManager);
        if (fragment instanceof ActionAllowBackPress) {
            return ((ActionAllowBackPress)fragment).isBackPressedAllowed();
        }

        return true;
    }

    /**
     * Defaults to false when the current fragment is missing or does not implement
     * TopLevelFragment.
     */
    public static boolean isTopLevelFragment(FragmentManager fragmentManager) {
        Fragment fragment = getCurrentFragment(fragmentManager);
        if (fragment instanceof TopLevelFragment) {
            return ((TopLevelFragment)fragment).isTopLevelFragment();
        }

        return false;
    }

    /**
     * Matches fully qualified class names as literal strings, so moving or renaming one of these
     * classes makes it stop requiring login without any compile error.
     */
    public static boolean fragmentRequireLogin(String fragmentName) {
        return "com.jalsaza.enduser.scan.FragmentScanTicket".equals(fragmentName) ||
                "com.jalsaza.enduser.purchase.lottery.PurchaseFragment".equals(fragmentName) ||
                "com.jalsaza.enduser.quickpick.grossa.FragmentGrossaPickNumbers".equals(fragmentName) ||
                "com.jalsaza.enduser.purchase.instant.InstantPurchaseFragment".equals(fragmentName) ||
                "com.jalsaza.enduser.invisiblefragment.FragmentAfterLoginInstantChecker".equals(fragmentName) ||
                "com.jalsaza.enduser.webgames.WebGameFragment".equals(fragmentName);
    }
}
