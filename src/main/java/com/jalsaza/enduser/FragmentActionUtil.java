/*
 * Builds ready-made FragmentAction values for the instant purchase, instant checker, try-again,
 * rapid game and overview screens. The first three show their fragment as a dialog and use the
 * class name as fragment, tag and back-stack name. When the flow starts from favourites, they also
 * record the overview tag as the pop-back target. rapid packs the game, its outcome and the demo
 * flag into a new Bundle, and tryVegasGameAgain sends a flag to the overview screen; both replace
 * the current fragment with no animation.
 */
package com.jalsaza.enduser;

import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.os.Parcelable;

import com.jalsaza.enduser.purchase.instant.messaging.PlayDemoInstantGameListener;
import com.jalsaza.enduser.purchase.instant.messaging.PlayDemoInstantGameListenerLink;
import com.jalsaza.enduser.purchase.instant.messaging.PlayDemoInstantGameListenerProxy;
import com.jalsaza.enduser.utils.animation.AnimationUtils;

public class FragmentActionUtil {

    public static FragmentAction instantPurchase(Bundle args, boolean isFromFavourites) {
        FragmentAction.FragmentNavigationBuilder builder = new FragmentAction.FragmentNavigationBuilder()
                .isDialog(true)
                .fragment("com.jalsaza.enduser.purchase.instant.InstantPurchaseFragment")
                .arguments(args)
                .tag("com.jalsaza.enduser.purchase.instant.InstantPurchaseFragment")
                .addToBackStack("com.jalsaza.enduser.purchase.instant.InstantPurchaseFragment");

        // Without this the pop-back tag stays null.
        if (isFromFavourites) {
            builder.setPopBackStackToTag("com.jalsaza.enduser.overview.FragmentOverview");
        }
        FragmentAction action = builder.build();
        return action;
    }

    public static FragmentAction instantChecker(Bundle args, boolean isFromFavourites) {
        FragmentAction.FragmentNavigationBuilder builder = new FragmentAction.FragmentNavigationBuilder()
                .isDialog(true)
                .fragment("com.jalsaza.enduser.invisiblefragment.FragmentAfterLoginInstantChecker")
                .arguments(args)
                .tag("com.jalsaza.enduser.invisiblefragment.FragmentAfterLoginInstantChecker")
                .addToBackStack("com.jalsaza.enduser.invisiblefragment.FragmentAfterLoginInstantChecker");

        if (isFromFavourites) {
            builder.setPopBackStackToTag("com.jalsaza.enduser.overview.FragmentOverview");
        }
        FragmentAction action = builder.build();
        return action;
    }

    public static FragmentAction tryAgainDemo(Bundle args, boolean isFromFavourites) {
        FragmentAction.FragmentNavigationBuilder builder = new FragmentAction.FragmentNavigationBuilder()
                .isDialog(true)
                .fragment("com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.FragmentTryAgain")
                .arguments(args)
                .tag("com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.FragmentTryAgain")
                .addToBackStack("com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment.FragmentTryAgain");

        if (isFromFavourites) {
            builder.setPopBackStackToTag("com.jalsaza.enduser.overview.FragmentOverview");
        }

        FragmentAction action = builder.build();
        return action;
    }

    /**
     * clearBackStack passes straight through, so the caller decides whether the rapid screen
     * starts a fresh back stack.
     */
    public static FragmentAction rapid(Games game, Parcelable rapidGameOutcome, PlayDemoInstantGameListener playDemoGame,
                                       boolean isDemo,
                                       boolean clearBackStack) {
        Bundle args = new Bundle();
        args.putParcelable("com.jalsaza.loteriadecatalunya.RAPID_GAME", game);
        args.putParcelable("com.jalsaza.loteriadecatalunya.RAPID_GAME_OUTCOME", rapidGameOutcome);
        args.putBoolean("com.jalsaza.loteriadecatalunya.RAPID_GAME_IS_DEMO", isDemo);
        // The listener is wrapped in a Messenger over a Handler so it can sit in the Bundle as a
        // Parcelable. A Handler built without a Looper argument binds to the calling thread's
        // Looper, so this must run on a thread that has one. With a null listener the key is
        // absent and the receiver must allow for that.
        if (playDemoGame != null) {
            args.putParcelable("com.jalsaza.loteriadecatalunya.MESSENGER_PLAY_INSTANT_DEMO_GAME",
                    new Messenger(new Handler(
                            new PlayDemoInstantGameListenerLink(
                                    new PlayDemoInstantGameListenerProxy(playDemoGame)))));
        }

        return new FragmentAction.FragmentNavigationBuilder()
                .fragment("com.jalsaza.enduser.rapid.RapidFragmentParent")
                .tag("com.jalsaza.enduser.rapid.RapidFragmentParent")
                .addToBackStack("com.jalsaza.enduser.rapid.RapidFragmentParent")
                .replaceCurrentFragment(true)
                .clearFragmentBackStack(clearBackStack)
                .arguments(args)
                .animationType(AnimationUtils.Transition.NONE)
                .build();
    }

    /**
     * Always clears the back stack and opens the overview fragment with the try-again flag set to
     * true.
     */
    public static FragmentAction tryVegasGameAgain() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.jalsaza.loteriadecatalunya.TRY_AGAIN_VEGAS_GAME", true);

        return new FragmentAction.FragmentNavigationBuilder()
                .fragment("com.jalsaza.enduser.overview.FragmentOverview")
                .tag("com.jalsaza.enduser.overview.FragmentOverview")
                .addToBackStack("com.jalsaza.enduser.overview.FragmentOverview")
                .replaceCurrentFragment(true)
                .clearFragmentBackStack(true)
                .arguments(bundle)
                .animationType(AnimationUtils.Transition.NONE)
                .build();
    }
}
