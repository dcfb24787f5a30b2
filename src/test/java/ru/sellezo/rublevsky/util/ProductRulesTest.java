package ru.sellezo.rublevsky.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules the basket bar and the catalogue sort rest on. */
public class ProductRulesTest {

    @Test
    public void goodsCountTakesTheRussianPluralForm() {
        assertEquals("товар", ProductCounterUtil.getCountAddition(1));
        assertEquals("товар", ProductCounterUtil.getCountAddition(21));
        assertEquals("товара", ProductCounterUtil.getCountAddition(3));
        assertEquals("товаров", ProductCounterUtil.getCountAddition(0));
        assertEquals("товаров", ProductCounterUtil.getCountAddition(11));
        assertEquals("товаров", ProductCounterUtil.getCountAddition(111));
        assertEquals("товаров", ProductCounterUtil.getCountAddition(25));
    }
}
