/*
 * Drives the loyalty-card flow through the UI. fillCardForm signs a fresh phone in, opens the card
 * chooser from the bottom QR button, takes the new-card or plastic-card branch, fills the form,
 * accepts the birthday picker's preset date and submits until the home screen returns. The
 * new-card test then checks the server profile against Prefs. The plastic-card test checks the QR
 * dialog's bonus text, the shown number and the payload decoded back out of the QR image. Every
 * wait in the form has a 10-second limit, and a failed wait fails the test at once.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.ui.create_new_card.success_created_card.SuccessCreatedCardBottomSheetDialog;

/** Get a loyalty card (new or a plastic one), show its QR and bonus balance. */
@RunWith(RobolectricTestRunner.class)
public class CardJobTest {

    /** A fresh user signs in, taps the QR button, answers the chooser and fills the card form. */
    private static MainActivity fillCardForm(String phone, int chooserButton, String plasticCard) {
        // Unlike BasketJobTest.signIn, this neither waits for the home screen nor cancels the
        // what's-new dialog; the QR tap follows straight after.
        MainActivity activity = SignInJobTest.signIn(phone);
        activity.bottomQr.performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.cartCreateChooserDialog, 10000));
        // The two tests pass buttonNo for a new card and buttonYes for a plastic one; the latest
        // dialog is the chooser that was just waited for.
        ShadowDialog.getLatestDialog().findViewById(chooserButton).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.createNewCardFragment, 10000));
        ((EditText) activity.findViewById(R.id.editTextName)).setText("Иван");
        ((EditText) activity.findViewById(R.id.editTextSurename)).setText("Смирнов");
        ((EditText) activity.findViewById(R.id.editTextEmail)).setText("ivan@example.ru");
        // Only the plastic branch gets a card number; with null the card field keeps whatever the
        // form put there.
        if (plasticCard != null) {
            ((EditText) activity.findViewById(R.id.editTextCard)).setText(plasticCard);
        }
        // The birthday is never typed: the tap opens the date picker, and textReady accepts the
        // date it opened on, which the first test then checks.
        activity.findViewById(R.id.editTextBirthday).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.datePickDialog, 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.textReady).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.createNewCardFragment, 10000));
        // Reaching mainFragment after buttonNext is taken as the card having been created; the
        // callers check what was saved.
        activity.findViewById(R.id.buttonNext).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.mainFragment, 10000));
        return activity;
    }

    @Test
    public void newCardWithTheBirthdayFromThePicker() {
        String phone = SignInJobTest.freshPhone();
        MainActivity activity = fillCardForm(phone, R.id.buttonNo, null);
        Prefs prefs = new Prefs(activity);
        // The profile is looked up by the user id held in Prefs, so matching loyalty_card with the
        // saved card shows server and device agree.
        JsonObject user = SignInJobTest.profileOnServer(prefs.getUserId());
        assertEquals(user.get("loyalty_card").getAsString(), prefs.getUserCard());
        assertEquals("Иван", user.get("firstname").getAsString());
        // The picker opens 17 years back, within its 16-year limit.
        assertEquals(LocalDate.now().minusYears(17).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                user.get("date_of_birth").getAsString());
        // Polled because the success sheet can appear over home a little after mainFragment is
        // already showing.
        assertTrue(AppHarness.settle(() -> AppHarness.current(activity) instanceof SuccessCreatedCardBottomSheetDialog, 3000));
    }

    @Test
    public void plasticCardShowsItsQrAndBonuses() throws Exception {
        String phone = SignInJobTest.freshPhone();
        MainActivity activity = fillCardForm(phone, R.id.buttonYes, "2000000000017");
        assertEquals("2000000000017", new Prefs(activity).getUserCard());
        // Robolectric's MediaPlayer shadow needs media info for a source before it accepts it;
        // this supplies empty info for any source the dialog may use.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        activity.bottomQr.performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.makeQrDialog, 10000));
        // The view is captured once; settle keeps re-reading its text until the balance reply has
        // filled it in.
        TextView bonus = ShadowDialog.getLatestDialog().findViewById(R.id.textBonusCount);
        // 150 bonuses on the plastic card and 600 for registering it.
        assertTrue(AppHarness.settle(() -> bonus.getText().toString().equals("750 бонусов"), 10000));
        assertEquals("2000000000017", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textCode)).getText());
        Bitmap qr = ((BitmapDrawable) ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.imageQr))
                .getDrawable()).getBitmap();
        // Pixels are copied row by row with the bitmap width as stride, so RGBLuminanceSource can
        // rebuild the image for QRCodeReader.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String payload = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The card number and a Unix time two minutes ahead.
        String[] parts = payload.split("_");
        // The payload is split on "_", so the card number is the first part and the timestamp the
        // second.
        assertEquals("2000000000017", parts[0]);
        // Seconds left until the encoded time. If it was encoded as now + 120 and 5 seconds
        // passed, ahead is 115; the window (100, 120] allows up to 20 seconds between encoding and
        // this check.
        long ahead = Long.parseLong(parts[1]) - System.currentTimeMillis() / 1000;
        assertTrue(ahead > 100 && ahead <= 120);
    }
}
