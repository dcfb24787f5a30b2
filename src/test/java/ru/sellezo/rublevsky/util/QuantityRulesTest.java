/*
 * Robolectric tests of the rules behind basket counts and product cards: stock checks and quantity
 * texts in BasketRepository, unit suffixes and weighted prices in ProductValueUtil, and favourite
 * discounts as the two product adapters bind them. Products are built from JSON with Gson, using
 * the server's field names, so each test sets only the fields its rule reads. The favourites test
 * launches the app for its repositories and a fragment, then binds every card of both adapters by
 * hand and reads the price and discount texts.
 */
package ru.sellezo.rublevsky.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.ProductAdapter;
import ru.sellezo.rublevsky.adapters.ProductResizeAdapter;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.basket.BasketProduct;
import ru.sellezo.rublevsky.models.favor.myFavor.MyFavorRes;

/** The quantity steps, stock limits, unit prices and favourite prices the basket and cards rest on. */
@RunWith(RobolectricTestRunner.class)
public class QuantityRulesTest {

    private static Product product(String json) {
        return new Gson().fromJson(json, Product.class);
    }

    @Test
    public void stepsStopAtTheStock() {
        Product milk = product("{\"guid\":\"m\",\"unit\":\"pc\",\"stock_count\":12,\"min_quantity\":1,\"step_quantity\":1}");
        // With a stock of 12 and a step of 1, a basket of 11 may take one more and a basket of 12
        // may not.
        assertTrue(BasketRepository.checkStockAdd(11, milk));
        assertFalse(BasketRepository.checkStockAdd(12, milk));
        // Weighed goods: the first unit is the minimum, each further one a step (0.5 + 2 × 0.25 = 1 kg).
        Product cheese = product("{\"guid\":\"c\",\"unit\":\"kg\",\"stock_count\":1,\"min_quantity\":0.5,\"step_quantity\":0.25}");
        // Two units are 0.5 + 0.25 = 0.75 kg, and another step reaches exactly the 1 kg stock, so
        // it is allowed; three units are already 1 kg, and another step would make 1.25 kg.
        assertTrue(BasketRepository.checkStockAdd(2, cheese));
        assertFalse(BasketRepository.checkStockAdd(3, cheese));
        // The raw kg count has two decimals, while the formatted count drops them for a whole
        // number: 0.75 kg stays "0.75 кг", 1.00 becomes "1 кг".
        assertEquals("1.00", BasketRepository.getBasketKgCount(new BasketProduct(3, cheese)));
        assertEquals("0.75 кг", BasketRepository.getFormatBasketCount(new BasketProduct(2, cheese)));
        assertEquals("1 кг", BasketRepository.getFormatBasketCount(new BasketProduct(3, cheese)));
        // Goods counted in pieces show the count itself with "шт".
        assertEquals("3 шт", BasketRepository.getFormatBasketCount(new BasketProduct(3, milk)));
    }

    @Test
    public void unitsAndPricesFollowTheUnit() {
        Product cheese = product("{\"unit\":\"kg\",\"price\":300,\"old_price\":400,\"weight\":0.5,\"stock_count\":1.5}");
        assertEquals(" кг", ProductValueUtil.initValue(cheese));
        // For kg goods the card price is the kg price times the weight: 300 × 0.5 = 150, and the
        // old price 400 × 0.5 = 200.
        assertEquals(150f, ProductValueUtil.initPrice(cheese), 0.001f);
        assertEquals(200f, ProductValueUtil.initOldPrice(cheese), 0.001f);
        // A kg stock keeps two decimals: 1.5 shows as "1.50 кг".
        assertEquals("1.50 кг", ProductAdapter.getProductQuantity(cheese).toString());
        // The unit "PKG" in capitals still gives " уп", and a pack's price is not scaled by its
        // weight.
        Product pack = product("{\"unit\":\"PKG\",\"price\":300,\"weight\":0.5,\"stock_count\":4}");
        assertEquals(" уп", ProductValueUtil.initValue(pack));
        assertEquals(300f, ProductValueUtil.initPrice(pack), 0.001f);
        assertEquals("4 уп", ProductAdapter.getProductQuantity(pack).toString());
        // Without a unit there is no suffix and no weighting, and the stock is shown in pieces.
        Product unknown = product("{\"price\":300,\"weight\":0.5,\"stock_count\":2}");
        assertEquals("", ProductValueUtil.initValue(unknown));
        assertEquals(300f, ProductValueUtil.initPrice(unknown), 0.001f);
        assertEquals("2 шт", ProductAdapter.getProductQuantity(unknown).toString());
    }

    @Test
    public void favouritesCostTheLowerOfTheirDiscountAnd85PercentOnEveryCard() {
        MainActivity a = AppHarness.launch().get();
        FavorRepository favor = a.favorRepository;
        assertFalse(favor.containFavor("f1"));
        // Two favourites with an end date in ISO form; the date is read back as text starting with
        // the day, "05 ".
        favor.setMyFavorites(new MyFavorRes(new String[]{"f1", "f2"}, "2030-03-05T10:00:00"));
        assertTrue(favor.containFavor("f2"));
        assertFalse(favor.containFavor("other"));
        assertTrue(favor.getMyFavorites().getEndDate().startsWith("05 "));

        List<Product> cards = new ArrayList<>();
        // f1's own discount is 900 of 1000 (10%), above 85% = 850, so it shows 850 and -15%; f2's
        // 800 (20%) is lower, so it keeps 800 and -20%; n is not a favourite and shows its 900 and
        // -10%.
        cards.add(product("{\"guid\":\"f1\",\"price\":1000,\"discount_price\":900,\"unit\":\"pc\"}"));
        cards.add(product("{\"guid\":\"f2\",\"price\":1000,\"discount_price\":800,\"unit\":\"pc\"}"));
        cards.add(product("{\"guid\":\"n\",\"price\":1000,\"discount_price\":900,\"unit\":\"pc\"}"));
        RecyclerView.Adapter<?>[] adapters = {
                new ProductAdapter(AppHarness.current(a), cards, new ArrayList<>(), a.basketRepository, null),
                new ProductResizeAdapter(AppHarness.current(a), cards, new ArrayList<>(), a.basketRepository, null)};
        for (RecyclerView.Adapter<?> adapter : adapters) {
            // Both adapters must give the same six texts, a price and a discount for each of the
            // three cards.
            assertEquals(List.of("850 ₽", "-15%", "800 ₽", "-20%", "900 ₽", "-10%"), prices(adapter, a));
        }
        // 75.65 is 85% of 89, so the discount is 15 percent.
        assertEquals(15, ProductRepository.getSalesCount(89, 75.65f));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> prices(RecyclerView.Adapter adapter, MainActivity a) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A bare FrameLayout stands as parent; creating and binding the holder by hand runs
            // the adapter's binding without a laid-out RecyclerView.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(a), adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View card = holder.itemView;
            shown.add(((TextView) card.findViewById(R.id.product_price)).getText().toString());
            shown.add(((TextView) card.findViewById(R.id.salesCount)).getText().toString());
        }
        return shown;
    }
}
