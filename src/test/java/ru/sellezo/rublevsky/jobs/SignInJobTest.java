/*
 * Robolectric tests of the app's start and sign-in: the offline screen when the connection check
 * fails, registration and sign-in by SMS code, and sign-in by call pin ending on the notification
 * prompt. The static helpers build users on the test server over plain HTTP (post,
 * registerOnServer, profileOnServer) and drive the app's phone and SMS screens (openSmsScreen,
 * signIn), so each test can set up a user as another device would and then check both the app's
 * Prefs and the profile the server holds. Phone numbers are random per test so the users the
 * server keeps do not clash.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.ui.popup.NotificationPopup;
import ru.sellezo.rublevsky.util.AppConfig;

/** The offline screen, sign-in by phone and SMS code, the notification prompt. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
    /**
     * One generator shared by all calls.
     */
    private static final Random RANDOM = new Random();

    /** A phone number no other test uses: ten digits after +7, starting with 9. */
    static String freshPhone() {
        // nextInt(1_000_000_000) gives 0 to 999,999,999, padded to nine digits, so the result is
        // always ten digits starting with 9; for example 12345 gives "9000012345".
        return "9" + String.format("%09d", RANDOM.nextInt(1_000_000_000));
    }

    /** The number as the app sends it: +7 (912) 345-67-89. */
    static String masked(String phone) {
        // Expects exactly ten digits, as freshPhone gives; "9123456789" becomes "+7 (912)
        // 345-67-89", and a shorter string throws StringIndexOutOfBoundsException.
        return "+7 (" + phone.substring(0, 3) + ") " + phone.substring(3, 6) + "-" + phone.substring(6, 8)
                + "-" + phone.substring(8);
    }

    /** Posts JSON to the shop stand-in, as another client of the shop would; null if it refuses. */
    static JsonElement post(String path, String json) {
        try {
            // The path is appended as is to the server's base URL.
            HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection's getInputStream throws for error statuses, so any status from 400
            // on is turned into null first.
            if (c.getResponseCode() >= 400) {
                return null;
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // Any I/O or JSON failure fails the calling test.
            throw new AssertionError(e);
        }
    }

    /** A user who registered earlier on another device: the stand-in holds them under this id. */
    static void registerOnServer(String phone, String id) {
        // The code must be sent first so the server holds one for this phone; checkUser then
        // confirms it and stores the user under the given id, and both answers are ignored.
        post("authSendCode", "{\"phone\":\"" + masked(phone) + "\"}");
        post("checkUser", "{\"phone\":\"" + masked(phone) + "\",\"code\":\"" + AppHarness.server().lastCode(phone)
                + "\",\"id\":\"" + id + "\"}");
    }

    static JsonObject profileOnServer(String id) {
        return post("getProfile", "{\"id\":\"" + id + "\"}").getAsJsonObject();
    }

    /** Starts the app and types the phone on its phone screen; the SMS screen opens. */
    static MainActivity openSmsScreen(String phone) {
        MainActivity activity = AppHarness.launch().get();
        assertTrue(AppHarness.waitFor(activity, R.id.registrationPhoneFragment, 10000));
        ((EditText) activity.findViewById(R.id.editPhone)).setText(phone);
        activity.findViewById(R.id.materialCheckBox).performClick();
        activity.findViewById(R.id.buttonNext).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.registrationSmsFragment, 10000));
        return activity;
    }

    /** Signs in (or registers) with the code the stand-in sent, and waits for the home screen. */
    static MainActivity signIn(String phone) {
        // The code before the app's request is kept, so a code left by registerOnServer for the
        // same phone is not mistaken for the new one.
        String before = AppHarness.server().lastCode(phone);
        MainActivity activity = openSmsScreen(phone);
        // Waits until the server holds a code for this phone that differs from the earlier one,
        // that is, the code the app just asked for.
        assertTrue(AppHarness.settle(() -> AppHarness.server().lastCode(phone) != null
                && !AppHarness.server().lastCode(phone).equals(before), 10000));
        ((EditText) activity.findViewById(R.id.pinCode)).setText(AppHarness.server().lastCode(phone));
        // Success is the home screen on the back stack, not necessarily shown on top.
        assertTrue(AppHarness.settle(() -> AppHarness.onBackStack(activity, R.id.mainFragment), 15000));
        return activity;
    }

    @Test
    public void failedConnectionCheckShowsTheOfflineScreen() {
        AppHarness.server();
        // The check is run as a command; the shell's false exits with a failing status, so the
        // connection counts as lost.
        AppConfig.PING_COMMAND = "false";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppHarness.waitFor(activity, R.id.errorConnectionFragment, 10000));
        View root = activity.findViewById(android.R.id.content);
        assertTrue(AppHarness.visibleTexts(root).contains(activity.getString(R.string.fragment_error_connection_desc_no_qr)));
        // The offline screen also leaves the bottom QR view visible.
        assertEquals(View.VISIBLE, activity.bottomQr.getVisibility());
    }

    @Test
    public void slowConnectionCheckDoesNotHoldTheStart() {
        AppHarness.server();
        // A check that takes 20 seconds; setup must still return in under 15, so the check must
        // not block the start.
        AppConfig.PING_COMMAND = "sleep 20";
        long start = System.nanoTime();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(System.nanoTime() - start < 15_000_000_000L);
        // PING_COMMAND is a static field, so it is set to a loopback ping that succeeds before the
        // test waits for the phone screen.
        AppConfig.PING_COMMAND = "ping -c 1 127.0.0.1";
        assertTrue(AppHarness.waitFor(activity, R.id.registrationPhoneFragment, 10000));
    }

    @Test
    public void newUserRegistersWithTheSmsCode() {
        String phone = freshPhone();
        Prefs prefs = new Prefs(signIn(phone));
        // The phone is kept in its masked form both in Prefs and in the server profile.
        assertEquals(masked(phone), prefs.getPhoneNumber());
        assertEquals(masked(phone), profileOnServer(prefs.getUserId()).get("phone").getAsString());
    }

    @Test
    public void knownUserSignsInWithTheSmsCode() {
        String phone = freshPhone();
        registerOnServer(phone, "known" + phone);
        // The app takes over the id the user already had on the server instead of making a new
        // one.
        assertEquals("known" + phone, new Prefs(signIn(phone)).getUserId());
    }

    @Test
    public void callPinSignInEndsOnTheNotificationPrompt() {
        String phone = freshPhone();
        registerOnServer(phone, "call" + phone);
        MainActivity activity = AppHarness.launch().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // Nothing in the app leads to the older sign-in screen; it opens as the graph holds it.
        activity.getNavController().navigate(R.id.authFragment);
        assertTrue(AppHarness.waitFor(activity, R.id.authFragment, 10000));
        ((EditText) activity.findViewById(R.id.edit_phone)).setText(masked(phone));
        activity.findViewById(R.id.check).performClick();
        activity.findViewById(R.id.reg_btn).performClick();
        // The SMS part shows at once; the known user's profile (id, "CheckReg") loads behind it.
        Prefs prefs = new Prefs(activity);
        assertTrue(AppHarness.settle(() -> activity.findViewById(R.id.layout_sms).isShown()
                && prefs.getSp().getBoolean("CheckReg", false), 10000));
        TextView callAuth = activity.findViewById(R.id.call_auth);
        ((Spanned) callAuth.getText()).getSpans(0, callAuth.length(), ClickableSpan.class)[0].onClick(callAuth);
        activity.findViewById(R.id.request_call).performClick();
        // Waits for a five-character code on the server, the pin of the requested call.
        assertTrue(AppHarness.settle(() -> AppHarness.server().lastCode(phone).length() == 5, 10000));
        AppHarness.settle(() -> false, 300); // the call's answer (the pin) reaches the screen
        ((EditText) activity.findViewById(R.id.reg_call_code_edit)).setText(AppHarness.server().lastCode(phone));
        // After the pin, the notification prompt opens with the profile screen already on the back
        // stack.
        assertTrue(AppHarness.settle(() -> ShadowDialog.getLatestDialog() instanceof NotificationPopup, 10000));
        assertTrue(AppHarness.onBackStack(activity, R.id.profileFragment));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // Cancelling the prompt turns push notifications off in the server profile, and the app
        // stays on the profile screen.
        assertTrue(AppHarness.settle(() -> profileOnServer("call" + phone).get("notify_by_pushes").getAsInt() == 0, 10000));
        assertEquals(R.id.profileFragment, AppHarness.destination(activity));
    }
}
