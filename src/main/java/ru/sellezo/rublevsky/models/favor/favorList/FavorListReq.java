/*
 * Request body asking for the favorites list of one user in one shop, sent as user_id and shop_id.
 */
package ru.sellezo.rublevsky.models.favor.favorList;

import com.google.gson.annotations.SerializedName;

public class FavorListReq {
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("shop_id")
    private final String shopId;

    public FavorListReq(String userId, String shopId) {
        this.userId = userId;
        this.shopId = shopId;
    }
}
