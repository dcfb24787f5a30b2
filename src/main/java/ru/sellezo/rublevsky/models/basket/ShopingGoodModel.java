package ru.sellezo.rublevsky.models.basket;

import com.google.gson.annotations.SerializedName;

/**
 * One basket line in cart and order requests: the goods guid and its quantity (kilograms for
 * weighed goods, pieces otherwise).
 */
public class ShopingGoodModel {
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_quantity")
    private float itemQuantity;
    @SerializedName("item_type")
    private int itemType;

    public ShopingGoodModel(String itemId, float itemQuantity, int itemType) {
        this.itemId = itemId;
        this.itemQuantity = itemQuantity;
        this.itemType = itemType;
    }
}
