/*
 * Robolectric tests of the home screen for signed-in users and guests. seedCustomer posts to the
 * server that AppHarness runs (send code, checkUser with the code the server recorded,
 * addUserCard, and optionally createStoreOrder) before signIn, so the app loads a customer who
 * already exists. guestHome launches the app, skips registration and dismisses the version note.
 * seeAll and assertBannerShown are round trips that return to the screen they started from, so one
 * test can call them several times in a row.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.sellezo.rublevsky.jobs.SignInJobTest.freshPhone;
import static ru.sellezo.rublevsky.jobs.SignInJobTest.post;
import static ru.sellezo.rublevsky.jobs.SignInJobTest.signIn;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;

/**
 * The signed-in home screen (shop card, bonus block, active orders; StartJobTest
 * covers the guest's carousels), and the promo banners and the full banner view.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Test
    public void signedInHomeShowsTheShopCardAndBonusesAndOpensTheQr() throws Exception {
        // Robolectric's ShadowMediaPlayer needs media info for a data source before it can prepare
        // it; this provider supplies an empty MediaInfo for any source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the QR's sound plays
        String phone = freshPhone();
        // The customer is seeded without an order, so only the shop card and bonus block are
        // checked.
        seedCustomer(phone, false);
        MainActivity activity = signIn(phone);
        View root = activity.findViewById(android.R.id.content);
        // All three texts must be visible together: the shop_auto string from the shop card, then
        // the balance and the rate from the bonus block.
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(root).containsAll(List.of(
                activity.getString(R.string.shop_auto), "300 бонусов", "1 бонус = 1 рубль")), 10000));

        ((android.view.ViewGroup) activity.findViewById(R.id.qr)).getChildAt(0).performClick();
        // The first child of the qr container takes the tap, and makeQrDialog must open within 3
        // s.
        assertTrue(AppHarness.waitFor(activity, R.id.makeQrDialog, 3000));
    }

    @Test
    public void activeOrderShowsItsStatusOnHomeAndOpensItsDetail() throws Exception {
        String phone = freshPhone();
        // The returned order number goes into the row text expected below.
        String orderId = seedCustomer(phone, true);
        MainActivity activity = signIn(phone);
        RecyclerView orders = activity.findViewById(R.id.main_orders);
        // equals, not contains: the orders list must show exactly one row, for this order only.
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(orders)
                .equals(List.of("Заказ №" + orderId + " ожидает оплаты")), 10000));

        // Row 0 is the only row, so its tap must open that order's detail.
        orders.getChildAt(0).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.orderDetailNewFragment, 3000));
    }

    @Test
    public void seeAllOpensTheTopNewAndSaleLists() {
        MainActivity activity = guestHome();
        RecyclerView top = activity.findViewById(R.id.top_goods_recycler), novelties = activity.findViewById(R.id.new_goods_recycler);
        // Both carousels must have bound cards before their first titles are read.
        assertTrue(AppHarness.settle(() -> top.getChildCount() > 0 && novelties.getChildCount() > 0, 5000));
        // Each list opens with the card its home carousel starts with (the top sellers change as orders are paid).
        String firstTop = AppHarness.visibleTexts(top.getChildAt(0)).get(0), firstNew = AppHarness.visibleTexts(novelties.getChildAt(0)).get(0);
        // The 10 and 8 are adapter item counts, which seeAll checks, not the number of rows on
        // screen.
        assertEquals(firstTop, seeAll(activity, R.id.top_goods_see_all, R.id.topGoodsFragment, 10).get(0));
        assertEquals(firstNew, seeAll(activity, R.id.new_goods_see_all, R.id.newGoodsFragment, 8).get(0));
        // The sale list is compared in full as title and price, because it does not shift with
        // paid orders.
        assertEquals(List.of("Сливки 20%", "119 ₽"), seeAll(activity, R.id.sales_see_all, R.id.discountGoodsFragment, 8));
    }

    @Test
    public void bannerOpensInFullAndTheBannerListOpensWhenNavigatedTo() {
        MainActivity activity = guestHome();
        RecyclerView banners = activity.findViewById(R.id.banner_recycler);
        assertTrue(AppHarness.settle(() -> banners.getChildCount() > 0, 5000));
        // The first banner's tap must open the full view; assertBannerShown then closes it again.
        banners.getChildAt(0).performClick();
        assertBannerShown(activity);

        // Nothing in the app leads to the banner list (its "see all" is hidden); it opens when navigated to.
        activity.getNavController().navigate(R.id.bannersFragment);
        assertTrue(AppHarness.waitFor(activity, R.id.bannersFragment, 3000));
        RecyclerView list = AppHarness.current(activity).requireView().findViewById(R.id.bannerRecycler);
        // The list must hold exactly three banners before one is tapped.
        assertTrue(AppHarness.settle(() -> list.getChildCount() == 3, 3000));
        // Index 1 checks the list's own row handling, not only the carousel's first banner.
        list.getChildAt(1).performClick();
        assertBannerShown(activity);
    }

    @Test
    public void otherMenuOpensTheCompanyPageWhenNavigatedTo() {
        MainActivity activity = guestHome();
        // Nothing in the app leads to the "Other" menu; it works when navigated to.
        activity.getNavController().navigate(R.id.action_Activity_to_otherListFragment);
        assertTrue(AppHarness.waitFor(activity, R.id.otherListFragment, 3000));
        // findViewById returns null until the fragment's view exists, so the null check sits
        // inside the polled condition.
        assertTrue(AppHarness.settle(() -> activity.findViewById(R.id.recycler_other) != null
                && ((RecyclerView) activity.findViewById(R.id.recycler_other)).getChildCount() == 5, 3000));
        RecyclerView rows = activity.findViewById(R.id.recycler_other);
        // The company row is at index 3 of the five rows.
        assertEquals("О компании", AppHarness.visibleTexts(rows.getChildAt(3)).get(0));
        rows.getChildAt(3).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.aboutFragment, 3000));
        assertTrue(AppHarness.settle(() -> activity.findViewById(R.id.webView) != null, 3000));
        WebView page = activity.findViewById(R.id.webView);
        // ShadowWebView records the last loadData call, so this shows the page came from the
        // other_company_info string resource.
        assertEquals(activity.getString(R.string.other_company_info), shadowOf(page).getLastLoadData().data);
    }

    /** Starts the app as a guest, skips sign-in and closes the one-time "about this version" note. */
    private static MainActivity guestHome() {
        MainActivity activity = AppHarness.launch().get();
        assertTrue(AppHarness.waitFor(activity, R.id.registrationPhoneFragment, 5000));
        activity.findViewById(R.id.skipReg).performClick();
        assertTrue(AppHarness.settle(() -> AppHarness.onBackStack(activity, R.id.mainFragment), 10000));
        // The destination is checked once with no wait, so a note that opens late is not dismissed
        // here.
        if (AppHarness.destination(activity) == R.id.aboutVersionDialog) {
            ((DialogFragment) AppHarness.current(activity)).requireDialog().onBackPressed();
            assertTrue(AppHarness.waitFor(activity, R.id.mainFragment, 3000));
        }
        return activity;
    }

    /** Taps a home section's "see all", checks the list's size, goes back; returns the first card's name and price. */
    private static List<String> seeAll(MainActivity activity, int button, int screen, int count) {
        activity.findViewById(button).performClick();
        assertTrue(AppHarness.waitFor(activity, screen, 3000));
        // All three "see all" screens hold their list under the same topGoodsRecycler id.
        RecyclerView list = AppHarness.current(activity).requireView().findViewById(R.id.topGoodsRecycler);
        assertTrue(AppHarness.settle(() -> list.getChildCount() > 0, 3000));
        // The adapter count includes items off screen, unlike getChildCount, so the full list size
        // is checked.
        assertEquals(count, list.getAdapter().getItemCount());
        View card = list.getChildAt(0);
        List<String> shown = List.of(((TextView) card.findViewById(R.id.itemProductTitle)).getText().toString(),
                ((TextView) card.findViewById(R.id.product_price)).getText().toString());
        // Going back through the dispatcher returns to home, which the caller needs before tapping
        // the next "see all".
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AppHarness.waitFor(activity, R.id.mainFragment, 3000));
        return shown;
    }

    /** The full banner view is open and its image has loaded from the stand-in. */
    private static void assertBannerShown(MainActivity activity) {
        assertTrue(AppHarness.waitFor(activity, R.id.bannerFragment, 3000));
        View dialog = ((DialogFragment) AppHarness.current(activity)).requireView();
        // Once progress is GONE, loading has ended; a non-null drawable then shows the image
        // arrived.
        assertTrue(AppHarness.settle(() -> dialog.findViewById(R.id.progress).getVisibility() == View.GONE, 5000));
        assertNotNull(((ImageView) dialog.findViewById(R.id.image)).getDrawable());
        dialog.findViewById(R.id.exit).performClick();
        // This waits for the destination to leave bannerFragment, so a second call to this helper
        // starts from a closed view.
        assertTrue(AppHarness.settle(() -> AppHarness.destination(activity) != R.id.bannerFragment, 3000));
    }

    /**
     * The customer as they left it on another device: registered on the stand-in, with a new card
     * (300 bonuses) and, if asked, an unpaid pickup order. Returns the order's number.
     */
    private static String seedCustomer(String phone, boolean withOrder) throws Exception {
        // The id is built from the phone, so each fresh phone gets its own user.
        String userId = "u" + phone;
        post("authSendCode", "{\"phone\":\"" + phone + "\"}");
        // lastCode reads the code the server recorded for this phone, so checkUser succeeds
        // without an SMS.
        post("checkUser", "{\"phone\":\"" + phone + "\",\"code\":\"" + AppHarness.server().lastCode(phone)
                + "\",\"id\":\"" + userId + "\"}");
        post("addUserCard", "{\"user_id\":\"" + userId + "\"}");
        // With no order, this returns null. Otherwise it places a pickup order (delivery false) at
        // shop "1" for 2 of one item, then reads order_id from the JSON reply.
        return !withOrder ? null : post("createStoreOrder", "{\"user_id\":\"" + userId + "\",\"shop_id\":\"1\",\"delivery\":false,"
                + "\"goods\":[{\"item_id\":\"a1b2c3d4-0000-4000-8000-000000000101\",\"item_quantity\":2}]}")
                .getAsJsonObject().get("order_id").getAsString();
    }
}
