/*
 * One priced line of a cart pricing response, identified by itemId, with stock quantity, discount,
 * price, amount and a second amount from "item_amount_whole". Each numeric field has a setter, so
 * values can be overwritten after parsing.
 */
package ru.sellezo.rublevsky.models.basket;

import com.google.gson.annotations.SerializedName;

public class ShopingItemRes {
    @SerializedName("item_id")
    private String itemId;

    /**
     * Kept as a float, so fractional stock such as 2.5 survives parsing; it is 0 when the key is
     * absent.
     */
    @SerializedName("item_stock_quantity")
    private float itemStockQuantity;

    @SerializedName("item_discount")
    private float itemDiscount;

    @SerializedName("item_price")
    private float itemPrice;

    @SerializedName("item_amount")
    private float itemAmount;

    @SerializedName("item_amount_whole")
    private float itemAmountWhole;

    /**
     * itemId has no setter and is filled only from the "item_id" key.
     */
    public String getItemId() {
        return itemId;
    }

    public float getItemStockQuantity() {
        return itemStockQuantity;
    }

    public void setItemStockQuantity(float itemStockQuantity) {
        this.itemStockQuantity = itemStockQuantity;
    }

    public float getItemDiscount() {
        return itemDiscount;
    }

    public void setItemDiscount(float itemDiscount) {
        this.itemDiscount = itemDiscount;
    }

    public float getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(float itemPrice) {
        this.itemPrice = itemPrice;
    }

    public float getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(float itemAmount) {
        this.itemAmount = itemAmount;
    }

    public float getItemAmountWhole() {
        return itemAmountWhole;
    }

    public void setItemAmountWhole(float itemAmountWhole) {
        this.itemAmountWhole = itemAmountWhole;
    }
}
