/*
 * Request body asking for the receipt of one store order, keyed by store_order_id.
 */
package ru.sellezo.rublevsky.models.orderReceipt;

import com.google.gson.annotations.SerializedName;

public class OrderReceiptReq {

    @SerializedName("store_order_id")
    String storeOrderId;

    public OrderReceiptReq(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }
}
