/*
 * Orders categories by sortOrder from highest to lowest, because o2's value is compared with o1's.
 */
package ru.sellezo.rublevsky.util;

import java.util.Comparator;

import ru.sellezo.rublevsky.models.Category;

public class SortCategory implements Comparator<Category> {
    @Override
    public int compare(Category o1, Category o2) {
        return Integer.valueOf(o2.getSortOrder()).compareTo(o1.getSortOrder());
    }
}
