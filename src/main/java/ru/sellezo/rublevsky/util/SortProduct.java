/*
 * Orders products by sortOrder from lowest to highest, comparing the values as floats.
 */
package ru.sellezo.rublevsky.util;

import java.util.Comparator;

import ru.sellezo.rublevsky.models.Product;

public class SortProduct implements Comparator<Product> {
    @Override
    public int compare(Product o1, Product o2) {
        return Float.valueOf(o1.getSortOrder()).compareTo(Float.valueOf(o2.getSortOrder()));
    }
}
