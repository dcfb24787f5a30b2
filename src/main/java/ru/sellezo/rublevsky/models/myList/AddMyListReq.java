/*
 * Request body adding one goods id, sent under goods_id, to a user's own list.
 */
package ru.sellezo.rublevsky.models.myList;

import com.google.gson.annotations.SerializedName;

public class AddMyListReq {

    @SerializedName("user_id")
    String userId;
    @SerializedName("goods_id")
    String guId;

    public AddMyListReq(String userId, String guId) {
        this.userId = userId;
        this.guId = guId;
    }
}
