/*
 * Robolectric tests that drive MainActivity as a guest through two ways of picking a shop: the
 * search dialog on the pickup screen, and a shop's card on the map tab. pickupSearch walks from
 * the home screen to the pickup screen and opens its search; shopsTab and shopCard open the map
 * tab and the card of one shop by tapping its marker. Screens load their data asynchronously, so
 * each step polls with AppHarness.waitFor or AppHarness.settle before it reads the views. Shop id
 * "2" is the shop at "Москва, ул. Арбат, 24" in both flows.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.assertOnlyAddressIsPickupAt;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.map;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.milkStock;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.shopMarker;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.startAsGuest;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.tap;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.view;

import android.content.Intent;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.gms.maps.GoogleMap;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.ui.shops_map.ShopDataDialog;
import ru.sellezo.rublevsky.util.AppConstants;
import ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.dialogs.SelfPickupSearchDialog;

/** A pickup shop from the list and its search; the shops tab with a shop's card. */
@RunWith(RobolectricTestRunner.class)
public class ShopsJobTest {

    @Test
    public void pickupShopFoundBySearchBecomesTheShop() {
        MainActivity activity = startAsGuest();
        Fragment pickup = pickupSearch(activity);
        // The search dialog is a child of the pickup screen, not of the activity, and is looked up
        // by its class name as tag; pickupSearch has already waited for it to appear.
        DialogFragment search = (DialogFragment) pickup.getChildFragmentManager()
                .findFragmentByTag(SelfPickupSearchDialog.class.getName());
        ((EditText) search.requireView().findViewById(R.id.editSearch)).setText("Арбат");
        // The condition never holds, so this call only lets time pass for the typed text to filter
        // the list.
        AppHarness.settle(() -> false, 200);
        List<String> found = AppHarness.visibleTexts(search.requireView().findViewById(R.id.searchRecycler));
        // Filtering by "Арбат" keeps the Arbat address and must drop the Tverskaya one, so the
        // list is really filtered and not just filled.
        assertTrue(found.contains("Москва, ул. Арбат, 24"));
        assertFalse(found.contains("Москва, ул. Тверская, 15"));
        tap(search.requireView(), "Москва, ул. Арбат, 24");

        // The shop's hours appear on the pickup screen only after the tapped search result has
        // become the shown shop.
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(pickup.requireView()).contains("09:00-21:00"), 3000));
        tap(pickup.requireView(), "Заберу отсюда");
        // Confirming the shop leads back to the addresses screen, where the single saved address
        // must be pickup at shop "2".
        assertTrue(AppHarness.waitFor(activity, R.id.myAddressesFragment, 5000));
        assertOnlyAddressIsPickupAt(activity, "2");
    }

    @Test
    public void pickupSearchOpenWhenTheScreenIsMadeAgainComesBack() {
        MainActivity activity = startAsGuest();
        pickupSearch(activity);
        // As on rotation: the activity and its screens are made again from their saved state.
        activity.recreate();
        // Gives the recreated activity and its fragments time to restore before they are read.
        AppHarness.settle(() -> false, 500);
        // The old instance is destroyed by recreate(), so the new one is taken as the resumed
        // activity from the lifecycle registry; next() throws if no activity is resumed.
        MainActivity again = (MainActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).iterator().next();
        // Both the pickup screen and its open search dialog must come back from saved state, the
        // dialog under the same tag.
        assertEquals(R.id.selfPickupFragment, AppHarness.destination(again));
        assertNotNull(AppHarness.current(again).getChildFragmentManager()
                .findFragmentByTag(SelfPickupSearchDialog.class.getName()));
    }

    /** Opens the pickup screen from the address screen, waits for its shops and opens their search. */
    private static Fragment pickupSearch(MainActivity activity) {
        // The shop field on the home screen opens the addresses screen.
        view(activity).findViewById(R.id.myShopView).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.myAddressesFragment, 5000));
        // The pickup option must be selected before the button that leads to the pickup screen,
        // found by its text, is tapped.
        view(activity).findViewById(R.id.radioButtonPickup).performClick();
        tap(view(activity), "Выбрать другой магазин");
        assertTrue(AppHarness.waitFor(activity, R.id.selfPickupFragment, 5000));
        Fragment pickup = AppHarness.current(activity);
        // The list of shops fills once the map is ready.
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(pickup.requireView()).contains("Москва, ул. Арбат, 24"), 5000));
        // The search field is clicked rather than typed into: the click opens the search dialog
        // that the tests then look up.
        pickup.requireView().findViewById(R.id.editSearch).performClick();
        AppHarness.settle(() -> false, 200);
        return pickup;
    }

    @Test
    public void shopsTabShowsAShopWithRouteAndChoice() {
        MainActivity activity = startAsGuest();
        Fragment shops = shopsTab(activity);
        // An interrupted location request comes back with empty arrays: the denial toast shows.
        shops.onRequestPermissionsResult(100, new String[0], new int[0]);
        assertEquals("Вы запретили доступ к местоположению, разрешите доступ в настройках приложения!",
                ShadowToast.getTextOfLatestToast());
        // Shop "2" is the Arbat shop, so its card shows that address, its hours and the choice
        // button.
        DialogFragment card = shopCard(shops, "2");
        List<String> texts = AppHarness.visibleTexts(card.requireView());
        assertTrue(texts.containsAll(List.of("Москва, ул. Арбат, 24", "09:00-21:00", "Выбрать магазин")));

        // Route: a chooser of Google navigation with Yandex Navigator beside it, to the shop's point.
        card.requireView().findViewById(R.id.buttonRoad).performClick();
        // The route button starts a chooser rather than one navigation app.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent google = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The Google intent carries the shop's latitude and longitude in that order, the same pair
        // the Yandex intent splits into lat_to and lon_to.
        assertEquals("google.navigation:q=55.7497,37.5920&mode=g", google.getDataString());
        // Yandex Navigator is the first of the chooser's extra initial intents.
        Parcelable[] others = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals("yandexnavi://build_route_on_map?lat_to=55.7497&lon_to=37.5920", ((Intent) others[0]).getDataString());

        // Choose: the shop becomes the pickup shop and its goods are loaded.
        card.requireView().findViewById(R.id.buttonFavorite).performClick();
        // Choosing a shop reports through a toast, so the test waits for that toast before it
        // reads the card.
        assertTrue(AppHarness.settle(() -> "Магазин изменён".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("Магазин выбран", ((TextView) card.requireView().findViewById(R.id.buttonFavorite)).getText().toString());
        Prefs prefs = new Prefs(activity);
        // The choice is stored in Prefs: the shop id and that it is a pickup shop.
        assertEquals("2", prefs.getFavoriteShopId());
        assertEquals(AppConstants.SHOP_TYPE_PICKUP, prefs.getChosenShop());
        // A milk stock of 25 shows the chosen shop's goods have been loaded.
        assertEquals(25f, milkStock(activity), 0f);
    }

    @Test
    public void shopCardClosedBeforeItsGoodsArriveStillLoadsThem() {
        MainActivity activity = startAsGuest();
        Fragment shops = shopsTab(activity);
        DialogFragment card = shopCard(shops, "2");
        card.requireView().findViewById(R.id.buttonFavorite).performClick();
        // The card is dismissed straight after the choice, before the goods can arrive.
        card.dismiss();
        // Runs the dismissal at once, so the card is really gone while the load is still running.
        shops.getChildFragmentManager().executePendingTransactions();
        // The goods load must still finish and the choice must still be saved, without the card.
        assertTrue(AppHarness.settle(() -> milkStock(activity) == 25f, 5000));
        assertEquals("2", new Prefs(activity).getFavoriteShopId());
    }

    static Fragment shopsTab(MainActivity activity) {
        // Selecting the bottom navigation item switches to the map tab as a user tap would.
        activity.bottomNavigationView.setSelectedItemId(R.id.bottom_navigation_shops);
        assertTrue(AppHarness.waitFor(activity, R.id.shopsMapFragment, 5000));
        return AppHarness.current(activity);
    }

    /** Taps the shop's marker on the shops tab and returns the card that opens. */
    static DialogFragment shopCard(Fragment shops, String shopId) {
        GoogleMap map = map(shops);
        // Markers appear only after the shops have loaded, so the test waits for shop's marker
        // first.
        assertTrue(AppHarness.settle(() -> shopMarker(map, shopId) != null, 5000));
        map.clickMarker(shopMarker(map, shopId));
        // Gives the card dialog time to open; the lookup below returns null if it did not.
        AppHarness.settle(() -> false, 300);
        return (DialogFragment) shops.getChildFragmentManager().findFragmentByTag(ShopDataDialog.class.getName());
    }
}
