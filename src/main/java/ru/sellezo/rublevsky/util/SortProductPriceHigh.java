/*
 * Orders products by price from highest to lowest, because o2's price is compared with o1's.
 */
package ru.sellezo.rublevsky.util;

import java.util.Comparator;

import ru.sellezo.rublevsky.models.Product;

public class SortProductPriceHigh implements Comparator<Product> {
    @Override
    public int compare(Product o1, Product o2) {
        return Float.valueOf(o2.getPrice()).compareTo(Float.valueOf(o1.getPrice()));
    }
}
