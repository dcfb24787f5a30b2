/*
 * Request body fetching a user's own list for one shop; the constructor takes shopId before
 * userId.
 */
package ru.sellezo.rublevsky.models.myList;

import com.google.gson.annotations.SerializedName;

public class GetMyListReq {

    @SerializedName("shop_id")
    private String shopId;
    @SerializedName("user_id")
    private String userId;

    public GetMyListReq(String shopId, String userId) {
        this.shopId = shopId;
        this.userId = userId;
    }

}
