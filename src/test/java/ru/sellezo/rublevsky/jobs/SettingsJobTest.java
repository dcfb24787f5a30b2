/*
 * Tests the settings screen reached from the profile: turning off the promotions subscription is
 * saved on the server, and deleting the account removes the user from both the server and the app.
 * clickText and find locate menu rows by their shown text. profile reads the server's copy of the
 * user through SignInJobTest.post and yields null when the server answers nothing.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;

/** The mailing and push subscriptions, and deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /** Clicks the shown TextView with this text (a menu row). */
    static void clickText(MainActivity activity, String text) {
        // The text is the assertion message, so a failure names the row that never appeared.
        assertTrue(text, AppHarness.settle(() -> find(activity.findViewById(android.R.id.content), text) != null, 3000));
        find(activity.findViewById(android.R.id.content), text).performClick();
    }

    private static View find(View view, String text) {
        // A hidden view ends the search of its whole subtree, so only text on screen can match.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        // Children are searched depth-first in index order, and the first match is returned.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonObject profile(String userId) {
        JsonElement answer = SignInJobTest.post("getProfile", "{\"id\":\"" + userId + "\"}");
        // A null answer becomes null here. The test uses that after deletion to show the server no
        // longer has the user.
        return answer == null ? null : answer.getAsJsonObject();
    }

    @Test
    public void subscriptionChangeIsSavedAndAccountDeleted() {
        // The user id is read from Prefs after sign-in, to query the server and to check that it
        // is cleared later.
        MainActivity activity = InboxJobTest.signIn();
        String userId = new Prefs(activity).getUserId();
        activity.findViewById(R.id.imageProfile).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.profileFragment, 3000));
        clickText(activity, activity.getString(R.string.profile_settings));
        assertTrue(AppHarness.waitFor(activity, R.id.notiSettingsFragment, 3000));

        // The switches show what the shop holds (all on for a new user); the user turns promotions off.
        CompoundButton sales = activity.findViewById(R.id.switchSales);
        // Waiting until the sales switch is on also waits for the screen to load the user's
        // settings.
        assertTrue(AppHarness.settle(sales::isChecked, 3000));
        assertTrue(((CompoundButton) activity.findViewById(R.id.switchPush)).isChecked());
        // One click turns promotions off and saves. The success layout shows once the save is
        // done.
        sales.performClick();
        assertTrue(AppHarness.settle(() -> activity.findViewById(R.id.layoutSuccess).isShown(), 3000));
        assertTrue(AppHarness.visibleTexts(activity.findViewById(R.id.layoutSuccess)).contains("Изменения сохранены"));
        JsonObject held = profile(userId);
        // Only notify_promotions drops to 0. The other three flags stay 1, so the save sends all
        // four values.
        assertEquals(0, held.get("notify_promotions").getAsInt());
        assertEquals(1, held.get("notify_by_pushes").getAsInt());
        assertEquals(1, held.get("notify_by_email").getAsInt());
        assertEquals(1, held.get("notify_by_edocs").getAsInt());

        // Delete the account and confirm: the shop forgets the user and the app asks for a phone again.
        activity.findViewById(R.id.textDelete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms deletion. The app then returns to the phone screen.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.registrationPhoneFragment, 3000));
        assertNull(profile(userId));
        // Besides the server forgetting the user, the local stored user id is emptied too.
        assertEquals("", new Prefs(activity).getUserId());
    }
}
