/*
 * One order summary from the history list, which Gson builds through field reflection because no
 * constructor is declared.
 */
package ru.sellezo.rublevsky.models.orders;

import com.google.gson.annotations.SerializedName;

public class OrderHistoryRes {
    @SerializedName("created")
    private String created;
    @SerializedName("delivery")
    private boolean delivery;
    @SerializedName("delivery_address")
    private String deliveryAddress;
    /**
     * Money values are floats; a key missing from the JSON leaves them at 0 rather than null, so
     * zero cannot be told apart from absence.
     */
    @SerializedName("delivery_amount")
    private float deliveryAmount;
    @SerializedName("id")
    private String id;
    @SerializedName("order_amount")
    private float orderAmount;
    @SerializedName("order_pay")
    private float orderPay;
    @SerializedName("order_result")
    private float orderResult;
    @SerializedName("order_status")
    private String orderStatus;
    @SerializedName("store_order_id")
    private String storeOrderId;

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
     * orderStatus is the only field with a setter, so it can be overwritten locally without
     * parsing the response again.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCreated() {
        return created;
    }

    public float getOrderAmount() {
        return orderAmount;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public float getDeliveryAmount() {
        return deliveryAmount;
    }

    public float getOrderResult() { return orderResult; }

    public float getOrderPay() { return orderPay; }
}
