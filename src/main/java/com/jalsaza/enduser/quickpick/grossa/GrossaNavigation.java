/*
 * Navigation callback the pick-numbers view must offer for opening the lottery place screen with a
 * Bundle.
 */
package com.jalsaza.enduser.quickpick.grossa;

import android.os.Bundle;

public interface GrossaNavigation {
    void navigateToLotteryPlaceFragment(Bundle bundle);
}
