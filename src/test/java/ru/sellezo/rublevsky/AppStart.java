package ru.sellezo.rublevsky;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): Robolectric hosts the app as a device would. The shop stand-in runs on
 * 127.0.0.1, App comes from the manifest and MainActivity from the launcher intent; the first
 * screens run until the home screen settles. Prints what the screen shows and saves a screenshot.
 * Run with: mvn test -Dtest=AppStart (not part of the test suite: its name ends in no "Test").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        MainActivity activity = AppHarness.launch().get();
        show(activity, "first screen");
        // A first start without a user asks for the phone number; this run goes on as a guest.
        if (AppHarness.waitFor(activity, R.id.registrationPhoneFragment, 5000)) {
            activity.findViewById(R.id.skipReg).performClick();
        }
        AppHarness.settle(() -> AppHarness.onBackStack(activity, R.id.mainFragment), 15000);
        AppHarness.settle(() -> false, 3000);
        show(activity, "home");
        File out = new File(System.getProperty("start.out", "target/start"), "screen.png");
        out.getParentFile().mkdirs();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static void show(MainActivity activity, String when) {
        int id = AppHarness.destination(activity);
        System.out.println("== " + when + ": " + (id == 0 ? "-" : activity.getResources().getResourceEntryName(id)));
        System.out.println("   screen: " + AppHarness.visibleTexts(activity.findViewById(android.R.id.content)));
        Fragment shown = AppHarness.current(activity);
        if (shown instanceof DialogFragment && ((DialogFragment) shown).getDialog() != null) {
            System.out.println("   dialog: " + AppHarness.visibleTexts(
                    ((DialogFragment) shown).getDialog().getWindow().getDecorView()));
        }
    }
}
