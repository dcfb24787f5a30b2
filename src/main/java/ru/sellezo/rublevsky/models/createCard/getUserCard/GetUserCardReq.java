package ru.sellezo.rublevsky.models.createCard.getUserCard;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a user's card and its bonus balance.
 */
public class GetUserCardReq {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("card_id")
    private String cardId;

    public GetUserCardReq(String userId, String cardId) {
        this.userId = userId;
        this.cardId = cardId;
    }
}
