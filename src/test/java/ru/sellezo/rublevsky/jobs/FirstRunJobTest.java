package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.models.AddressItem;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.shop.Shop;
import ru.sellezo.rublevsky.util.AppConstants;

/**
 * The first add to the basket while the shop type is AUTO asks for delivery or
 * pickup; pickup chooses a shop on the map, delivery creates the first address through the search.
 * The static helpers here serve the other address and shop job tests too.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunJobTest {

    @Test
    public void pickupChoiceSavesTheShopAndGoesOnToTheShop() {
        MainActivity activity = addFirstProduct();
        tap(view(activity), "Самовывоз");
        assertTrue(AppHarness.waitFor(activity, R.id.selfPickupFragment, 5000));
        Fragment pickup = AppHarness.current(activity);
        GoogleMap map = map(pickup);
        assertTrue(AppHarness.settle(() -> shopMarker(map, "2") != null, 5000));
        map.clickMarker(shopMarker(map, "2"));
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(pickup.requireView())
                .contains("Москва, ул. Арбат, 24"), 3000));
        tap(pickup.requireView(), "Заберу отсюда");

        // The first run goes on through the splash to the home screen, not back to the choice.
        assertTrue(AppHarness.waitFor(activity, R.id.mainFragment, 10000));
        assertOnlyAddressIsPickupAt(activity, "2");
    }

    @Test
    public void deliveryChoiceCreatesTheFirstAddress() {
        MainActivity activity = addFirstProduct();
        tap(view(activity), "Доставка");
        assertTrue(AppHarness.waitFor(activity, R.id.addressFirstCreateFragment, 5000));
        view(activity).findViewById(R.id.editTextAddress).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.searchAddressFragment, 5000));
        type(activity, R.id.editTextAddress, "тверская 7");
        tap(view(activity), "Тверская улица, 7");

        assertTrue(AppHarness.waitFor(activity, R.id.addressFirstCreateFragment, 5000));
        assertTrue(AppHarness.settle(() -> "Тверская улица, 7".equals(text(activity, R.id.editTextAddress)), 3000));
        type(activity, R.id.editTextHouse, "12");
        View save = view(activity).findViewById(R.id.buttonSave);
        assertTrue(save.isClickable());
        save.performClick();

        assertTrue(AppHarness.waitFor(activity, R.id.mainFragment, 10000));
        List<AddressItem> saved = addresses();
        assertEquals(1, saved.size());
        AddressItem item = saved.get(0);
        assertEquals("12", item.getApartment());
        assertFalse(item.isPickup());
        // The search found the point and the stand-in's nearest delivering shop.
        assertEquals("1", item.getShopId());
        assertEquals(55.7577, Double.parseDouble(item.getLat()), 1e-6);
        Prefs prefs = new Prefs(activity);
        assertEquals(item.getId(), prefs.getSelectedAddressId());
        assertEquals(AppConstants.SHOP_TYPE_DELIVERY, prefs.getChosenShop());
    }

    /** A guest adds the first product on the home screen and is asked how to get it. */
    private static MainActivity addFirstProduct() {
        MainActivity activity = startAsGuest();
        assertTrue(AppHarness.settle(() -> !shown(view(activity), R.id.basketAddView).isEmpty(), 10000));
        shown(view(activity), R.id.basketAddView).get(0).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.addressStartFragment, 5000));
        return activity;
    }

    /** Starts the app, skips the phone step as a guest and waits for the home screen. */
    static MainActivity startAsGuest() {
        MainActivity activity = AppHarness.launch().get();
        if (AppHarness.waitFor(activity, R.id.registrationPhoneFragment, 5000)) {
            activity.findViewById(R.id.skipReg).performClick();
        }
        // The first home screen opens the one-shot "what's new" sheet; the guest taps it away.
        assertTrue(AppHarness.settle(() -> AppHarness.onBackStack(activity, R.id.mainFragment), 15000));
        if (AppHarness.waitFor(activity, R.id.aboutVersionDialog, 1000)) {
            ((DialogFragment) AppHarness.current(activity)).requireDialog().cancel();
        }
        assertTrue(AppHarness.waitFor(activity, R.id.mainFragment, 3000));
        return activity;
    }

    /** Saves addresses of the tester's own before the app starts. */
    static void seed(AddressItem... items) {
        for (AddressItem item : items) {
            App.getInstance().getDatabase().addressesDao().insert(item);
        }
    }

    /** The stock of one product in the goods the app holds now: it differs from shop to shop. */
    static float milkStock(MainActivity activity) {
        for (Product product : activity.getProductRepository().getProductList()) {
            if ("Молоко 3,2%".equals(product.getName())) {
                return product.getStockCount();
            }
        }
        return -1;
    }

    static AddressItem address(String id, String address, String flat, String shopId, String lat, String lon) {
        return new AddressItem(id, address, flat, "1", "2", "", "", false, false, shopId, lat, lon);
    }

    /** The one saved address is a pickup at this shop, and the prefs have it chosen. */
    static void assertOnlyAddressIsPickupAt(MainActivity activity, String shopId) {
        List<AddressItem> saved = addresses();
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).isPickup());
        assertEquals(shopId, saved.get(0).getShopId());
        Prefs prefs = new Prefs(activity);
        assertEquals(saved.get(0).getId(), prefs.getSelectedAddressId());
        assertEquals(shopId, prefs.getFavoriteShopId());
        assertEquals(AppConstants.SHOP_TYPE_PICKUP, prefs.getChosenShop());
    }

    static List<AddressItem> addresses() {
        return App.getInstance().getDatabase().addressesDao().getAll().blockingGet();
    }

    /** The view of the screen shown now. */
    static View view(MainActivity activity) {
        return AppHarness.current(activity).requireView();
    }

    static void navigate(MainActivity activity, int destination) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(destination);
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) view(activity).findViewById(id)).getText().toString();
    }

    /** Types into a field of the shown screen. */
    static void type(MainActivity activity, int id, String text) {
        ((EditText) view(activity).findViewById(id)).setText(text);
    }

    /** Taps the shown text (not a field): the nearest view that takes clicks gets it. */
    static void tap(View root, String text) {
        assertTrue("no " + text, AppHarness.settle(() -> find(root, text) != null, 5000));
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHarness.settle(() -> false, 100);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown views with this id under root, in layout order (rows of a list, for example). */
    static List<View> shown(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.isShown() && root.getId() == id) {
            found.add(root);
        }
        if (root.isShown() && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(shown(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The map the screen's map fragment hands out, once ready. */
    static GoogleMap map(Fragment screen) {
        SupportMapFragment mapFragment = (SupportMapFragment) screen.getChildFragmentManager().findFragmentById(R.id.map);
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(ready -> map[0] = ready);
        assertTrue(AppHarness.settle(() -> map[0] != null, 3000));
        assertNotNull(map[0]);
        return map[0];
    }

    static Marker shopMarker(GoogleMap map, String shopId) {
        for (Marker marker : map.getMarkers()) {
            if (marker.getTag() instanceof Shop && shopId.equals(((Shop) marker.getTag()).getId())) {
                return marker;
            }
        }
        return null;
    }
}
