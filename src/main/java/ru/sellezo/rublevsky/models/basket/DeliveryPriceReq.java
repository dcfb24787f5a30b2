package ru.sellezo.rublevsky.models.basket;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the delivery slots and their prices to an address from a shop.
 */
public class DeliveryPriceReq {
    @SerializedName("shop_id")
    private String shopId;
    @SerializedName("address")
    private String address;
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    @SerializedName("user_id")
    private String userId;

    public DeliveryPriceReq(String shopId, String address, String lat, String lon, String userId) {
        this.shopId = shopId;
        this.address = address;
        this.lat = lat;
        this.lon = lon;
        this.userId = userId;
    }
}
