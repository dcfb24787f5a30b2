package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.sellezo.rublevsky.jobs.SignInJobTest.freshPhone;
import static ru.sellezo.rublevsky.jobs.SignInJobTest.post;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.models.basket.BasketProduct;
import ru.sellezo.rublevsky.util.AppConstants;

/**
 * The basket's rows, their quantities, removing one, clearing all, and the
 * totals the stand-in prices. The static helpers serve the checkout and order tests too.
 */
@RunWith(RobolectricTestRunner.class)
public class BasketJobTest {
    static final String MILK = "a1b2c3d4-0000-4000-8000-000000000101";

    @Test
    public void basketEditsQuantitiesRemovesAndClears() {
        pickupAt("1");
        MainActivity a = signIn();
        addOnMain(a, "Молоко 3,2%");
        addOnMain(a, "Сливки 20%");
        View basket = openBasket(a);
        // 89 + 119 (the cream's discount price), priced by the stand-in.
        assertTrue(AppHarness.settle(() -> "208 ₽".equals(text(basket, R.id.costFinal)), 5000));
        assertEquals("238 ₽", text(basket, R.id.costTotal));

        row(basket, "Молоко 3,2%").findViewById(R.id.plus).performClick();
        assertTrue(AppHarness.settle(() -> "297 ₽".equals(text(basket, R.id.costFinal)), 5000));
        assertEquals("2 шт", text(row(basket, "Молоко 3,2%"), R.id.count));

        row(basket, "Сливки 20%").findViewById(R.id.deleteProduct).performClick();
        confirm();
        assertTrue(AppHarness.settle(() -> "178 ₽".equals(text(basket, R.id.costFinal)), 5000));
        List<BasketProduct> saved = App.getInstance().getDatabase().basketNewDao().getAll().blockingGet();
        assertEquals(1, saved.size());
        assertEquals(MILK, saved.get(0).getGuid());
        assertEquals(2, saved.get(0).getBasketCount());

        basket.findViewById(R.id.clearAll).performClick();
        confirm();
        assertTrue(AppHarness.waitFor(a, R.id.mainFragment, 3000));
        assertTrue(App.getInstance().getDatabase().basketNewDao().getAll().blockingGet().isEmpty());
        assertEquals(View.GONE, a.findViewById(R.id.basketView).getVisibility());
    }

    /** The shop chosen for pickup, under the prefs keys that the pickup screens write. */
    static void pickupAt(String shopId) {
        new Prefs(RuntimeEnvironment.getApplication()).saveFavoriteShopId(shopId, AppConstants.SHOP_TYPE_PICKUP);
    }

    /** A customer the shop already knows (as another device left them): registered, with a new card. */
    static String customerWithCard(String phone) {
        post("authSendCode", "{\"phone\":\"" + phone + "\"}");
        String id = "u" + phone;
        post("checkUser", "{\"phone\":\"" + phone + "\",\"code\":\"" + AppHarness.server().lastCode(phone) + "\",\"id\":\"" + id + "\"}");
        post("addUserCard", "{\"user_id\":\"" + id + "\"}");
        return id;
    }

    static String get(String url) {
        try {
            return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).GET().build(),
                    HttpResponse.BodyHandlers.ofString()).body();
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A new user signs in through the phone and SMS screens; returns on the home screen. */
    static MainActivity signIn() {
        return signIn(freshPhone());
    }

    /** Signs in with this phone through the phone and SMS screens; returns on the home screen. */
    static MainActivity signIn(String phone) {
        return home(SignInJobTest.signIn(phone));
    }

    /** A guest: skips the phone step and waits for the home screen. */
    static MainActivity startAsGuest() {
        MainActivity a = AppHarness.launch().get();
        assertTrue(AppHarness.waitFor(a, R.id.registrationPhoneFragment, 5000));
        a.findViewById(R.id.skipReg).performClick();
        return home(a);
    }

    /** Waits for the home screen; the first start shows what is new over it, the user taps beside that. */
    private static MainActivity home(MainActivity a) {
        assertTrue(AppHarness.settle(() -> AppHarness.onBackStack(a, R.id.mainFragment), 15000));
        if (AppHarness.waitFor(a, R.id.aboutVersionDialog, 1000)) {
            ((DialogFragment) AppHarness.current(a)).requireDialog().cancel();
        }
        assertTrue(AppHarness.waitFor(a, R.id.mainFragment, 3000));
        return a;
    }

    /** Taps the add button on the home-screen card of this product; the basket bar counts it. */
    static void addOnMain(MainActivity a, String name) {
        View content = a.findViewById(android.R.id.content);
        String count = ((TextView) a.findViewById(R.id.basketViewCount)).getText().toString();
        row(content, name).findViewById(R.id.basketAddView).performClick();
        assertTrue(AppHarness.settle(() -> !count.equals(((TextView) a.findViewById(R.id.basketViewCount)).getText().toString()), 3000));
    }

    /** Opens the basket from the basket bar; returns its view. */
    static View openBasket(MainActivity a) {
        a.findViewById(R.id.basketView).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.basketFragment, 3000));
        return screen(a);
    }

    /** The view of the screen (not dialog) shown now. */
    static View screen(MainActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** Presses the positive button of the alert shown last. */
    static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.settle(() -> false, 100);
    }

    /** The text of a view under root, or "" while a loading placeholder stands in for it. */
    static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The innermost list row (a group with a basket control) that shows this text. */
    static View row(View root, String text) {
        return row(root, text, R.id.addToBasket);
    }

    /** The innermost group that holds the view with this id and shows this text. */
    static View row(View root, String text, int controlId) {
        assertTrue("no row " + text, AppHarness.settle(() -> rowOrNull(root, text, controlId) != null, 5000));
        return rowOrNull(root, text, controlId);
    }

    private static View rowOrNull(View view, String text, int controlId) {
        if (!(view instanceof ViewGroup) || !view.isShown()) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = rowOrNull(group.getChildAt(i), text, controlId);
            if (found != null) {
                return found;
            }
        }
        return view.findViewById(controlId) != null && AppHarness.visibleTexts(view).contains(text) ? view : null;
    }
}
