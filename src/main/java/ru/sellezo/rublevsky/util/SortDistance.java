/*
 * Orders shops by distance from nearest to farthest; Double.compareTo places NaN distances last.
 */
package ru.sellezo.rublevsky.util;

import java.util.Comparator;

import ru.sellezo.rublevsky.models.shop.Shop;

public class SortDistance implements Comparator<Shop> {
    @Override
    public int compare(Shop shop1, Shop shop2) {
        return Double.valueOf(shop1.getDistance()).compareTo(Double.valueOf(shop2.getDistance()));
    }
}
