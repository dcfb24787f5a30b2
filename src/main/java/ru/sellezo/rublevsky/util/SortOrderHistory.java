/*
 * Orders GetOrder entries by date_create from largest to smallest, because order2's value is
 * compared against order1's.
 */
package ru.sellezo.rublevsky.util;

import java.util.Comparator;

import ru.sellezo.rublevsky.models.GetOrder;

public class SortOrderHistory implements Comparator<GetOrder> {
    @Override
    public int compare(GetOrder order1, GetOrder order2) {
        return Long.valueOf(order2.getDate_create()).compareTo(order1.getDate_create());
    }
}
