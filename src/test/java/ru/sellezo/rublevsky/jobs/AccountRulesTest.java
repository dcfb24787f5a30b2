/*
 * Checks the sign-in and loyalty rules by driving the real screens against the harness's server.
 * The phone field formats digits into a "+7 (XXX) XXX-XX-XX" mask, and Next is enabled only for a
 * full number with the consent box checked. The SMS screen signs in only with the exact code the
 * server recorded for that number. The QR dialog writes the bonus count with the Russian plural
 * word. Each test starts from its own number from SignInJobTest.freshPhone and uses
 * SignInJobTest's helpers to register and sign in.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes;
import ru.sellezo.rublevskyKotlin.ui.qr.QrDialog;
import ru.sellezo.rublevskyKotlin.ui.qr.QrViewModel;
import ru.sellezo.rublevskyKotlin.utils.Result;

/** Rules the account jobs rest on: the phone mask, the SMS code check, the bonus count's word form. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Test
    public void phoneMaskAndConsentGateTheCodeRequest() {
        String phone = SignInJobTest.freshPhone();
        MainActivity activity = AppHarness.launch().get();
        assertTrue(AppHarness.waitFor(activity, R.id.registrationPhoneFragment, 10000));
        EditText field = activity.findViewById(R.id.editPhone);
        // Consent is checked first, so Next's state in the next steps depends only on how complete
        // the number is.
        activity.findViewById(R.id.materialCheckBox).performClick();
        // Six digits, such as 912345 from 9123456789, show as "+7 (912) 345".
        field.setText(phone.substring(0, 6));
        assertEquals("+7 (" + phone.substring(0, 3) + ") " + phone.substring(3, 6), field.getText().toString());
        assertFalse(activity.findViewById(R.id.buttonNext).isEnabled());
        field.setText(phone);
        // A full ten-digit number fills 18 characters: "+7 (" is 4, then 3 digits, ") " 2, 3
        // digits, "-" 1, 2 digits, "-" 1 and 2 digits.
        assertEquals(18, field.length());
        assertTrue(activity.findViewById(R.id.buttonNext).isEnabled());
        // Unchecking consent disables Next even with a full number, so it is checked again before
        // the tap.
        activity.findViewById(R.id.materialCheckBox).performClick();
        assertFalse(activity.findViewById(R.id.buttonNext).isEnabled());
        activity.findViewById(R.id.materialCheckBox).performClick();
        activity.findViewById(R.id.buttonNext).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.registrationSmsFragment, 10000));
        // The code goes to the number in the form +7 (912) 345-67-89.
        TextView description = activity.findViewById(R.id.textDescription);
        assertTrue(description.getText().toString().contains(SignInJobTest.masked(phone)));
        // The server keeps the last code it sent per number; polling for it shows the request
        // reached the server.
        assertTrue(AppHarness.settle(() -> AppHarness.server().lastCode(phone) != null, 10000));
    }

    @Test
    public void onlyTheSentSixDigitCodeSignsIn() {
        String phone = SignInJobTest.freshPhone();
        MainActivity activity = SignInJobTest.openSmsScreen(phone);
        assertTrue(AppHarness.settle(() -> AppHarness.server().lastCode(phone) != null, 10000));
        String code = AppHarness.server().lastCode(phone);
        EditText pin = activity.findViewById(R.id.pinCode);
        // A wrong code of the right length differs only in its first digit: "482913" becomes
        // "082913", and "012345" becomes "112345".
        pin.setText(code.startsWith("0") ? "1" + code.substring(1) : "0" + code.substring(1));
        assertTrue(AppHarness.settle(() -> activity.findViewById(R.id.cardError).isShown(), 10000));
        assertEquals("Неверный код", ((TextView) activity.findViewById(R.id.textError)).getText().toString());
        // Five digits must not be checked at all, so after a second the SMS screen is still shown
        // and Prefs still holds an empty user id.
        pin.setText(code.substring(0, 5));
        AppHarness.settle(() -> false, 1000);
        assertEquals(R.id.registrationSmsFragment, AppHarness.destination(activity));
        assertEquals("", new Prefs(activity).getUserId());
        pin.setText(code);
        // The correct code puts the home screen on the back stack and stores a non-empty user id.
        assertTrue(AppHarness.settle(() -> AppHarness.onBackStack(activity, R.id.mainFragment), 15000));
        assertFalse(new Prefs(activity).getUserId().isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bonusCountTakesTheRussianPluralForm() {
        String phone = SignInJobTest.freshPhone();
        // The user and a card with a first name are created on the server before sign-in, so the
        // QR dialog has a card to read.
        SignInJobTest.registerOnServer(phone, "qr" + phone);
        SignInJobTest.post("addUserCard", "{\"user_id\":\"qr" + phone + "\",\"first_name\":\"Олег\"}");
        MainActivity activity = SignInJobTest.signIn(phone);
        // Gives Robolectric's MediaPlayer information for any data source, so media the dialog may
        // load resolves instead of failing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        activity.bottomQr.performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.makeQrDialog, 10000));
        TextView bonus = ShadowDialog.getLatestDialog().findViewById(R.id.textBonusCount);
        // The first count comes from the server's card for this user.
        assertTrue(AppHarness.settle(() -> bonus.getText().toString().equals("300 бонусов"), 10000));
        // With the dialog as owner, the provider returns the view model the dialog already
        // observes, so setting its LiveData drives the shown text. The cast assumes that LiveData
        // is mutable.
        MutableLiveData<Result<GetUserCardRes>> card = (MutableLiveData<Result<GetUserCardRes>>)
                new ViewModelProvider((QrDialog) AppHarness.current(activity)).get(QrViewModel.class).getLiveDataCard();
        // Endings: 1 and 21 take "бонус"; 3 and 24 take "бонуса"; 11, 12 and 112 take "бонусов"
        // despite their last digit, because 11 to 14 at the end are exceptions. "150.0" must print
        // as a whole number.
        String[][] cases = {{"1", "1 бонус"}, {"21", "21 бонус"}, {"3", "3 бонуса"}, {"24", "24 бонуса"},
                {"11", "11 бонусов"}, {"12", "12 бонусов"}, {"112", "112 бонусов"}, {"5", "5 бонусов"},
                {"150.0", "150 бонусов"}, {"0", "0 бонусов"}};
        for (String[] c : cases) {
            // setValue on the main thread notifies the active observer at once, so the text can be
            // read right away.
            card.setValue(new Result.Success<>(new Gson().fromJson("{\"bonus_count\":" + c[0] + "}", GetUserCardRes.class)));
            assertEquals(c[1], bonus.getText().toString());
        }
    }
}
