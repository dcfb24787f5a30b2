/*
 * Plain JUnit tests of the Russian plural of "товар" for a goods count and of the comparators that
 * order goods and categories.
 */
package ru.sellezo.rublevsky.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.Product;

/** The rules the basket bar and the catalogue sort rest on. */
public class ProductRulesTest {

    @Test
    public void goodsCountTakesTheRussianPluralForm() {
        // Counts ending in 1 take the singular, counts ending in 2 to 4 take "товара", and the
        // rest, including 0 and the teens 11 to 14 (as in 111), take "товаров", whatever their
        // last digit.
        assertEquals("товар", ProductCounterUtil.getCountAddition(1));
        assertEquals("товар", ProductCounterUtil.getCountAddition(21));
        assertEquals("товара", ProductCounterUtil.getCountAddition(3));
        assertEquals("товаров", ProductCounterUtil.getCountAddition(0));
        assertEquals("товаров", ProductCounterUtil.getCountAddition(11));
        assertEquals("товаров", ProductCounterUtil.getCountAddition(111));
        assertEquals("товаров", ProductCounterUtil.getCountAddition(25));
    }

    @Test
    public void catalogueSortsOrderGoodsByPriceNoveltyAndPlace() {
        // Ids, prices and sort orders are picked so that each comparator gives a different order;
        // milk and baked milk differ only in the fraction of the price, so the price sorts must
        // compare fractions.
        Product kefir = product(107, 79, 4), milk = product(101, 89.4f, 1), bakedMilk = product(103, 89.9f, 3),
                cheese = product(105, 1190, 2);
        List<Product> goods = new ArrayList<>(List.of(cheese, bakedMilk, kefir, milk));
        goods.sort(new SortProductPriceLow());
        assertEquals(List.of(kefir, milk, bakedMilk, cheese), goods);
        goods.sort(new SortProductPriceHigh());
        assertEquals(List.of(cheese, bakedMilk, milk, kefir), goods);
        goods.sort(new SortProductNew()); // the newest, with the highest id, first
        assertEquals(List.of(kefir, cheese, bakedMilk, milk), goods);
        goods.sort(new SortProduct()); // the shop's own order
        // Ascending sort order: milk 1, cheese 2, baked milk 3, kefir 4.
        assertEquals(List.of(milk, cheese, bakedMilk, kefir), goods);

        List<Category> categories = new ArrayList<>(List.of(category(10), category(50), category(30)));
        categories.sort(new SortCategory()); // the highest sort order first
        assertEquals(List.of(50, 30, 10), List.of(categories.get(0).getSortOrder(), categories.get(1).getSortOrder(),
                categories.get(2).getSortOrder()));
    }

    private static Product product(float id, float price, float sortOrder) {
        Product product = new Product();
        product.setId(id);
        product.setPrice(price);
        product.setSortOrder(sortOrder);
        return product;
    }

    private static Category category(int sortOrder) {
        // The category's sort order is filled through Gson from the sort_order key of the JSON.
        return new com.google.gson.Gson().fromJson("{\"sort_order\":" + sortOrder + "}", Category.class);
    }
}
