package ru.sellezo.rublevsky;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.sellezo.rublevsky.util.AppConfig;
import shopstub.ShopServer;

/**
 * What the host does for the app in the tests and the start: one shop stand-in on 127.0.0.1 for the
 * whole run, the app's settings pointed at it, and MainActivity started from the launcher intent.
 */
public final class AppHarness {
    private static ShopServer server;
    private static Application testApp;

    private AppHarness() {
    }

    /**
     * Starts the stand-in once and points AppConfig at it; call before App is created. Each test
     * (Robolectric gives each its own application) starts from the stand-in's seed data.
     */
    public static ShopServer server() {
        if (server == null) {
            server = ShopServer.start(0);
        }
        if (RuntimeEnvironment.getApplication() != testApp) {
            testApp = RuntimeEnvironment.getApplication();
            server.reset();
        }
        String base = server.baseUrl();
        AppConfig.BASE_URL = base;
        AppConfig.IMG_URL_240 = base + "sitefiles/fx/240x166/Items/";
        AppConfig.IMG_URL_480 = base + "sitefiles/rn/480x332/Items/";
        AppConfig.IMG_URL_800 = base + "sitefiles/rn/801/Items/";
        AppConfig.PING_COMMAND = "ping -c 1 127.0.0.1";
        return server;
    }

    /** Launches MainActivity as the launcher would and lets its first screens settle. */
    public static ActivityController<MainActivity> launch() {
        server();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("ru.sellezo.rublevsky", MainActivity.class.getName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle(() -> false, 1500);
        return controller;
    }

    /**
     * Runs the main looper (and lets network threads answer) until the condition holds or time runs
     * out. Times are for an idle machine; a loaded one gets three times as long.
     */
    public static boolean settle(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis * 3;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Waits until the navigation graph shows the destination with this id. */
    public static boolean waitFor(MainActivity activity, int destinationId, long millis) {
        return settle(() -> destination(activity) == destinationId, millis);
    }

    /** Whether the destination is on the back stack (shown, or under a dialog). */
    public static boolean onBackStack(MainActivity activity, int destinationId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        try {
            host.getNavController().getBackStackEntry(destinationId);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The id of the destination shown now, or 0. */
    public static int destination(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination() == null ? 0
                : host.getNavController().getCurrentDestination().getId();
    }

    /** The fragment the NavHostFragment shows now. */
    public static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
