/*
 * One line item inside a store order's details: goods id, quantity, price, discount, amount and a
 * performance string, plus image and unit.
 */
package ru.sellezo.rublevsky.models.orders;

import com.google.gson.annotations.SerializedName;

public class OrderStoreGoodsModel {
    @SerializedName("amount")
    private float amount;
    @SerializedName("discount")
    private float discount;
    @SerializedName("goodsID")
    private String goodsID;
    /**
     * image and unit have no SerializedName, so Gson maps them by field name; they are also the
     * only fields with setters, so callers can fill them after parsing.
     */
    private String image;
    @SerializedName("performance")
    private String performance;
    @SerializedName("price")
    private float price;
    @SerializedName("quantity")
    private float quantity;
    private String unit;

    public String getGoodsID() {
        return goodsID;
    }

    public float getAmount() {
        return amount;
    }

    public float getQuantity() {
        return quantity;
    }

    public float getPrice() {
        return price;
    }

    public float getDiscount() {
        return discount;
    }

    public String getPerformance() {
        return performance;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
