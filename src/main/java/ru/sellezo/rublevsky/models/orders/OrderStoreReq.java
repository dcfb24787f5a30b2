/*
 * Request body naming one store order through the store_order_id key, with a getter that returns
 * the same id.
 */
package ru.sellezo.rublevsky.models.orders;

import com.google.gson.annotations.SerializedName;

public class OrderStoreReq {
    @SerializedName("store_order_id")
    private String storeOrderId;

    public OrderStoreReq(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }
}
