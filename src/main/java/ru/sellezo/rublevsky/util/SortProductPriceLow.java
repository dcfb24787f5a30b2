/*
 * Orders products by ascending price via Float.compareTo, which puts NaN prices after all others.
 */
package ru.sellezo.rublevsky.util;

import java.util.Comparator;

import ru.sellezo.rublevsky.models.Product;

public class SortProductPriceLow implements Comparator<Product> {
    @Override
    public int compare(Product o1, Product o2) {
        return Float.valueOf(o1.getPrice()).compareTo(Float.valueOf(o2.getPrice()));
    }
}
