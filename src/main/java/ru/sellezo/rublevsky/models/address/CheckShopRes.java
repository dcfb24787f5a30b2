/*
 * Holds a reply that pairs a store identifier with a delivery flag, read by Gson. The JSON key
 * "store_id" fills shopId, so renaming the field leaves the wire name unchanged.
 */
package ru.sellezo.rublevsky.models.address;

import com.google.gson.annotations.SerializedName;

public class CheckShopRes {
    @SerializedName("store_id")
    private String shopId;

    @SerializedName("delivery")
    private boolean delivery;

    public CheckShopRes(String shopId, boolean delivery) {
        this.shopId = shopId;
        this.delivery = delivery;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public void setDelivery(boolean delivery) {
        this.delivery = delivery;
    }
}
