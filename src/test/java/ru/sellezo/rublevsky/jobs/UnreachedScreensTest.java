package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;

/**
 * Screens of the navigation graph that no code of the app leads to (the camera scanner, the test
 * screen, onboarding, the support e-mail form, the legacy sign-in): each opens when navigated to.
 */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {

    @Test
    public void screensNothingLeadsToOpenWhenNavigatedTo() {
        MainActivity activity = AppHarness.launch().get();
        int[] screens = {R.id.qrFragment, R.id.testFragment, R.id.onboardingFragment, R.id.authFragment, R.id.supportFragment};
        for (int screen : screens) {
            activity.getNavController().navigate(screen);
            String name = activity.getResources().getResourceEntryName(screen);
            assertTrue(name, AppHarness.waitFor(activity, screen, 3000));
            Fragment shown = AppHarness.current(activity);
            assertNotNull(name, shown.getView());
        }
        // The support form sends its e-mail and message to the shop.
        View form = AppHarness.current(activity).getView();
        ((TextView) form.findViewById(R.id.email)).setText("asker@example.com");
        ((TextView) form.findViewById(R.id.message_edit)).setText("Где мой заказ?");
        form.findViewById(R.id.send).performClick();
        assertTrue(AppHarness.settle(() -> AppHarness.destination(activity) != R.id.supportFragment, 3000));
    }
}
