/*
 * Request body removing several goods at once; here goods_id is a JSON array, unlike the single
 * string used when adding.
 */
package ru.sellezo.rublevsky.models.myList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeleteMyListReq {

    @SerializedName("user_id")
    String userId;
    @SerializedName("goods_id")
    List<String> guIds;

    public DeleteMyListReq(String userId, List<String> guIds) {
        this.userId = userId;
        this.guIds = guIds;
    }
}
