package com.jalsaza.enduser;

import com.jalsaza.enduser.mainactivity.ActivityMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): the backend stand-in on this machine, then ActivityMain launched in
 * Robolectric as a launcher would, and a picture of the screen it shows written under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.backend();
        ActivityMain activity = AppHost.launch().get();
        // An absolute path gives getParentFile a directory to create under the working directory's
        // target folder.
        File png = AppHost.picture(activity, new File("target/screen.png").getAbsoluteFile());
        // Throws a NullPointerException if nothing is in the main container.
        System.out.println("Showing " + AppHost.current(activity).getClass().getName() + "; picture: " + png);
    }
}
