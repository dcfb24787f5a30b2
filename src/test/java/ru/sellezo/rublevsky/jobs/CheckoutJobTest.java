/*
 * Runs checkout end to end against the test server. Each test seeds Prefs or Room so the basket
 * knows pickup or delivery, signs in, adds goods from the home screen with BasketJobTest's
 * helpers, and waits for the server-priced totals before tapping on. Robolectric's WebView neither
 * fetches nor renders pages, so the payment page is read with a plain HTTP GET of the URL it last
 * loaded. follow drives the links on that page. Recorded orders are read back from the server with
 * getOrdersHistory.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.addOnMain;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.customerWithCard;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.get;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.openBasket;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.pickupAt;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.screen;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.signIn;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.text;
import static ru.sellezo.rublevsky.jobs.SignInJobTest.freshPhone;
import static ru.sellezo.rublevsky.jobs.SignInJobTest.post;

import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import ru.sellezo.rublevsky.models.AddressItem;
import ru.sellezo.rublevsky.util.AppConstants;

/** Checkout from the basket: spend bonus points, choose a delivery slot, place the order and pay. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {

    @Test
    public void bonusPointsLowerThePriceUpToHalfTheGoods() {
        String phone = freshPhone();
        // Registers the phone with a card on the server before the app signs in, so sign-in lands
        // on an existing customer who has a balance.
        customerWithCard(phone);
        pickupAt("1");
        MainActivity a = signIn(phone);
        addOnMain(a, "Молоко 3,2%");
        addOnMain(a, "Сливки 20%");
        View basket = openBasket(a);
        // The card's 300 bonuses have arrived and the totals are in.
        assertTrue(AppHarness.settle(() -> text(basket, R.id.bottomBonusSubTitle).contains("300")
                && "208 ₽".equals(text(basket, R.id.costFinal)), 5000));
        // Opens the bonus screen only after the balance and totals have settled, since the seek
        // bar's limit is derived from both.
        basket.findViewById(R.id.bonusClickView).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.basketBonusFragment, 3000));

        View bonus = screen(a);
        SeekBar seek = bonus.findViewById(R.id.seekBonus);
        // At most half of the goods (208 / 2), below the card's balance.
        assertTrue(AppHarness.settle(() -> seek.getMax() == 104, 3000));
        // Spending 100 of the allowed 104: 208 − 100 = 108, shown both as the price line and as
        // the final cost.
        seek.setProgress(100);
        assertEquals("108 ₽", text(bonus, R.id.priceCount));
        assertEquals("108 ₽", text(bonus, R.id.costFinal));

        bonus.findViewById(R.id.pay).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.basketPayFragment, 5000));
        // The payment page prints the amount as a decimal (108.0), which shows the order reached
        // the server with the bonuses already taken off.
        assertTrue(get(pageUrl(a)).contains("К оплате: 108.0 ₽"));
    }

    @Test
    public void deliverySlotIsChosenAndItsPriceAdded() {
        // The first delivery address as the first-run screens save it: in Room, selected, shop 1.
        App.getInstance().getDatabase().addressesDao().insert(new AddressItem("a1", "Москва, Тверская улица, 7",
                "12", "1", "2", "", "", false, false, "1", "55.7577", "37.6130"));
        // The selected address id must match the Room row inserted above, and the delivery shop
        // type makes the basket's pay button open the delivery sheet instead of payment.
        Prefs prefs = new Prefs(RuntimeEnvironment.getApplication());
        prefs.saveSelectedAddressId("a1");
        prefs.saveFavoriteShopId("1", AppConstants.SHOP_TYPE_DELIVERY);
        MainActivity a = signIn();
        addOnMain(a, "Молоко 3,2%");
        View basket = openBasket(a);
        assertTrue(AppHarness.settle(() -> "89 ₽".equals(text(basket, R.id.costFinal)), 5000));
        assertEquals("Оформить заказ", text(basket, R.id.pay));
        basket.findViewById(R.id.pay).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.basketDeliveryDialog, 3000));

        // The stand-in's slots for a point within 3 km of the shop: 250 each; the first is chosen.
        View sheet = AppHarness.current(a).requireView();
        // 89 for the milk plus 250 delivery gives 339.
        assertTrue(AppHarness.settle(() -> "339 ₽".equals(text(sheet, R.id.costFinal)), 5000));
        assertEquals("250 ₽", text(sheet, R.id.costDelivery));
        // Half the delivery price in bonuses (125), plus the 4 that the goods earn.
        assertEquals("129", text(sheet, R.id.bonusesCount));
        RecyclerView slots = sheet.findViewById(R.id.recyclerDelivery);
        assertTrue(slots.getChildCount() > 1);
        // The second slot is picked, yet the payment page still shows 339, consistent with every
        // slot here costing 250.
        slots.getChildAt(1).findViewById(R.id.checkBox).performClick();

        sheet.findViewById(R.id.pay).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.basketPayFragment, 5000));
        assertTrue(get(pageUrl(a)).contains("К оплате: 339.0 ₽"));
        // History is read from the server, and the newest order is expected first with the saved
        // address text; the amount is compared as a double within 0.001.
        JsonArray orders = post("getOrdersHistory", "{\"user_id\":\"" + prefs.getUserId() + "\"}").getAsJsonArray();
        assertEquals("Москва, Тверская улица, 7", orders.get(0).getAsJsonObject().get("delivery_address").getAsString());
        assertEquals(250, orders.get(0).getAsJsonObject().get("delivery_amount").getAsDouble(), 0.001);
    }

    @Test
    public void orderIsPaidOnTheBankPageAfterAFailedTry() {
        pickupAt("1");
        MainActivity a = signIn();
        addOnMain(a, "Молоко 3,2%");
        View basket = openBasket(a);
        assertTrue(AppHarness.settle(() -> "89 ₽".equals(text(basket, R.id.costFinal)), 5000));
        basket.findViewById(R.id.pay).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.basketPayFragment, 5000));

        // The cancel link is followed first, so the app sees a failed payment and shows its error
        // dialog.
        follow(a, "cancel");
        assertTrue(AppHarness.waitFor(a, R.id.orderErrorDialog, 3000));
        View error = AppHarness.current(a).requireView();
        assertTrue(AppHarness.visibleTexts(error).contains("Ошибка оплаты. Повторить?"));
        // Repeat goes back to the payment screen, and that page offers the pay link followed next.
        error.findViewById(R.id.repeat).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.basketPayFragment, 5000));

        follow(a, "pay");
        assertTrue(AppHarness.waitFor(a, R.id.orderStatusDialog, 5000));
        assertTrue(AppHarness.visibleTexts(AppHarness.current(a).requireView()).contains("Заказ принят"));
        // The stand-in cancelled the first order and holds the second as paid; the basket is empty.
        JsonArray orders = post("getOrdersHistory", "{\"user_id\":\"" + new Prefs(a).getUserId() + "\"}").getAsJsonArray();
        // Two orders show that the repeat placed a new order instead of reusing the cancelled one.
        assertEquals(2, orders.size());
        assertEquals("0", orders.get(0).getAsJsonObject().get("order_status").getAsString());
        assertEquals("2", orders.get(1).getAsJsonObject().get("order_status").getAsString());
        // Room's basket table is read directly; it is empty once the paid order is accepted.
        assertTrue(App.getInstance().getDatabase().basketNewDao().getAll().blockingGet().isEmpty());
    }

    @Test
    public void payBeforeTheCartReplyShowsAnErrorAndPayWorksAgain() {
        pickupAt("1");
        MainActivity a = signIn();
        addOnMain(a, "Молоко 3,2%");
        View basket = openBasket(a);
        assertTrue(AppHarness.settle(() -> "89 ₽".equals(text(basket, R.id.costFinal)), 5000));
        // As before the cart's reply arrives: no priced cart is held yet.
        a.basketRepository.getShopingCartInfoResData().setValue(null);
        basket.findViewById(R.id.pay).performClick();
        // The pay tap must raise an alert instead of navigating; the next checks show the screen
        // stays on the basket and pay can be tapped again.
        assertTrue(AppHarness.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 3000));
        assertEquals(R.id.basketFragment, AppHarness.destination(a));
        assertTrue(basket.findViewById(R.id.pay).isClickable());
    }

    /** The page the payment screen's WebView shows. */
    private static String pageUrl(MainActivity a) {
        // getLastLoadedUrl returns the last URL passed to loadUrl, which follow keeps current by
        // calling loadUrl itself.
        return shadowOf((WebView) a.findViewById(R.id.payment_view)).getLastLoadedUrl();
    }

    /**
     * Plays the browser engine for the payment screen: follows the link with this id on the page
     * its WebView shows (the stand-in hears it) and reports the new page as loaded.
     */
    private static void follow(MainActivity a, String linkId) {
        WebView web = a.findViewById(R.id.payment_view);
        // Finds the href that directly follows the anchor's id attribute, in the page text fetched
        // over HTTP.
        Matcher link = Pattern.compile("id=\"" + linkId + "\" href=\"([^\"]+)\"").matcher(get(pageUrl(a)));
        assertTrue(link.find());
        // loadUrl records the link for pageUrl, the GET lets the server see the link followed, and
        // onPageFinished hands the URL to the app's WebViewClient, whose reaction the caller waits
        // for.
        web.loadUrl(link.group(1));
        get(link.group(1));
        shadowOf(web).getWebViewClient().onPageFinished(web, link.group(1));
        // A condition that is never true just runs the looper for 100 ms so the client's work can
        // finish.
        AppHarness.settle(() -> false, 100);
    }
}
