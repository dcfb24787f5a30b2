/*
 * Request body setting a new status on one store order, sending store_order_id and order_status;
 * only the status has a getter.
 */
package ru.sellezo.rublevsky.models.orders;

import com.google.gson.annotations.SerializedName;

public class OrderUpdateReq {
    @SerializedName("store_order_id")
    private String storeOrderId;
    @SerializedName("order_status")
    private String orderStatus;

    public OrderUpdateReq(String storeOrderId, String orderStatus) {
        this.storeOrderId = storeOrderId;
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }
}
