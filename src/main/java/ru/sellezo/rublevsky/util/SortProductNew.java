/*
 * Orders products by id from largest to smallest, with the ids compared after widening to float.
 */
package ru.sellezo.rublevsky.util;

import java.util.Comparator;

import ru.sellezo.rublevsky.models.Product;

public class SortProductNew implements Comparator<Product> {
    @Override
    public int compare(Product o1, Product o2) {

        return Float.valueOf(o2.getId()).compareTo(o1.getId());
    }
}
