/*
 * Picks the Russian word form for a count of goods from its last two digits: 1 and 21 give
 * "товар", 3 and 22 give "товара", and 11 and 25 give "товаров".
 */
package ru.sellezo.rublevsky.util;

public class ProductCounterUtil {
    public static String getCountAddition(int counter) {
        int decs = counter%100;
        int unit = counter%10;
        if (decs == 0) {
            return "товаров";
        }
        if (decs == 1) {
            return "товар";
        }
        // Every count ending in 11 to 19 takes "товаров" here, before the units rules are reached.
        if (decs > 4 && decs < 20) {
            return "товаров";
        }
        if (unit > 1 && unit < 5) {
            return "товара";
        }
        if (unit > 4 && unit < 10) {
            return "товаров";
        }
        if (unit == 1) {
            return "товар";
        }
        if (unit == 0) {
            return "товаров";
        }
        return "товар";
    }
}
