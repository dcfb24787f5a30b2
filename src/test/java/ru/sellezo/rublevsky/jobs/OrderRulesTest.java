/*
 * Checks three rules the basket and order screens follow, each through the real screens or
 * adapters. The bonus slider's maximum is capped by half the goods amount and by the card balance,
 * and the basket lowers an earlier choice to that cap. A delivery slot's bonus is half its price,
 * up to 300. The order detail screen shows cancel, pay, repeat, confirm and bill buttons according
 * to the order's status. Carts are fed straight into the basket repository's LiveData rather than
 * built through the shop.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.customerWithCard;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.screen;
import static ru.sellezo.rublevsky.jobs.BasketJobTest.text;
import static ru.sellezo.rublevsky.jobs.SignInJobTest.freshPhone;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.basket.DeliveryPriceModel;
import ru.sellezo.rublevsky.models.basket.ShopingCartInfoRes;
import ru.sellezo.rublevsky.ui.basket.adapters.BasketDeliveryAdapter;
import ru.sellezo.rublevskyKotlin.ui.orders.orderDetail.OrderDetailFragment;

/** The rules the basket and order jobs rest on: the bonus cap, the delivery bonus, the order status branches. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    @Test
    public void bonusSpendIsCappedAtHalfTheGoodsAndAtTheBalance() {
        MainActivity a = BasketJobTest.startAsGuest();
        nav(a).navigate(R.id.basketBonusFragment);
        assertTrue(AppHarness.waitFor(a, R.id.basketBonusFragment, 3000));
        SeekBar seek = screen(a).findViewById(R.id.seekBonus);
        // {goods amount, card balance, the most the slider allows}
        int[][] cases = {{208, 300, 104}, {301, 300, 150}, {1000, 300, 300}, {1500, 1000, 750}, {500, 0, 0}};
        for (int[] c : cases) {
            a.basketRepository.setBonusMax(c[1]);
            a.basketRepository.getShopingCartInfoResData().setValue(cart(c[0]));
            // The condition never holds, so this only gives the screen a moment to observe the new
            // cart.
            AppHarness.settle(() -> false, 40);
            // The message names the goods and balance pair, so a failure shows which case broke.
            assertEquals(c[0] + "/" + c[1], c[2], seek.getMax());
        }

        // The basket lowers a bonus chosen earlier to the cap of a smaller cart, and pays the rest.
        a.basketRepository.setBonusMax(300);
        a.basketRepository.setBonusSet(300);
        // Leaves the bonus screen and opens the basket so that its own observer handles the next
        // cart.
        nav(a).popBackStack();
        nav(a).navigate(R.id.basketFragment);
        assertTrue(AppHarness.waitFor(a, R.id.basketFragment, 3000));
        // Waits until the basket is resumed, so the cart posted next reaches an active observer.
        assertTrue(AppHarness.settle(() -> AppHarness.current(a).isResumed(), 2000));
        a.basketRepository.getShopingCartInfoResData().setValue(cart(208));
        View basket = screen(a);
        // A chosen bonus of 300 against a 208 cart is lowered to the cap of 104, which leaves 208
        // - 104 = 104 ₽ to pay.
        assertTrue(AppHarness.settle(() -> "104 ₽".equals(text(basket, R.id.costFinal)), 2000));
        assertEquals(104, (int) a.basketRepository.getBonusSet());
    }

    @Test
    public void deliveryBonusIsHalfThePriceAndAtMost300() {
        List<DeliveryPriceModel> slots = new ArrayList<>();
        for (int price : new int[]{0, 199, 400, 599, 600, 800}) {
            // Builds slots from JSON as the server sends them; only the id and price matter here.
            slots.add(new Gson().fromJson("{\"delivery_id\":\"s" + price + "\",\"delivery_price\":" + price + "}", DeliveryPriceModel.class));
        }
        RecyclerView.Adapter adapter = new BasketDeliveryAdapter(slots, model -> { });
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        List<String> bonuses = new ArrayList<>();
        for (int i = 0; i < slots.size(); i++) {
            // Rows are created and bound by hand, without layout, so every slot is read regardless
            // of screen size.
            RecyclerView.ViewHolder row = adapter.createViewHolder(parent, i);
            adapter.bindViewHolder(row, i);
            View percent = row.itemView.findViewById(R.id.textPercent);
            // A "%" is appended when the percent sign is visible, which the expected list shows
            // only for bonuses below the cap.
            bonuses.add(text(row.itemView, R.id.textBonusCount) + (percent.getVisibility() == View.VISIBLE ? "%" : ""));
        }
        // Halving with integer division gives 199 → 99 and 599 → 299. From a price of 600 the
        // bonus stays at 300 and the percent sign is hidden.
        assertEquals(List.of("0%", "99%", "200%", "299%", "300", "300"), bonuses);
    }

    @Test
    public void orderDetailOffersTheActionsOfItsStatus() {
        String user = customerWithCard(freshPhone());
        // Creates one order for a fresh customer with a card, then takes the store's order id that
        // the detail screen is opened with.
        JsonObject created = OrdersJobTest.order(user, "a1b2c3d4-0000-4000-8000-000000000130", 1);
        String storeOrderId = OrdersJobTest.storeOrderId(created);
        MainActivity a = BasketJobTest.startAsGuest();
        List<String> seen = new ArrayList<>();
        // Statuses in the stand-in's own order of events; the last, 0, cancels and restores the stock.
        for (int status : new int[]{1, 2, 3, 4, 5, 6, 0}) {
            // The status is set on the server before each opening, so the screen loads it anew
            // each time.
            AppHarness.server().setOrderStatus(storeOrderId, status);
            nav(a).navigate(R.id.orderDetailNewFragment, OrderDetailFragment.Companion.prepareBundle(storeOrderId));
            assertTrue(AppHarness.waitFor(a, R.id.orderDetailNewFragment, 3000));
            View detail = screen(a);
            // The status text fills in after loading, so it is polled before the buttons are read.
            assertTrue(AppHarness.settle(() -> text(detail, R.id.textStatus).length() > 0, 5000));
            // Each entry records the status followed by the visible text, or "-", of the cancel,
            // main action and bill buttons.
            seen.add(status + " " + shown(detail, R.id.cancel) + " " + shown(detail, R.id.orderBtn) + " " + shown(detail, R.id.bill));
            nav(a).popBackStack();
            assertTrue(AppHarness.waitFor(a, R.id.mainFragment, 2000));
        }
        // Cancel is offered only for statuses 1 and 6, pay only for 1, confirm only for 6, and the
        // bill for 2 to 5. Repeat is offered for 3, 4, 5 and for 0, the cancelled order.
        assertEquals(List.of(
                "1 Отмена Оплатить -",
                "2 Отмена - Чек",
                "3 - Повторить Чек",
                "4 - Повторить Чек",
                "5 - Повторить Чек",
                "6 Отмена Подтвердить -",
                "0 - Повторить -"), seen);
    }

    /**
     * Returns a view's text only when it is VISIBLE, so invisible and gone buttons both read as
     * "-".
     */
    private static String shown(View root, int id) {
        TextView view = root.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "-";
    }

    private static ShopingCartInfoRes cart(int goods) {
        // All three amounts equal the goods value and items is empty, so only the amounts drive
        // the bonus cap and the total.
        return new Gson().fromJson("{\"goods_amount\":" + goods + ",\"order_amount\":" + goods + ",\"order_amount_whole\":" + goods
                + ",\"items\":[]}", ShopingCartInfoRes.class);
    }

    private static NavController nav(MainActivity a) {
        // Takes the controller from the nav host fragment itself rather than through the activity.
        return ((NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }
}
