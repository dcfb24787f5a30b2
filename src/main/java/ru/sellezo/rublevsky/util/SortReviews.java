/*
 * Orders reviews newest first by turning each date string into a long through DateTimeUtil.
 */
package ru.sellezo.rublevsky.util;

import java.util.Comparator;

import ru.sellezo.rublevsky.models.Response;

public class SortReviews implements Comparator<Response> {
    @Override
    public int compare(Response o1, Response o2) {
        long date1 = DateTimeUtil.parseStringToLongDate(o1.getDate());
        long date2 = DateTimeUtil.parseStringToLongDate(o2.getDate());
        // The second date is compared against the first, which reverses the natural order.
        return Long.valueOf(date2).compareTo(date1);
    }
}
