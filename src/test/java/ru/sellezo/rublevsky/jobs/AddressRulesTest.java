/*
 * Checks two rules the address and shop screens rest on: the shops list is ordered by distance
 * once a location arrives, each row labelled "N,N км от Вас", and Save on the address form needs
 * an address plus a flat unless it is a private house. checkSaveRule runs the same steps on the
 * regular form and on the first-run form. rows reads the laid-out list as "address|distance"
 * strings for comparison.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.navigate;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.startAsGuest;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.type;
import static ru.sellezo.rublevsky.jobs.FirstRunJobTest.view;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;

/** The rules the address and shop jobs rest on: shops nearest first, and when an address may be saved. */
@RunWith(RobolectricTestRunner.class)
public class AddressRulesTest {

    @Test
    public void shopsAreListedNearestFirstOnceTheUserIsLocated() {
        // The permission and an enabled GPS provider are set before launch, so the shops screen
        // can ask for location updates when it opens.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity activity = startAsGuest();
        activity.bottomNavigationView.setSelectedItemId(R.id.bottom_navigation_shops);
        assertTrue(AppHarness.waitFor(activity, R.id.shopsMapFragment, 5000));
        // The list is already laid out before any location arrives, so the later check sees it
        // reordered and labelled.
        assertTrue(AppHarness.settle(() -> rows(activity).size() >= 3, 5000));

        // The user stands 0.44 km from the Arbat shop; the others are 1.66, 7.09 and 9.39 km away.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(55.7530);
        here.setLongitude(37.5880);
        // Robolectric delivers this location to every listener registered with the GPS provider.
        shadowOf(locationManager).simulateLocation(here);
        // String.format uses the test's default locale, so 0.444 becomes "0.4" in an English
        // locale and "0,4" in a Russian one; the expected rows thus assume the app formats with
        // that locale too.
        List<String> expected = List.of(
                "Москва, ул. Арбат, 24|" + String.format("%.1f", 0.444) + " км от Вас",
                "Москва, ул. Тверская, 15|" + String.format("%.1f", 1.663) + " км от Вас",
                "Москва, ул. Сокольнический Вал, 1|" + String.format("%.1f", 7.090) + " км от Вас",
                "Москва, ул. Профсоюзная, 56|" + String.format("%.1f", 9.392) + " км от Вас");
        // The sheet lays out the rows that fit in it, the nearest ones.
        assertTrue(rows(activity).toString(), AppHarness.settle(() -> rows(activity).size() >= 3
                && rows(activity).equals(expected.subList(0, rows(activity).size())), 5000));
    }

    @Test
    public void anAddressIsSavedWithItsFlatUnlessItIsAPrivateHouse() {
        MainActivity activity = startAsGuest();
        navigate(activity, R.id.createEditAddressFragment);
        assertTrue(AppHarness.waitFor(activity, R.id.createEditAddressFragment, 5000));
        // The regular create form is checked first; navigate then opens the first-run form on top
        // of it.
        checkSaveRule(activity);
        // The first-run form keeps the same rule.
        navigate(activity, R.id.addressFirstCreateFragment);
        assertTrue(AppHarness.waitFor(activity, R.id.addressFirstCreateFragment, 5000));
        checkSaveRule(activity);
    }

    /**
     * The rule is read from Save's clickable state, stepped through every combination of address,
     * flat and private house.
     */
    private static void checkSaveRule(MainActivity activity) {
        View save = view(activity).findViewById(R.id.buttonSave);
        CompoundButton privateHouse = view(activity).findViewById(R.id.switchHouse);
        View flatField = view(activity).findViewById(R.id.inputLayoutHouse);
        assertFalse("empty form", save.isClickable());
        type(activity, R.id.editTextAddress, "улица Арбат, 10");
        assertFalse("flat missing", save.isClickable());
        type(activity, R.id.editTextHouse, "5");
        assertTrue("address and flat", save.isClickable());
        // The flat is cleared before the switch, so Save then depends on the private-house switch
        // alone.
        type(activity, R.id.editTextHouse, "");
        privateHouse.setChecked(true);
        assertTrue("private house", save.isClickable());
        // A private house hides the flat field entirely, and turning the switch off shows it
        // again.
        assertEquals(View.GONE, flatField.getVisibility());
        privateHouse.setChecked(false);
        assertEquals(View.VISIBLE, flatField.getVisibility());
        // With the switch off and the flat still empty, Save is disabled again.
        assertFalse("flat house again", save.isClickable());
        type(activity, R.id.editTextAddress, "");
        privateHouse.setChecked(true);
        // Without an address, a private house still cannot be saved.
        assertFalse("private house without address", save.isClickable());
    }

    /** The rows of the shops list: "address|distance". */
    private static List<String> rows(MainActivity activity) {
        // Only the rows the list has laid out are children, so rows beyond its visible height are
        // not read.
        ViewGroup list = view(activity).findViewById(R.id.shops_recycler);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView distance = row.findViewById(R.id.textDistance);
            // A hidden distance reads as an empty string after "|", so rows shown before a
            // location is known end in "|".
            rows.add(((TextView) row.findViewById(R.id.textTitle)).getText() + "|"
                    + (distance.getVisibility() == View.VISIBLE ? distance.getText() : ""));
        }
        return rows;
    }
}
