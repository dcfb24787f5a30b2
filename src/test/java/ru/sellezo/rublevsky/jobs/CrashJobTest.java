/*
 * Checks crash handling by the CustomActivityOnCrash library. The first test builds the library's
 * init provider from its manifest entry so its handler is installed, launches the app and hands
 * that handler an exception. It then follows the started intents to ErrorActivity and from its
 * restart button back to MainActivity. The library calls System.exit, so a SecurityManager that
 * turns exit into a SecurityException keeps the JVM running. The previous manager and default
 * handler are restored in finally, so later tests in the same JVM are unaffected. The second test
 * shows ErrorActivity closes when started without crash data.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Process;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.provider.CaocInitProvider;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.ErrorActivity;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;

/** An uncaught crash opens the crash screen, whose button restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class CrashJobTest {

    /** The crash library ends the process with System.exit; here that only throws, so the JVM lives on. */
    private static final class NoExit extends SecurityManager {
        /**
         * Throwing here makes every System.exit surface as a SecurityException carrying the
         * status, which the test catches.
         */
        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit " + status);
        }

        /**
         * Allowing every other permission lets the code keep working, including the finally block
         * setting the old manager back.
         */
        @Override
        public void checkPermission(Permission perm) {
        }
    }

    /**
     * SecurityManager and setSecurityManager are deprecated for removal in recent Java, hence the
     * suppression.
     */
    @Test
    @SuppressWarnings("removal")
    public void crashOpensTheErrorScreenWhoseButtonRestarts() {
        // The system starts the manifest's providers with the process: the crash library's puts its
        // handler in place, and App's config names the screens.
        AppHarness.server();
        // Saved before the provider replaces the default handler, so finally can put it back.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        ProviderInfo provider = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider("ru.sellezo.rublevsky.customactivityoncrashinitprovider", 0);
        SecurityManager before = System.getSecurityManager();
        assertEquals(CaocInitProvider.class.getName(), provider.name);
        try {
            // create(provider) runs the provider's onCreate with the manifest's ProviderInfo,
            // which installs the library's handler.
            Robolectric.buildContentProvider(CaocInitProvider.class).create(provider);
            MainActivity activity = AppHarness.launch().get();
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            assertTrue(handler.getClass().getName().startsWith("cat.ereza.customactivityoncrash"));
            // Installed only after launch, so the startup code runs under the normal manager and
            // only the crash path meets NoExit.
            System.setSecurityManager(new NoExit());
            try {
                // The handler is called directly instead of throwing on the looper thread, so the
                // exception reaches it without failing the test.
                handler.uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
                fail("the crash handler ends the process");
            } catch (SecurityException expected) {
                // System.exit(10), after the error screen was started
            }
            assertTrue(activity.isFinishing());
            // getNextStartedActivity returns the oldest intent not yet taken, which here is the
            // error screen's.
            Intent error = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
            assertTrue(CustomActivityOnCrash.getStackTraceFromIntent(error).contains("IllegalStateException: crash"));

            // Built from the crash intent, which carries the stack trace read above, so the screen
            // has what it needs and stays open.
            ErrorActivity screen = Robolectric.buildActivity(ErrorActivity.class, error).setup().get();
            assertFalse(screen.isFinishing());
            try {
                screen.findViewById(R.id.restartButton).performClick();
                fail("the restart ends the process");
            } catch (SecurityException expected) {
                // System.exit(10), after the app was started again
            }
            assertTrue(screen.isFinishing());
            Intent restart = shadowOf(screen).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            assertEquals(Intent.ACTION_MAIN, restart.getAction());
            // ShadowProcess records killProcess calls, so this shows the restart also killed the
            // process.
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            System.setSecurityManager(before);
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void errorScreenWithoutCrashConfigCloses() {
        AppHarness.server();
        // A bare Intent carries no crash data or config, so the screen finishes during setup.
        ErrorActivity screen = Robolectric.buildActivity(ErrorActivity.class, new Intent()).setup().get();
        assertTrue(screen.isFinishing());
    }
}
