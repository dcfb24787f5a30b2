/*
 * Request body naming a user, a loyalty card and the goods to add as favorites, which Gson writes
 * under the user_id, card_id and goods keys.
 */
package ru.sellezo.rublevsky.models.favor.addFavor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddFavorReq {
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("card_id")
    private final String cardId;
    @SerializedName("goods")
    private List<Favor> goods;

    public AddFavorReq(String userId, String cardId, List<Favor> goods) {
        this.userId = userId;
        this.cardId = cardId;
        this.goods = goods;
    }
}
