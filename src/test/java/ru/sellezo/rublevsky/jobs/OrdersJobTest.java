/*
 * Tests the order history and order detail screens against the test server through Robolectric.
 * Each test first creates orders directly on the server with createStoreOrder and sets their
 * statuses there. It then picks shop 1 for pickup, signs the customer in, and reaches the orders
 * through home, profile and "my purchases". The helpers order, storeOrderId and status talk to the
 * server in JSON. openHistory and openOrder drive the UI and wait with AppHarness.settle or
 * waitFor until each screen has loaded. Sign-in, basket lookups and the confirm step are borrowed
 * from BasketJobTest and SignInJobTest.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.MILK;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.confirm;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.customerWithCard;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.pickupAt;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.row;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.screen;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.signIn;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.text;
import static ru.sellezo.rublevsky.jobs.SignInJobTest.freshPhone;
import static ru.sellezo.rublevsky.jobs.SignInJobTest.post;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;

/** The order history, and an order's detail with its actions. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {
    /**
     * Item id of the second good the orders use, beside MILK. One of it sums to 119 ₽ in the
     * history test.
     */
    static final String CREAM = "a1b2c3d4-0000-4000-8000-000000000102";

    @Test
    public void historyListsTheOrdersNewestFirst() {
        String phone = freshPhone();
        String user = customerWithCard(phone);
        JsonObject older = order(user, MILK, 2);
        JsonObject newer = order(user, CREAM, 1);
        // Only the newer order's status changes. The older one keeps its status from creation and
        // shows as awaiting payment.
        AppHarness.server().setOrderStatus(storeOrderId(newer), 5);
        pickupAt("1");
        MainActivity a = signIn(phone);

        View list = openHistory(a);
        List<String> texts = AppHarness.visibleTexts(list);
        // indexOf gives -1 for a missing number, so the 0 <= check fails when the newer order is
        // absent. newerAt < olderAt then proves the newer row comes first.
        int newerAt = texts.indexOf("№" + newer.get("order_id").getAsString());
        int olderAt = texts.indexOf("№" + older.get("order_id").getAsString());
        assertTrue(0 <= newerAt && newerAt < olderAt);
        // Each row: its number, then its sum, how it is got and its status.
        assertTrue(texts.subList(newerAt, olderAt).containsAll(List.of("119 ₽", "Самовывоз", "Выполнен")));
        // 178 ₽ is two milks at 89 ₽ each, the same price the repeat tests see for one milk.
        assertTrue(texts.subList(olderAt, texts.size()).containsAll(List.of("178 ₽", "Самовывоз", "Ожидает оплаты")));
    }

    @Test
    public void detailConfirmsCancelsShowsTheReceiptAndRepeats() {
        String phone = freshPhone();
        String user = customerWithCard(phone);
        JsonObject changed = order(user, CREAM, 1);
        JsonObject done = order(user, MILK, 3, CREAM, 1);
        // In this test, status 6 shows as "Требует подтверждения" and status 5 as "Выполнен". The
        // openOrder calls below assert those labels.
        AppHarness.server().setOrderStatus(storeOrderId(changed), 6);
        AppHarness.server().setOrderStatus(storeOrderId(done), 5);
        pickupAt("1");
        MainActivity a = signIn(phone);

        View detail = openOrder(a, changed, "Требует подтверждения");
        assertEquals("Подтвердить", text(detail, R.id.orderBtn));
        detail.findViewById(R.id.orderBtn).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.ordersNewFragment, 5000));
        // Confirming moves the order on the server to status "2", which the detail then shows as
        // "Принят".
        assertEquals("2", status(changed));

        detail = openOrder(a, changed, "Принят");
        detail.findViewById(R.id.cancel).performClick();
        confirm();
        assertTrue(AppHarness.waitFor(a, R.id.ordersNewFragment, 5000));
        // Cancelling from the accepted state leaves status "0" on the server.
        assertEquals("0", status(changed));

        detail = openOrder(a, done, "Выполнен");
        assertListsBothGoods(detail);
        detail.findViewById(R.id.bill).performClick();
        // peekNextStartedActivity does not consume the recorded start, so the
        // getNextStartedActivity call on the next line still finds it.
        assertTrue(AppHarness.settle(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
        Intent receipt = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, receipt.getAction());
        assertEquals(AppHarness.server().baseUrl() + "receipt/" + storeOrderId(done), receipt.getDataString());

        // On a completed order the same button repeats it. After confirm, the app opens the
        // basket.
        detail.findViewById(R.id.orderBtn).performClick();
        confirm();
        assertTrue(AppHarness.waitFor(a, R.id.basketFragment, 5000));
        View basket = screen(a);
        // 386 ₽ is three milks at 89 plus one cream at 119 (267 + 119).
        assertTrue(AppHarness.settle(() -> "386 ₽".equals(text(basket, R.id.costFinal)), 5000));
        assertEquals("3 шт", text(row(basket, "Молоко 3,2%"), R.id.count));

        // Back from the basket shows the detail again, drawn from the reloaded order.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AppHarness.waitFor(a, R.id.orderDetailNewFragment, 3000));
        View again = screen(a);
        assertTrue(AppHarness.settle(() -> "Выполнен".equals(text(again, R.id.textStatus)), 5000));
        assertListsBothGoods(again);
    }

    @Test
    public void repeatSkipsAGoodSoldOutSinceAndStillOpensTheBasket() {
        String phone = freshPhone();
        String user = customerWithCard(phone);
        JsonObject done = order(user, MILK, 1, CREAM, 1);
        AppHarness.server().setOrderStatus(storeOrderId(done), 5);
        // A later paid order takes shop 1's last 12 creams.
        AppHarness.server().setOrderStatus(storeOrderId(order(user, CREAM, 12)), 2);
        pickupAt("1");
        MainActivity a = signIn(phone);

        View detail = openOrder(a, done, "Выполнен");
        detail.findViewById(R.id.orderBtn).performClick();
        confirm();
        assertTrue(AppHarness.waitFor(a, R.id.basketFragment, 5000));
        View basket = screen(a);
        assertTrue(AppHarness.settle(() -> "89 ₽".equals(text(basket, R.id.costFinal)), 5000));
        assertEquals("1 шт", text(row(basket, "Молоко 3,2%"), R.id.count));
    }

    /** Both goods of the order, and each sum beside its own label. */
    private static void assertListsBothGoods(View detail) {
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(detail).containsAll(List.of("Молоко 3,2%", "Сливки 20%")), 5000));
        List<String> texts = AppHarness.visibleTexts(detail);
        // The sum is read as the text right after the "Сумма" label among the visible texts.
        assertEquals("416 ₽", texts.get(texts.indexOf("Сумма") + 1));
    }

    /** An unpaid pickup order at shop 1 (goods as guid, quantity pairs) that the customer placed on another device. */
    static JsonObject order(String user, Object... guidsAndQuantities) {
        // Builds the goods array from (guid, quantity) pairs. A comma goes only before the second
        // and later entries, so order(user, MILK, 3, CREAM, 1) gives two objects with
        // item_quantity 3 and 1. An odd argument count throws ArrayIndexOutOfBoundsException when
        // reading the last quantity.
        StringBuilder goods = new StringBuilder();
        for (int i = 0; i < guidsAndQuantities.length; i += 2) {
            goods.append(i == 0 ? "" : ",").append("{\"item_id\":\"").append(guidsAndQuantities[i])
                    .append("\",\"item_quantity\":").append(guidsAndQuantities[i + 1]).append("}");
        }
        return post("createStoreOrder", "{\"user_id\":\"" + user + "\",\"shop_id\":\"1\",\"delivery\":false,\"goods\":["
                + goods + "]}").getAsJsonObject();
    }

    /**
     * The store order id is the last path segment of formUrl, so "x/y/abc" gives "abc". With no
     * '/', lastIndexOf returns -1 and the whole string is returned.
     */
    static String storeOrderId(JsonObject created) {
        String url = created.get("formUrl").getAsString();
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * Reads the order's current status back from the server as a string, using the store order id.
     */
    static String status(JsonObject created) {
        return post("getStoreOrder", "{\"store_order_id\":\"" + storeOrderId(created) + "\"}")
                .getAsJsonObject().get("order_status").getAsString();
    }

    /** Home -> profile -> "my purchases"; returns the list once the orders are in. */
    static View openHistory(MainActivity a) {
        a.findViewById(R.id.imageProfile).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.profileFragment, 3000));
        screen(a).findViewById(R.id.layoutMyPurchase).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.ordersNewFragment, 3000));
        View list = screen(a);
        // "Подробнее" appears only once at least one order row is drawn, so this waits for the
        // list to load.
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(list).contains("Подробнее"), 5000));
        return list;
    }

    /** Opens the order's detail from the history (opened first when not shown). */
    static View openOrder(MainActivity a, JsonObject created, String statusName) {
        // After confirm or cancel the app is already back on the history, so reopening it from
        // home is skipped.
        if (AppHarness.destination(a) != R.id.ordersNewFragment) {
            openHistory(a);
        }
        View list = screen(a);
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(list).contains("Подробнее"), 5000));
        row(list, "№" + created.get("order_id").getAsString(), R.id.textClick).findViewById(R.id.textClick).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.orderDetailNewFragment, 3000));
        View detail = screen(a);
        // Waiting for the expected status label also waits for the detail's data to load.
        assertTrue(AppHarness.settle(() -> statusName.equals(text(detail, R.id.textStatus)), 5000));
        return detail;
    }
}
