/*
 * Tests the profile screens end to end: viewing the profile and signing out, editing the name and
 * birthday, and changing the phone number by SMS code. openProfile creates the user and a card on
 * the server, signs in through SignInJobTest, and opens the profile from home. Every test starts
 * from it. Each test checks what the UI shows, and also what the server holds through
 * SignInJobTest.profileOnServer, keyed by the user id passed to openProfile.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevskyKotlin.ui.profile.profileEdit.ProfileEditViewModel;

/** View the profile and sign out, edit it, change the phone number by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    /** A user with a card, made on the stand-in, signs in and opens the profile from home. */
    private static MainActivity openProfile(String phone, String id) {
        // The id is a prefix plus the phone, so each test's server user differs with its phone.
        SignInJobTest.registerOnServer(phone, id);
        SignInJobTest.post("addUserCard", "{\"user_id\":\"" + id + "\",\"first_name\":\"Анна\",\"last_name\":\"Петрова\","
                + "\"email\":\"anna@example.ru\",\"birthday\":\"631152000000\"}");
        MainActivity activity = SignInJobTest.signIn(phone);
        // The wait's result is not asserted. The profile icon is clicked after at most 3 s either
        // way.
        AppHarness.settle(() -> AppHarness.destination(activity) == R.id.mainFragment, 3000);
        activity.findViewById(R.id.imageProfile).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.profileFragment, 10000));
        return activity;
    }

    private static View content(MainActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void profileShowsTheUserAndSignsOut() {
        String phone = SignInJobTest.freshPhone();
        // The masked phone is the form in which the profile shows the number.
        MainActivity activity = openProfile(phone, "prof" + phone);
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(content(activity)).containsAll(
                List.of("Анна Петрова", SignInJobTest.masked(phone), "anna@example.ru")), 10000));
        activity.findViewById(R.id.textExit).performClick();
        // The positive button confirms the sign-out dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.registrationPhoneFragment, 15000));
        // Sign-out empties the stored user id. It is checked after the app is back on the phone
        // screen.
        assertEquals("", new Prefs(activity).getUserId());
    }

    @Test
    public void editedNameReachesTheServer() {
        String phone = SignInJobTest.freshPhone();
        MainActivity activity = openProfile(phone, "edit" + phone);
        activity.findViewById(R.id.layoutParent).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.profileEditFragment, 10000));
        EditText name = activity.findViewById(R.id.editTextName);
        assertTrue(AppHarness.settle(() -> name.getText().toString().equals("Анна"), 10000));
        // The fields stand in the order the save call lists them, under the top bar.
        int[] fields = {R.id.inputLayoutName, R.id.inputLayoutSurname, R.id.inputLayoutBirthday, R.id.inputLayoutEmail, R.id.inputLayoutPhone};
        // The field at position i sits at child index i + 1, so the name is at 1 and the phone at
        // 5. Index 0 belongs to the view above the fields.
        for (int i = 0; i < fields.length; i++) {
            View field = activity.findViewById(fields[i]);
            assertEquals(i + 1, ((ViewGroup) field.getParent()).indexOfChild(field));
        }
        // With a required field empty, Save sends nothing.
        name.setText("");
        activity.findViewById(R.id.buttonSave).performClick();
        // settle polls for 1 s and gives false when the success layout never appears. The server
        // name checked next is still "Анна".
        assertFalse(AppHarness.settle(() -> activity.findViewById(R.id.layoutSuccess).isShown(), 1000));
        assertEquals("Анна", SignInJobTest.profileOnServer("edit" + phone).get("firstname").getAsString());
        name.setText("Мария");
        activity.findViewById(R.id.editTextBirthday).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.datePickDialog, 10000));
        // textReady accepts the picker's default date without changing it.
        ShadowDialog.getLatestDialog().findViewById(R.id.textReady).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.profileEditFragment, 10000));
        activity.findViewById(R.id.buttonSave).performClick();
        View success = activity.findViewById(R.id.layoutSuccess);
        assertTrue(AppHarness.settle(success::isShown, 10000));
        assertEquals(List.of("Изменения сохранены"), AppHarness.visibleTexts(success));
        JsonObject user = SignInJobTest.profileOnServer("edit" + phone);
        assertEquals("Мария", user.get("firstname").getAsString());
        // The picker opens 17 years back.
        assertEquals(LocalDate.now().minusYears(17).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                user.get("date_of_birth").getAsString());
        // Saved before the profile has loaded (a fresh model holds none), the typed values still go.
        ProfileEditViewModel early = new ViewModelProvider(activity).get(ProfileEditViewModel.class);
        // The model is taken from the activity's ViewModelProvider and called directly with typed
        // values, bypassing the Save button.
        early.userUpdate("Ольга", "Петрова", "01.01.1990", "anna@example.ru", SignInJobTest.masked(phone), new Prefs(activity));
        // The update is asynchronous, so the server is polled until the first name becomes
        // "Ольга".
        assertTrue(AppHarness.settle(() -> "Ольга".equals(
                SignInJobTest.profileOnServer("edit" + phone).get("firstname").getAsString()), 10000));
    }

    @Test
    public void newPhoneIsConfirmedByCodeAndShownInTheEditor() {
        String phone = SignInJobTest.freshPhone();
        String newPhone = SignInJobTest.freshPhone();
        MainActivity activity = openProfile(phone, "move" + phone);
        activity.findViewById(R.id.layoutParent).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.profileEditFragment, 10000));
        // The end icon of the phone field opens the change-number screen.
        activity.findViewById(R.id.inputLayoutPhone).findViewById(com.google.android.material.R.id.text_input_end_icon)
                .performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.changeNumberFragment, 10000));
        ((EditText) activity.findViewById(R.id.editTextPhone)).setText(newPhone);
        // Without the consent box ticked, Next sends no code.
        activity.findViewById(R.id.buttonNext).performClick();
        // settle returns false when the destination stays on the change-number screen for the
        // whole 1 s.
        assertFalse(AppHarness.settle(() -> AppHarness.destination(activity) != R.id.changeNumberFragment, 1000));
        // No code was recorded for the new number, so nothing was sent.
        assertNull(AppHarness.server().lastCode(newPhone));
        activity.findViewById(R.id.materialCheckBox).performClick();
        activity.findViewById(R.id.buttonNext).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.changeNumberCheckCodeFragment, 10000));
        ((EditText) activity.findViewById(R.id.pinCode)).setText(AppHarness.server().lastCode(newPhone));
        assertTrue(AppHarness.waitFor(activity, R.id.profileEditFragment, 10000));
        TextView shown = activity.findViewById(R.id.editTextPhone);
        assertTrue(AppHarness.settle(() -> shown.getText().toString().equals(SignInJobTest.masked(newPhone)), 10000));
        // The server stores the new phone in the same masked form the editor shows.
        assertEquals(SignInJobTest.masked(newPhone), SignInJobTest.profileOnServer("move" + phone).get("phone").getAsString());
    }
}
