package com.jalsaza.enduser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.mainactivity.ActivityMain;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.backend.Account;
import standin.backend.BackendStandIn;

/** The host's part for tests and the start command: the backend stand-in, the activity, the looper, a picture. */
public final class AppHost {

    /**
     * Only static helpers; no instance is ever made.
     */
    private AppHost() {
    }

    /** Starts the stand-in and names it in the JVM's hosts file (surefire's jdk.net.hosts.file). */
    public static BackendStandIn backend() {
        hosts("127.0.0.1 " + java.net.URI.create(BackendStandIn.BASE).getHost() + "\n");
        return BackendStandIn.start();
    }

    /** Writes the hosts file; an empty one makes every look-up fail, as on a phone without network. */
    public static void hosts(String lines) {
        try {
            // Files.write truncates the file, so each call fully replaces the mapping. The
            // jdk.net.hosts.file property must be set, or new File(null) throws.
            java.nio.file.Files.write(new File(System.getProperty("jdk.net.hosts.file")).toPath(), lines.getBytes());
        } catch (IOException e) {
            // Wrapped as unchecked so callers need not declare IOException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A player who signed in earlier: an account on the stand-in and its session stored where the app keeps it
     * (call before launch). PIN protection stays off.
     */
    public static Account loggedIn(BackendStandIn backend) {
        // The nanoTime suffix mod 100000 gives a name such as player42137, so repeated calls
        // seldom collide even without a reset.
        Account account = backend.createAccount("player" + System.nanoTime() % 100000, "secret1", "Anna", "Puig");
        // Index 0 is stored below as the access token and index 1 as the refresh token.
        String[] session = backend.openSession(account.id);
        NLSPreference preference = App.get().component(ComponentApp.class).account();
        preference.setToken(session[0]);
        preference.setRefreshToken(session[1]);
        preference.setUserID(account.id);
        preference.setFirstName("Anna");
        preference.setLastName("Puig");
        preference.enablePin(false);
        preference.setLoggedIn(true);
        return account;
    }

    /** Creates, starts, resumes and shows ActivityMain, as a launcher would. */
    public static ActivityController<ActivityMain> launch() {
        // A new process starts with ButterKnife's click debounce open; a test that ended right after a click
        // leaves it closed, as the looper that would reopen it is reset between tests.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // setup() runs create, start, postCreate, resume and visible. settle then lets the first
        // screen's requests finish.
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        settle();
        return controller;
    }

    /** Runs what is due on the main looper until the condition holds (network answers come from other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // A 10 s deadline: a condition still false by then fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before each check runs callbacks posted by background threads since the last
            // pass, so the condition sees their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // The pause gives network threads time to answer between looper passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // On interrupt, restores the flag and returns normally without checking the
                // condition again.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Lets pending calls of the screen answer and their results reach the main thread: runs the main looper ten
     * times 30 ms apart, and on until the stand-in has been quiet for 300 ms (5 s at most).
     */
    public static void settle() {
        long quietFrom = System.currentTimeMillis();
        long end = quietFrom + 5000;
        for (int i = 0; ; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            long now = System.currentTimeMillis();
            quietFrom = Math.max(quietFrom, BackendStandIn.lastActivity());
            // At least ten passes (about 300 ms) always run. After that it returns once 300 ms
            // have passed since quietFrom, or after 5 s. For example, a request served 200 ms in
            // sets quietFrom to 200, so the earliest return is at 500 ms.
            if (i >= 10 && (now - quietFrom >= 300 || now > end)) {
                return;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // Unlike waitUntil, an interrupt does not end the loop; the flag is restored and
                // the loop runs on to its own exit.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The fragment shown in the main container. */
    public static Fragment current(ActivityMain activity) {
        // findFragmentById returns null when nothing is in the container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /** Draws the activity's window into a PNG. */
    public static File picture(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // A fixed 1080x1920 size, independent of the Robolectric device configuration, gives
        // pictures the same dimensions on every run.
        int width = 1080;
        int height = 1920;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Measure and layout are redone at that size before drawing, because the window need not
        // have been laid out at it.
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The file must have a parent, since getParentFile is dereferenced. If mkdirs fails, the
        // result is ignored and opening the stream throws instead.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
