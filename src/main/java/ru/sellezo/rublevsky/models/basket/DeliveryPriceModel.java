/*
 * Gson-filled reply for a delivery quote: an id, start and end values kept as raw strings, a float
 * price and an error string. The class has only getters and no constructor, so its values come
 * from deserialisation alone.
 */
package ru.sellezo.rublevsky.models.basket;

import com.google.gson.annotations.SerializedName;

public class DeliveryPriceModel {
    @SerializedName("delivery_id")
    private String deliveryId;

    @SerializedName("delivery_end")
    private String deliveryEnd;

    @SerializedName("delivery_start")
    private String deliveryStart;

    @SerializedName("delivery_price")
    private float deliveryPrice;

    @SerializedName("error")
    private String error;

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getDeliveryEnd() {
        return deliveryEnd;
    }

    public String getDeliveryStart() {
        return deliveryStart;
    }

    public float getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getError() {
        return error;
    }
}
