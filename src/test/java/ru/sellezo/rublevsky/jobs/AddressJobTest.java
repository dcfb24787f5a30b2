/*
 * Tests the delivery-address screens end to end with the helpers from FirstRunJobTest: searching
 * and refining a street, picking the point under the map camera, choosing a saved address, and
 * editing and deleting one. Each test starts as a guest and reaches the saved-address list from
 * the shop card on home. Seeded addresses and the stored results are set and read through
 * FirstRunJobTest's seed and addresses helpers. The map test reaches into AddressViewModel by
 * reflection to give Robolectric's Geocoder a fixed answer and to count how often it is asked.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.address;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.addresses;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.map;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.milkStock;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.seed;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.shown;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.startAsGuest;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.tap;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.text;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.type;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.models.AddressItem;
import ru.sellezo.rublevsky.util.AppConstants;
import ru.sellezo.rublevskyKotlin.ui.address.AddressViewModel;

/** Delivery addresses: search, the map, the saved addresses and the address form. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {

    @Test
    public void searchRefinesAStreetAndAddsTheAddress() {
        MainActivity activity = openNewAddressForm();
        view(activity).findViewById(R.id.editTextAddress).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.searchAddressFragment, 5000));
        // Typing only the street name brings up street-level suggestions without a house number.
        type(activity, R.id.editTextAddress, "Арбат");
        // A street without a house number is put back into the field to be refined.
        tap(view(activity), "улица Арбат");
        // The trailing ", " leaves the cursor ready for the house number.
        assertEquals("улица Арбат, ", text(activity, R.id.editTextAddress));
        type(activity, R.id.editTextAddress, "улица Арбат, 24");
        // The old "улица Арбат, 10" row disappearing shows the list has refreshed for the longer
        // query; tapping earlier could hit a stale row.
        assertTrue(AppHarness.settle(() -> !AppHarness.visibleTexts(view(activity)).contains("улица Арбат, 10"), 3000));
        tap(view(activity), "улица Арбат, 24");

        assertTrue(AppHarness.waitFor(activity, R.id.createEditAddressFragment, 5000));
        // The form fills its address field asynchronously after navigation, so it is polled.
        assertTrue(AppHarness.settle(() -> "улица Арбат, 24".equals(text(activity, R.id.editTextAddress)), 3000));
        // A flat number is needed because Save stays disabled without one unless the address is a
        // private house.
        type(activity, R.id.editTextHouse, "3");
        view(activity).findViewById(R.id.buttonSave).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.myAddressesFragment, 5000));
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(view(activity)).contains("улица Арбат, 24"), 3000));
        AddressItem saved = addresses().get(0);
        // The new address is given shop "2", the same shop id the seeded Arbat address carries in
        // the tests below.
        assertEquals("2", saved.getShopId());
        assertEquals("3", saved.getApartment());
    }

    @Test
    public void mapPicksTheDeliveryPointUnderTheCameraOnce() throws Exception {
        MainActivity activity = openNewAddressForm();
        view(activity).findViewById(R.id.editTextAddress).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.searchAddressFragment, 5000));
        view(activity).findViewById(R.id.buttonFindOnMap).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.mapAddressesFragment, 5000));
        Fragment mapScreen = AppHarness.current(activity);
        // The map helper from FirstRunJobTest returns the screen's map, so the camera can be moved
        // from the test.
        GoogleMap map = map(mapScreen);

        // The device's geocoder (Robolectric's) knows this point; count its answers.
        AddressViewModel viewModel = new ViewModelProvider(mapScreen).get(AddressViewModel.class);
        // The expected label "улица Арбат 10" is built from the thoroughfare and the feature name;
        // the locality is not part of it.
        Address point = new Address(new Locale("ru"));
        point.setLocality("Москва");
        point.setThoroughfare("улица Арбат");
        point.setFeatureName("10");
        point.setLatitude(55.7512);
        point.setLongitude(37.5966);
        // From here every getFromLocation call on the app's Geocoder returns this single address.
        shadowOf(geocoder(viewModel)).setFromLocation(List.of(point));
        AtomicInteger answers = new AtomicInteger();
        // Counts every value the geocoder LiveData emits while the map screen is open.
        viewModel.getLiveDataAddressGeocoder().observeForever(result -> answers.incrementAndGet());

        map.dragCamera(new LatLng(55.7512, 37.5966));
        View select = view(activity).findViewById(R.id.buttonSelect);
        // Select becomes clickable only once the geocoded address is shown, which is why the test
        // waits on it.
        assertTrue(AppHarness.settle(() -> select.isClickable(), 8000));
        assertEquals("улица Арбат 10", text(activity, R.id.textAddress));
        // The settled camera is geocoded once, not again every second.
        AppHarness.settle(() -> false, 2500);
        // Exactly one answer: the drag caused a single lookup, and the 2.5 seconds of idle camera
        // caused none.
        assertEquals(1, answers.get());

        select.performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.createEditAddressFragment, 5000));
        // Select carries the geocoded text into the form's address field.
        assertTrue(AppHarness.settle(() -> "улица Арбат 10".equals(text(activity, R.id.editTextAddress)), 3000));
    }

    @Test
    public void selectingASavedAddressSwitchesToItsShop() {
        // The fields are id, address, flat, shop id, latitude and longitude, as the edit test's
        // checks show.
        seed(address("a-tver", "Тверская улица, 7", "12", "1", "55.7577", "37.6116"),
                address("a-arbat", "улица Арбат, 24", "3", "2", "55.7496", "37.5917"));
        MainActivity activity = openMyAddresses();
        // In selector mode a tap chooses the address instead of opening it.
        tap(view(activity), "улица Арбат, 24");

        Prefs prefs = new Prefs(activity);
        assertEquals("a-arbat", prefs.getSelectedAddressId());
        assertEquals("2", prefs.getFavoriteShopId());
        // Choosing an address also switches the shop type to delivery.
        assertEquals(AppConstants.SHOP_TYPE_DELIVERY, prefs.getChosenShop());
        // The chosen row is marked, and the goods now come with the Arbat shop's stock.
        AppHarness.settle(() -> false, 200);
        // Only the chosen row shows this image; in edit mode the same view is the delete control
        // tapped below.
        assertEquals(1, shown(view(activity), R.id.imageView2).size());
        // 25 is the Arbat shop's milk stock, different from the other shop's, so the value proves
        // the shop switch reached the catalogue.
        assertTrue(AppHarness.settle(() -> milkStock(activity) == 25f, 5000));
        // In the edit list the selected address can't be deleted, and the app says so.
        view(activity).findViewById(R.id.editBtn).performClick();
        // The edit list is rebuilt after the tap, so the row is polled for before it is used.
        assertTrue(AppHarness.settle(() -> ProductJobTest.card(view(activity), "улица Арбат, 24") != null, 3000));
        ProductJobTest.card(view(activity), "улица Арбат, 24").findViewById(R.id.imageView2).performClick();
        assertEquals("Нельзя удалить выбранный адрес", ShadowToast.getTextOfLatestToast());
        // The edit button stays, to go back to choosing.
        assertEquals(View.VISIBLE, view(activity).findViewById(R.id.editBtn).getVisibility());
        // The refused delete leaves both seeded addresses in place.
        assertEquals(2, addresses().size());
    }

    @Test
    public void editsAndDeletesASavedAddress() {
        seed(address("a-tver", "Тверская улица, 7", "12", "1", "55.7577", "37.6116"),
                address("a-arbat", "улица Арбат, 24", "3", "2", "55.7496", "37.5917"));
        MainActivity activity = openMyAddresses();
        // In edit mode, tapping a row opens that address in the form instead of selecting it.
        view(activity).findViewById(R.id.editBtn).performClick();
        tap(view(activity), "Тверская улица, 7");
        assertTrue(AppHarness.waitFor(activity, R.id.createEditAddressFragment, 5000));
        assertTrue(AppHarness.visibleTexts(view(activity)).contains("Редактирование адреса"));
        assertEquals("12", text(activity, R.id.editTextHouse));
        type(activity, R.id.editTextHouse, "14");
        view(activity).findViewById(R.id.buttonSave).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.myAddressesFragment, 5000));
        AddressItem edited = addressWithId("a-tver");
        assertEquals("14", edited.getApartment());
        // Saving an edit keeps the address's shop id and coordinates and changes only the flat.
        assertEquals("1", edited.getShopId());
        assertEquals(55.7577, Double.parseDouble(edited.getLat()), 1e-6);

        view(activity).findViewById(R.id.editBtn).performClick();
        tap(view(activity), "улица Арбат, 24");
        assertTrue(AppHarness.waitFor(activity, R.id.createEditAddressFragment, 5000));
        tap(view(activity), "Удалить");
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The delete happens only after the confirmation dialog's positive button.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.myAddressesFragment, 5000));
        assertEquals(1, addresses().size());
        // The deleted Arbat address is gone and the Tverskaya one is left.
        assertEquals("a-tver", addresses().get(0).getId());
    }

    /** Home, then the shop card: the saved addresses in selector mode. */
    private static MainActivity openMyAddresses() {
        MainActivity activity = startAsGuest();
        view(activity).findViewById(R.id.myShopView).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.myAddressesFragment, 5000));
        return activity;
    }

    /**
     * Opens the empty address form from the list's "Добавить адрес" row; the search and map tests
     * start here.
     */
    private static MainActivity openNewAddressForm() {
        MainActivity activity = openMyAddresses();
        tap(view(activity), "Добавить адрес");
        assertTrue(AppHarness.waitFor(activity, R.id.createEditAddressFragment, 5000));
        return activity;
    }

    /**
     * A linear search by id that fails with an AssertionError instead of returning null, so a
     * missing address reads as a test failure.
     */
    private static AddressItem addressWithId(String id) {
        for (AddressItem item : addresses()) {
            if (item.getId().equals(id)) {
                return item;
            }
        }
        throw new AssertionError("no address " + id);
    }

    /** The Geocoder that the app's DataModule handed to the view model's repository. */
    private static Geocoder geocoder(AddressViewModel viewModel) throws Exception {
        // The private field names "addressRepository" and "geocoder" are read by reflection;
        // getDeclaredField only sees fields declared on that exact class, so renaming or moving
        // either field throws NoSuchFieldException.
        Field repository = AddressViewModel.class.getDeclaredField("addressRepository");
        repository.setAccessible(true);
        Object addressRepository = repository.get(viewModel);
        Field geocoder = addressRepository.getClass().getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        return (Geocoder) geocoder.get(addressRepository);
    }
}
