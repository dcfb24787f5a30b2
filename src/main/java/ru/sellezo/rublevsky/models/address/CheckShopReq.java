package ru.sellezo.rublevsky.models.address;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks which of the given stores delivers to a point. Coordinates go as text, as the caller has
 * them.
 */
public class CheckShopReq {
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    @SerializedName("store_ids")
    private List<String> storeIds;

    public CheckShopReq(String lat, String lon, List<String> storeIds) {
        this.lat = lat;
        this.lon = lon;
        this.storeIds = storeIds;
    }
}
