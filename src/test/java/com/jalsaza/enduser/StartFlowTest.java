package com.jalsaza.enduser;

import static org.junit.Assert.assertEquals;

import com.jalsaza.enduser.login.FragmentLogin;
import com.jalsaza.enduser.mainactivity.ActivityMain;
import com.jalsaza.enduser.overview.FragmentOverview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHost.backend();
        backend.reset();
    }

    @Test
    public void loggedOutStartShowsLoginAboveTheOverview() {
        ActivityMain activity = AppHost.launch().get();
        assertEquals(FragmentLogin.class, AppHost.current(activity).getClass());
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void signedInStartChecksTheSessionAndStaysOnTheOverview() {
        AppHost.loggedIn(backend);
        ActivityMain activity = AppHost.launch().get();
        AppHost.settle();
        assertEquals(FragmentOverview.class, AppHost.current(activity).getClass());
    }
}
