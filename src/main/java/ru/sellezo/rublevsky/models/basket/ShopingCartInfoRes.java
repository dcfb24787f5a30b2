/*
 * Cart pricing result filled by Gson: goods, delivery, bonus, discount and order totals, the
 * per-item lines as ShopingItemRes, and a document id under the same "document_id" key the request
 * class uses. Some totals have setters, while pickupDiscount, bonusCount and orderAmountWhole only
 * have getters.
 */
package ru.sellezo.rublevsky.models.basket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopingCartInfoRes {
    /**
     * Each amount is a float that stays 0 when its key is missing from the JSON, so a real zero
     * cannot be told apart from an absent value.
     */
    @SerializedName("delivery_free_amount")
    private float deliveryFreeAmount;

    @SerializedName("delivery_amount")
    private float deliveryAmount;

    @SerializedName("goods_amount")
    private float goodsAmount;

    @SerializedName("bonus_amount")
    private float bonusAmount;

    @SerializedName("order_amount")
    private float orderAmount;

    /**
     * A second order total, read from "order_amount_whole" alongside orderAmount; it has no
     * setter.
     */
    @SerializedName("order_amount_whole")
    private float orderAmountWhole;

    @SerializedName("discount_amount")
    private float discountAmount;

    @SerializedName("pickup_discount")
    private float pickupDiscount;

    @SerializedName("bonus_count")
    private float bonusCount;

    /**
     * items is null rather than empty when the "items" key is absent, so code that iterates it
     * needs a null check.
     */
    @SerializedName("items")
    private List<ShopingItemRes> items;

    @SerializedName("document_id")
    private String documentId;

    public float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
    }

    public float getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(float goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public float getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(float orderAmount) {
        this.orderAmount = orderAmount;
    }

    public float getDeliveryFreeAmount() {
        return deliveryFreeAmount;
    }

    public void setDeliveryFreeAmount(float deliveryFreeAmount) {
        this.deliveryFreeAmount = deliveryFreeAmount;
    }

    public float getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(float bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public float getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(float deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public List<ShopingItemRes> getItems() {
        return items;
    }

    public void setItems(List<ShopingItemRes> items) {
        this.items = items;
    }

    public String getDocumentId() {
        return documentId;
    }

    public float getPickupDiscount() {
        return pickupDiscount;
    }

    public float getBonusCount() {
        return bonusCount;
    }

    public float getOrderAmountWhole() {
        return orderAmountWhole;
    }
}
