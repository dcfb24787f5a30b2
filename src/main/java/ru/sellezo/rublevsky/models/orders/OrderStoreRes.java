/*
 * Full details of one store order: the summary fields also found in the history response, plus
 * bonuses, discount, goods count and the line items. Gson fills it by reflection, since no
 * constructor is declared.
 */
package ru.sellezo.rublevsky.models.orders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderStoreRes {
    @SerializedName("created")
    private String created;
    @SerializedName("delivery")
    private boolean delivery;
    @SerializedName("delivery_address")
    private String deliveryAddress;
    @SerializedName("delivery_amount")
    private float deliveryAmount;
    @SerializedName("id")
    private String id;
    @SerializedName("order_amount")
    private float orderAmount;
    /**
     * Bonuses are a float here, whereas the create request sends bonus_amount as an int.
     */
    @SerializedName("order_bonuses")
    private float orderBonuses;
    @SerializedName("order_discount")
    private float orderDiscount;
    /**
     * Goods count is a float, not an int, so a fractional value is kept as sent instead of failing
     * to parse.
     */
    @SerializedName("order_goods_count")
    private float orderGoodsCount;
    @SerializedName("order_pay")
    private float orderPay;
    @SerializedName("order_result")
    private float orderResult;
    @SerializedName("order_status")
    private String orderStatus;
    @SerializedName("store_order_id")
    private String storeOrderId;

    /**
     * Line items; this is null if the items key is absent, so check for null before iterating.
     */
    @SerializedName("items")
    private List<OrderStoreGoodsModel> items;

    public float getOrderGoodsCount() {
        return orderGoodsCount;
    }

    public float getOrderDiscount() {
        return orderDiscount;
    }

    public float getOrderAmount() {
        return orderAmount;
    }

    public float getOrderBonuses() {
        return orderBonuses;
    }

    public List<OrderStoreGoodsModel> getItems() {
        return items;
    }

    public float getOrderResult() { return orderResult; }

    public String getId() {
        return id;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Only orderStatus can change after parsing, so the status can be replaced locally without
     * fetching the order again.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCreated() {
        return created;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public float getDeliveryAmount() {
        return deliveryAmount;
    }

    public float getOrderPay() { return orderPay; }
}
