/*
 * Holds a basket's product count and price total, plus an isAdd flag. The count and total have
 * setters, but isAdd can only be set through the three-argument constructor.
 */
package ru.sellezo.rublevsky.models.basket;

public class BasketLocalState {
    private int basketProductCount;
    private float basketPriceTotal;
    private boolean isAdd;

    /**
     * The two-argument form leaves isAdd false, so only the three-argument constructor can make
     * isAdd() return true.
     */
    public BasketLocalState(int basketProductCount, float basketPriceTotal) {
        this.basketProductCount = basketProductCount;
        this.basketPriceTotal = basketPriceTotal;
        this.isAdd = false;
    }

    /**
     * This form sets isAdd to the given flag.
     */
    public BasketLocalState(int basketProductCount, float basketPriceTotal, boolean isAdd) {
        this.basketProductCount = basketProductCount;
        this.basketPriceTotal = basketPriceTotal;
        this.isAdd = isAdd;
    }

    public int getBasketProductCount() {
        return basketProductCount;
    }

    public void setBasketProductCount(int basketProductCount) {
        this.basketProductCount = basketProductCount;
    }

    public float getBasketPriceTotal() {
        return basketPriceTotal;
    }

    public void setBasketPriceTotal(float basketPriceTotal) {
        this.basketPriceTotal = basketPriceTotal;
    }

    /**
     * Returns the flag fixed at construction, with no setter to change it later.
     */
    public boolean isAdd() {
        return isAdd;
    }
}
