package ru.sellezo.rublevsky.models.shop;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for all goods of one store.
 */
public class GetGoodsReq {
    @SerializedName("store_id")
    private String storeId;

    public GetGoodsReq(String storeId) {
        this.storeId = storeId;
    }
}
