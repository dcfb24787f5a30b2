/*
 * Drives the running app under Robolectric through its support, legal, about, awards, rating,
 * update, launch-video and bottom-bar screens, and checks what each shows and what it starts. The
 * helpers bring the app to a starting point: either a guest on the home screen or a signed-in user
 * on one profile menu row. The tests then click views and read back started intents, visible
 * texts, Prefs values and the harness server's recorded state. Intents the activity starts wait in
 * the shadow's queue, so tests drain earlier ones before the click they check. Two tests change
 * the server's version settings by reflection and restore them in finally, so later launches see
 * the usual build.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevskyKotlin.ui.appUpdate.ActivityAppUpdate;

/** Support links, legal texts and about pages, awards, rating, app update, launch video, bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class InfoJobTest {

    /** Starts the app as a guest who skips the phone screen; returns it on the home screen. */
    private static MainActivity guest() {
        // Launch lands on the phone screen, and skipReg leaves it without signing in; the home
        // screen must then be on the back stack.
        MainActivity activity = AppHarness.launch().get();
        assertTrue(AppHarness.waitFor(activity, R.id.registrationPhoneFragment, 5000));
        activity.findViewById(R.id.skipReg).performClick();
        assertTrue(AppHarness.settle(() -> AppHarness.onBackStack(activity, R.id.mainFragment), 10000));
        // A version dialog may appear over home. If it shows within a second, back dismisses it so
        // the last wait finds mainFragment itself.
        if (AppHarness.waitFor(activity, R.id.aboutVersionDialog, 1000)) activity.onBackPressed();
        assertTrue(AppHarness.waitFor(activity, R.id.mainFragment, 2000));
        return activity;
    }

    /** A signed-in user's profile, then one of its menu rows. */
    private static MainActivity profileRow(int title) {
        // Reuses the sign-in flow of InboxJobTest, then opens the profile from the home screen's
        // profile image.
        MainActivity activity = InboxJobTest.signIn();
        activity.findViewById(R.id.imageProfile).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.profileFragment, 3000));
        // Support and More are the last rows: the user scrolls the menu down to them.
        RecyclerView menu = activity.findViewById(R.id.recyclerMenu);
        // The index is the item count minus one, so the last rows are bound. clickText then finds
        // the row by the title string resolved from the given resource id.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        SettingsJobTest.clickText(activity, activity.getString(title));
        return activity;
    }

    private static List<String> texts(MainActivity activity) {
        // Collects the texts under the whole content view, so assertions see whatever screen or
        // sheet sits inside the activity.
        return AppHarness.visibleTexts(activity.findViewById(android.R.id.content));
    }

    private static Intent nextStarted(MainActivity activity) {
        // Removes and returns the oldest intent the activity started that has not been read yet;
        // it returns null once the queue is empty.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void drainStarted(MainActivity activity) {
        // Empties the queue, so the first read after a click returns that click's intent rather
        // than one left over from launch or sign-in.
        while (nextStarted(activity) != null) {
            // earlier starts are not this step's
        }
    }

    /** A field of the shop stand-in's state (its settings, its recorded requests). */
    private static Object shopField(Object owner, String name) throws Exception {
        // A null owner stands for the server's own state object, read through this same method, so
        // callers reach its fields in one call.
        if (owner == null) owner = shopField(AppHarness.server(), "state");
        Field field = owner.getClass().getDeclaredField(name);
        // getDeclaredField throws when the name is absent, which fails the test. setAccessible
        // lets reflection read the field even when it is private.
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void supportOffersDialTelegramAndWhatsApp() {
        MainActivity activity = profileRow(R.string.fragment_support_title);
        assertTrue(AppHarness.waitFor(activity, R.id.supportNewDialog, 3000));
        View sheet = AppHarness.current(activity).getView();
        assertEquals("Позвонить +7 800 000-00-00", ((TextView) sheet.findViewById(R.id.phone)).getText().toString());
        drainStarted(activity);
        sheet.findViewById(R.id.phone).performClick();
        Intent dial = nextStarted(activity);
        // The phone row opens the dialer with the number rather than placing a call, so the action
        // is ACTION_DIAL and the data is a tel: URI built from the shown number.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+7 800 000-00-00", dial.getData().toString());
        // Each following row starts one intent of its own, so the queue read right after each
        // click holds just that row's link.
        sheet.findViewById(R.id.telegram).performClick();
        assertEquals("tg://resolve?domain=examplesupport", nextStarted(activity).getData().toString());
        sheet.findViewById(R.id.whatsapp).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+7-900-000-00-00", nextStarted(activity).getData().toString());
        // On a phone without Telegram the tap does nothing, and the sheet stays.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With activity checking on, Robolectric throws ActivityNotFoundException when nothing
        // resolves a started intent. The test expects the sheet to stay on screen after that tap.
        sheet.findViewById(R.id.telegram).performClick();
        assertEquals(R.id.supportNewDialog, AppHarness.destination(activity));
        // Closing the sheet returns to the profile it was opened from.
        sheet.findViewById(R.id.close).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.profileFragment, 2000));
    }

    @Test
    public void legalTextsComeFromTheShop() {
        MainActivity activity = profileRow(R.string.fragment_profile_more_title);
        assertTrue(AppHarness.waitFor(activity, R.id.moreSettingsFragment, 3000));
        // Each row pairs the title clicked in More with a piece of the text the server sends for
        // that page.
        String[][] pages = {
                {"Пользовательское соглашение", "Используя приложение, вы соглашаетесь"},
                {"Правила обработки данных", "За каждую покупку начисляется 5% бонусами."},
                {"О компании", "Сеть продуктовых магазинов в Москве"}};
        for (String[] page : pages) {
            SettingsJobTest.clickText(activity, page[0]);
            assertTrue(AppHarness.waitFor(activity, R.id.textDataFragment, 3000));
            TextView text = activity.findViewById(R.id.textDescription);
            // The description fills in only after the server answers, so it is polled rather than
            // read once. The title must equal the row that was clicked.
            assertTrue(AppHarness.settle(() -> text.getText().toString().contains(page[1]), 3000));
            assertEquals(page[0], ((TextView) activity.findViewById(R.id.textDataTitle)).getText().toString());
            // Back returns to More before the next page, so clickText finds the next title there.
            activity.onBackPressed();
            assertTrue(AppHarness.waitFor(activity, R.id.moreSettingsFragment, 2000));
        }
    }

    @Test
    public void policyLinkOpensTheTermsPage() {
        // Unlike the other tests here, this one stays on the phone screen before sign-in, where
        // the policy link sits.
        MainActivity activity = AppHarness.launch().get();
        assertTrue(AppHarness.waitFor(activity, R.id.registrationPhoneFragment, 5000));
        activity.findViewById(R.id.textPolicy).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.aboutFragment, 2000));
        WebView page = activity.findViewById(R.id.webView);
        // The terms are loaded into the WebView as a data string, so the shadow's last loaded data
        // is compared with the resource text itself.
        assertEquals(activity.getString(R.string.other_terms_of_use_2), shadowOf(page).getLastLoadData().data);
        // The bottom bar stays hidden on this screen when it is reached from the phone screen.
        assertFalse(activity.bottomNavigationView.isShown());
    }

    @Test
    public void aboutAppShowsTheBuild() {
        MainActivity activity = profileRow(R.string.fragment_profile_more_title);
        assertTrue(AppHarness.waitFor(activity, R.id.moreSettingsFragment, 3000));
        SettingsJobTest.clickText(activity, activity.getString(R.string.profile_about_app));
        assertTrue(AppHarness.waitFor(activity, R.id.aboutFragment, 2000));
        // The build shown matches the app_version the update tests restore in their finally
        // blocks.
        assertTrue(((TextView) activity.findViewById(R.id.textBuild)).getText().toString().contains("Build #2.096"));
        // Opened from More, the same about screen keeps its WebView hidden and shows only the
        // build.
        assertFalse(activity.findViewById(R.id.webView).isShown());
    }

    @Test
    public void awardsListShowsEveryAward() {
        MainActivity activity = profileRow(R.string.fragment_profile_more_title);
        assertTrue(AppHarness.waitFor(activity, R.id.moreSettingsFragment, 3000));
        SettingsJobTest.clickText(activity, activity.getString(R.string.profile_out_awards));
        assertTrue(AppHarness.waitFor(activity, R.id.awardsFragment, 2000));
        RecyclerView list = activity.findViewById(R.id.recyclerRewards);
        // Rows are bound after the fragment opens, so children are awaited before the adapter's
        // count of 36 is checked.
        assertTrue(AppHarness.settle(() -> list.getChildCount() > 0, 2000));
        assertEquals(36, list.getAdapter().getItemCount());
        assertTrue(texts(activity).containsAll(List.of(activity.getString(R.string.reward_gold),
                activity.getString(R.string.award_2018))));
    }

    /** Finishes an order as the payment screen does, which offers the rating. */
    private static RatingBar ratingAfterOrder(MainActivity activity) {
        // Navigates straight to the finished-order screen, which puts up the rating popup under
        // the tag AppRatingPopup.
        activity.getNavController().navigate(R.id.finishOrderFragment);
        assertTrue(AppHarness.settle(() -> activity.getSupportFragmentManager().findFragmentByTag("AppRatingPopup") != null, 2000));
        View sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AppRatingPopup")).getView();
        // Callers treat the bar's parent as the sheet, so the bar must stay a direct child of the
        // layout that holds desc_cl, the two edit fields and send.
        return sheet.findViewById(R.id.rating_bar);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lowRatingGoesToTheShopOnce() throws Exception {
        MainActivity activity = guest();
        RatingBar stars = ratingAfterOrder(activity);
        View sheet = (View) stars.getParent();
        // At two stars the feedback block opens, with hints for the reply e-mail and the review.
        stars.setRating(2);
        assertTrue(sheet.findViewById(R.id.desc_cl).isShown());
        assertTrue(AppHarness.visibleTexts(sheet).contains("Оцените приложение"));
        assertEquals("E-mail для ответа", ((TextView) sheet.findViewById(R.id.editEmail)).getHint().toString());
        assertEquals("Что можно улучшить?", ((TextView) sheet.findViewById(R.id.editReview)).getHint().toString());
        ((TextView) sheet.findViewById(R.id.editEmail)).setText("rater@example.com");
        ((TextView) sheet.findViewById(R.id.editReview)).setText("Долго ищется товар");
        sheet.findViewById(R.id.send).performClick();
        // The server keeps each received request as a map in its state's requests list.
        Object shop = shopField(AppHarness.server(), "state");
        List<Map<String, Object>> requests = (List<Map<String, Object>>) shopField(shop, "requests");
        assertTrue(AppHarness.settle(() -> {
            // The list is read while holding the state object's monitor, the object that owns the
            // list.
            synchronized (shop) {
                // The e-mail and the review arrive joined as one response, "e-mail: review". The
                // stars are compared as a Double 2, the type the recorded map holds.
                return requests.stream().anyMatch(r -> "rater@example.com: Долго ищется товар".equals(r.get("response"))
                        && Double.valueOf(2).equals(r.get("stars")));
            }
        }, 3000));
        // Rated once: the next finished order does not ask again.
        assertTrue(AppHarness.settle(() -> activity.getSupportFragmentManager().findFragmentByTag("AppRatingPopup") == null, 2000));
        // A second finished order. Here settle is expected to return false, meaning the popup
        // never showed within a second.
        activity.getNavController().navigate(R.id.finishOrderFragment);
        assertFalse(AppHarness.settle(() -> activity.getSupportFragmentManager().findFragmentByTag("AppRatingPopup") != null, 1000));
    }

    @Test
    public void highRatingOpensTheStorePage() {
        MainActivity activity = guest();
        RatingBar stars = ratingAfterOrder(activity);
        View sheet = (View) stars.getParent();
        // At five stars no feedback fields show. Send opens the store page instead and sets the
        // Rating flag in Prefs.
        stars.setRating(5);
        assertFalse(sheet.findViewById(R.id.desc_cl).isShown());
        assertFalse(sheet.findViewById(R.id.editEmail).isShown() || sheet.findViewById(R.id.editReview).isShown());
        drainStarted(activity);
        sheet.findViewById(R.id.send).performClick();
        assertEquals("market://details?id=ru.sellezo.rublevsky", nextStarted(activity).getData().toString());
        assertTrue(new Prefs(activity).getSp().getBoolean("Rating", false));
    }

    @Test
    public void newerNecessaryVersionOpensTheUpdateScreen() throws Exception {
        // A null owner reaches the server state's settings object, whose version fields the app
        // reads at launch.
        Object settings = shopField(null, "settings");
        Field version = settings.getClass().getDeclaredField("app_version");
        Field necessary = settings.getClass().getDeclaredField("nec_update");
        version.setAccessible(true);
        necessary.setAccessible(true);
        try {
            // "2.1" together with nec_update true must start the update screen at launch. The next
            // test shows that either condition alone does not.
            version.set(settings, "2.1");
            necessary.set(settings, true);
            MainActivity activity = AppHarness.launch().get();
            Intent update = nextStarted(activity);
            assertEquals(ActivityAppUpdate.class.getName(), update.getComponent().getClassName());
            // Masking keeps only the two bits, so other flags on the intent do not matter; both
            // NEW_TASK and CLEAR_TASK must be set.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                    update.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            // The update screen is built from the same intent the launch produced, as the system
            // would start it.
            ActivityAppUpdate screen = Robolectric.buildActivity(ActivityAppUpdate.class, update).setup().get();
            // A guest has no card, so no offline QR is offered.
            assertFalse(screen.findViewById(R.id.frameQr).isShown());
            screen.findViewById(R.id.buttonUpdate).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=ru.sellezo.rublevsky",
                    shadowOf(screen).getNextStartedActivity().getData().toString());
            // A card holder sees the offline QR's mark and its word, and the tap opens the QR.
            new Prefs(activity).saveUserId("u1");
            // A user id and card are saved first, and a new screen is built, so the screen reads
            // them when it is created.
            new Prefs(activity).saveUserCard("2000000000001");
            ActivityAppUpdate holder = Robolectric.buildActivity(ActivityAppUpdate.class, update).setup().get();
            View frame = holder.findViewById(R.id.frameQr);
            // A height above zero shows that the frame was laid out, not left gone as for the
            // guest.
            assertTrue(frame.getHeight() > 0);
            assertTrue(AppHarness.visibleTexts(holder.findViewById(android.R.id.content)).containsAll(
                    List.of("Показать QR-код", "Карта лояльности работает и без обновления")));
            // Robolectric's MediaPlayer shadow needs media info for each data source; this
            // provider gives an empty one for any source, so the QR dialog's player can be set up.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
            frame.performClick();
            assertTrue(AppHarness.settle(() -> holder.getSupportFragmentManager().findFragmentByTag("QrOfflineDialog") != null, 2000));
            View qr = ((DialogFragment) holder.getSupportFragmentManager().findFragmentByTag("QrOfflineDialog")).requireView();
            assertEquals("Отмена", ((TextView) qr.findViewById(R.id.textClose)).getText().toString());
        } finally {
            // Restores the settings even when an assertion fails, so later launches in the run see
            // the usual version and no forced update.
            version.set(settings, "2.096");
            necessary.set(settings, false);
        }
    }

    @Test
    public void updateScreenOnlyForANewerNecessaryVersion() throws Exception {
        Object settings = shopField(null, "settings");
        Field version = settings.getClass().getDeclaredField("app_version");
        Field necessary = settings.getClass().getDeclaredField("nec_update");
        version.setAccessible(true);
        necessary.setAccessible(true);
        try {
            // The first case is the current version marked necessary. The second is a newer
            // version not marked necessary. Neither may open the update screen.
            Object[][] cases = {{"2.096", true}, {"2.1", false}};
            for (Object[] c : cases) {
                version.set(settings, c[0]);
                necessary.set(settings, c[1]);
                MainActivity activity = AppHarness.launch().get();
                Intent started;
                // Reads every intent started during launch. Implicit intents have no component, so
                // a null class name is compared instead.
                while ((started = nextStarted(activity)) != null) {
                    assertFalse(ActivityAppUpdate.class.getName().equals(
                            started.getComponent() == null ? null : started.getComponent().getClassName()));
                }
            }
        } finally {
            version.set(settings, "2.096");
            necessary.set(settings, false);
        }
    }

    @Test
    public void launchVideoPlaysForAGuestAndSkips() throws Exception {
        MainActivity activity = AppHarness.launch().get();
        // The raw file is a whole H.264 video (its track and frames), not a bare file header.
        try (InputStream in = activity.getResources().openRawResource(R.raw.main_banner)) {
            // ISO_8859_1 turns each byte into one char, so contains can find the four-letter box
            // names inside the binary file.
            String mp4 = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(mp4.contains("avc1") && mp4.contains("mdat"));
        }
        VideoView video = activity.findViewById(R.id.main_banner);
        assertTrue(video.isShown());
        String uri = shadowOf(video).getVideoURIString();
        // The video URI ends with the raw resource id in digits. Parsing the tail after the last
        // '/' and resolving its entry name proves main_banner is the source.
        assertEquals("main_banner", activity.getResources().getResourceEntryName(
                Integer.parseInt(uri.substring(uri.lastIndexOf('/') + 1))));
        // Skip stays hidden until the player reports the video ready.
        assertFalse(activity.findViewById(R.id.main_banner_skip).isShown());
        // The player reports the video ready: the progress and Skip show and the date is noted.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertTrue(activity.findViewById(R.id.main_banner_skip).isShown());
        // showBanner returns the noted date, which stays empty until the video has been prepared
        // once.
        assertFalse(new Prefs(activity).showBanner().isEmpty());
        activity.findViewById(R.id.main_banner_skip).performClick();
        // Skip hides both the video and its surrounding banner view.
        assertFalse(video.isShown());
        assertFalse(activity.findViewById(R.id.main_banner_view).isShown());
    }

    @Test
    public void bottomNavigationMovesBetweenSections() {
        MainActivity activity = guest();
        BottomNavigationView bar = activity.bottomNavigationView;
        // Each pair is a bottom-bar item and the screen it must open. Main comes last, so the loop
        // ends back on home.
        int[][] tabs = {
                {R.id.bottom_navigation_catalog, R.id.productCatalogFragment},
                {R.id.bottom_navigation_shops, R.id.shopsMapFragment},
                {R.id.bottom_navigation_list, R.id.myListFragment},
                {R.id.bottom_navigation_main, R.id.mainFragment}};
        for (int[] tab : tabs) {
            bar.findViewById(tab[0]).performClick();
            // The screen's entry name is the failure message, so a failing assertion names the tab
            // that did not arrive.
            assertTrue(activity.getResources().getResourceEntryName(tab[1]), AppHarness.waitFor(activity, tab[1], 3000));
            // The tapped item must also become the checked one in the bar's menu.
            assertTrue(bar.getMenu().findItem(tab[0]).isChecked());
        }
    }
}
