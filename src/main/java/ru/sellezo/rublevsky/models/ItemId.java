/*
 * Wraps a single item id, carried as a float rather than an integer.
 */
package ru.sellezo.rublevsky.models;

public class ItemId {
    private float item_id;

    public float getItem_id() {
        return item_id;
    }

    public void setItem_id(float item_id) {
        this.item_id = item_id;
    }
}
