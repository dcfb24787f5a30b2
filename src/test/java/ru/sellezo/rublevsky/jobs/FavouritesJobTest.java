/*
 * Robolectric tests that drive MainActivity through the favourites block and the
 * unread-notification dot on home. signedInWithCard is shared setup: it saves pickup shop "1" in
 * Prefs, signs in through ProductJobTest.signIn, and answers the favourites prompt to create a
 * card. The first test then picks three goods and confirms them, and checks that home lists them
 * with an end date and a heart. The second test marks the user's notifications as updated on the
 * server, then leaves home and comes back until the dot is gone. Each step waits through
 * AppHarness.waitFor or settle before the next one acts on the screen.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.util.AppConstants;

/** Pick the favourite goods and see them on home; the unread dot on home. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest {

    @Test
    public void pickFavouritesAndSeeThemOnHome() {
        // This leaves the user on home with a card already saved, which the favourites screen
        // needs.
        MainActivity a = signedInWithCard();
        View root = a.findViewById(android.R.id.content);
        // With a card saved, the same tap that raised the prompt in signedInWithCard now reaches
        // favorFragment.
        a.findViewById(R.id.myFavoritesView).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.favorFragment, 3000));
        // The stand-in offers undiscounted best sellers; three are to be picked.
        for (String name : List.of("Молоко 3,2%", "Филе куриное", "Яблоки Гала")) {
            // The catalog may still be loading, so the test waits for each named card before
            // pressing its button.
            assertTrue(AppHarness.settle(() -> ProductJobTest.card(a.findViewById(R.id.recyclerCatalog), name) != null, 3000));
            ProductJobTest.card(a.findViewById(R.id.recyclerCatalog), name).findViewById(R.id.textButton).performClick();
            // The result here is not asserted; the containsAll check below catches a pick that
            // never showed up.
            AppHarness.settle(() -> AppHarness.visibleTexts(a.findViewById(R.id.recyclerChoosed)).contains(name), 2000);
        }
        // Each chosen good shows its price struck through and 85 % of it.
        assertTrue(AppHarness.visibleTexts(a.findViewById(R.id.recyclerChoosed)).containsAll(
                List.of("Молоко 3,2%", "89₽", "75.65₽", "Филе куриное", "Яблоки Гала")));
        // buttonDone confirms the picks and goes back to home.
        a.findViewById(R.id.buttonDone).performClick();

        assertTrue(AppHarness.waitFor(a, R.id.mainFragment, 5000));
        RecyclerView favourites = a.findViewById(R.id.favoriteRecycler);
        // isShown rules out a list that is still hidden, and the count of 3 matches the three
        // names picked above.
        assertTrue(AppHarness.settle(() -> favourites.isShown() && favourites.getAdapter().getItemCount() == 3, 3000));
        // java.sql.Date.valueOf and SimpleDateFormat both use the JVM's default zone, so the
        // formatted day stays the Moscow date one month ahead. The month name follows the default
        // locale.
        String end = new SimpleDateFormat("dd MMMM yyyy").format(
                java.sql.Date.valueOf(LocalDate.now(ZoneId.of("Europe/Moscow")).plusMonths(1)));
        assertEquals("до " + end, ProductJobTest.text(a.findViewById(R.id.myFavoritesView), R.id.textSubTitle));
        // A favourite's card on home carries the heart.
        assertTrue(AppHarness.settle(() -> ProductJobTest.card(root, "Молоко 3,2%") != null, 3000));
        // Only the newState view is checked; the test treats it as the heart.
        assertTrue(ProductJobTest.card(root, "Молоко 3,2%").findViewById(R.id.newState).isShown());
    }

    @Test
    public void homeShowsTheDotWhileANotificationIsUnread() {
        // This is written before signIn launches the activity, so the app starts with shop "1"
        // saved as the pickup shop.
        new Prefs(RuntimeEnvironment.getApplication()).saveFavoriteShopId("1", AppConstants.SHOP_TYPE_PICKUP);
        MainActivity a = ProductJobTest.signIn();
        // A new user has the stand-in's unread welcome notification.
        assertTrue(AppHarness.settle(() -> a.findViewById(R.id.notification_new).isShown(), 5000));
        // This changes the state on the server only. Home shows the change only after it is shown
        // again, which is why the catalog round trip follows.
        SignInJobTest.post("updateNotifications", "{\"user_id\":\"" + new Prefs(a).getUserId() + "\"}");
        a.findViewById(R.id.bottom_navigation_catalog).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.productCatalogFragment, 3000));
        a.findViewById(R.id.bottom_navigation_main).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.mainFragment, 3000));
        // The dot may hide only after home reloads, so the test polls for up to 5 s instead of
        // checking once.
        assertTrue(AppHarness.settle(() -> !a.findViewById(R.id.notification_new).isShown(), 5000));
    }

    /** A new user signs in and gets a card from the favourites block's prompt; returns on home. */
    private static MainActivity signedInWithCard() {
        new Prefs(RuntimeEnvironment.getApplication()).saveFavoriteShopId("1", AppConstants.SHOP_TYPE_PICKUP);
        MainActivity a = ProductJobTest.signIn();
        a.findViewById(R.id.myFavoritesView).performClick();
        // The positive button of the latest alert accepts the offer of a card.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.cartCreateChooserDialog, 3000));
        // buttonNo in the chooser leads to a new card, as the wait for createNewCardFragment below
        // confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonNo).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.createNewCardFragment, 3000));
        ((EditText) a.findViewById(R.id.editTextName)).setText("Анна");
        ((EditText) a.findViewById(R.id.editTextSurename)).setText("Петрова");
        ((EditText) a.findViewById(R.id.editTextEmail)).setText("anna@example.ru");
        a.findViewById(R.id.editTextBirthday).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.datePickDialog, 3000));
        // textReady accepts whatever date the picker shows, and the form then reappears.
        ShadowDialog.getLatestDialog().findViewById(R.id.textReady).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.createNewCardFragment, 3000));
        a.findViewById(R.id.buttonNext).performClick();
        // The screen after buttonNext is only known to be a DialogFragment; cancelling its dialog
        // leads back to home.
        assertTrue(AppHarness.settle(() -> AppHarness.current(a) instanceof DialogFragment, 5000));
        ((DialogFragment) AppHarness.current(a)).getDialog().cancel();
        assertTrue(AppHarness.waitFor(a, R.id.mainFragment, 3000));
        // A non-empty card in Prefs shows that the card was stored and was not only displayed.
        assertFalse(new Prefs(a).getUserCard().isEmpty());
        return a;
    }
}
