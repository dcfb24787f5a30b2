package ru.sellezo.rublevsky.models;

/**
 * One line of a legacy order: product id, count and price. Field names are the JSON keys.
 */
public class Goods {
    private float id;
    private int count;
    private float price;

    public float getId() {
        return id;
    }

    public void setId(float id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
