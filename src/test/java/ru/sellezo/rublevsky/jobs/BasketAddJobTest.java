package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.util.AppConstants;

/** Add goods to the basket and change their quantities from home cards, the product page and the catalogue. */
@RunWith(RobolectricTestRunner.class)
public class BasketAddJobTest {

    @Test
    public void cardsAndProductPageChangeTheBasketBar() {
        // The pickup shop chosen before, as the pickup sheet saves it (shop "1", type pickup).
        new Prefs(RuntimeEnvironment.getApplication()).saveFavoriteShopId("1", AppConstants.SHOP_TYPE_PICKUP);
        MainActivity a = ProductJobTest.signIn();
        View root = a.findViewById(android.R.id.content);
        assertTrue(AppHarness.settle(() -> card(root, "Фарш домашний") != null, 10000));

        tap(a, "Молоко 3,2%", R.id.basketAddView);
        assertBar(a, "1", "89 ₽");
        // Minced meat is sold from 0.5 kg in 0.5 kg steps at 590 ₽ a kg.
        tap(a, "Фарш домашний", R.id.basketAddView);
        assertBar(a, "2", "384 ₽");
        assertEquals("0.50 кг", ProductJobTest.text(card(root, "Фарш домашний"), R.id.count));
        tap(a, "Фарш домашний", R.id.plus);
        assertBar(a, "2", "679 ₽");
        assertEquals("1 кг", ProductJobTest.text(card(root, "Фарш домашний"), R.id.count));

        card(root, "Молоко 3,2%").performClick();
        assertTrue(AppHarness.waitFor(a, R.id.productFragment, 3000));
        View page = a.findViewById(R.id.addToBasket);
        assertEquals("1 шт", ProductJobTest.text(page, R.id.count));
        page.findViewById(R.id.plus).performClick();
        assertBar(a, "2", "768 ₽");
        assertEquals("2 шт", ProductJobTest.text(page, R.id.count));
        page.findViewById(R.id.munis).performClick();
        assertBar(a, "2", "679 ₽");
        page.findViewById(R.id.munis).performClick();
        // At one piece the minus takes the milk out of the basket.
        assertBar(a, "1", "590 ₽");
        assertTrue(page.findViewById(R.id.basketAddView).isShown());

        // In the catalogue grid, "В корзину" on a good already in the basket adds one more piece.
        a.findViewById(R.id.bottom_navigation_catalog).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.productCatalogFragment, 5000));
        assertTrue(AppHarness.settle(() -> card(root, "Молоко 3,2%") != null, 5000));
        tap(a, "Молоко 3,2%", R.id.basket_add);
        assertBar(a, "2", "679 ₽");
        tap(a, "Молоко 3,2%", R.id.basket_add);
        assertBar(a, "2", "768 ₽");
        View basket = BasketJobTest.openBasket(a);
        assertTrue(AppHarness.settle(() -> "768 ₽".equals(BasketJobTest.text(basket, R.id.costFinal)), 5000));
        assertEquals("2 шт", BasketJobTest.text(BasketJobTest.row(basket, "Молоко 3,2%"), R.id.count));
    }

    private static View card(View root, String name) {
        return ProductJobTest.card(root, name);
    }

    private static void tap(MainActivity a, String name, int control) {
        card(a.findViewById(android.R.id.content), name).findViewById(control).performClick();
    }

    private static void assertBar(MainActivity a, String count, String total) {
        AppHarness.settle(() -> total.equals(ProductJobTest.text(a.findViewById(R.id.basketView), R.id.basketViewTotal)), 3000);
        assertEquals(count, ProductJobTest.text(a.findViewById(R.id.basketView), R.id.basketViewCount));
        assertEquals(total, ProductJobTest.text(a.findViewById(R.id.basketView), R.id.basketViewTotal));
        assertTrue(a.findViewById(R.id.basketView).isShown());
    }
}
