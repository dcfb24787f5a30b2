/*
 * Request body for the user's current favorites, naming user, shop and loyalty card through the
 * user_id, shop_id and card_id keys; all three fields are final.
 */
package ru.sellezo.rublevsky.models.favor.myFavor;

import com.google.gson.annotations.SerializedName;

public class MyFavorReq {

        @SerializedName("user_id")
        private final String userId;
        @SerializedName("shop_id")
        private final String shopId;
        @SerializedName("card_id")
        private final String cardId;

        public MyFavorReq(String userId, String shopId, String cardId) {
                this.userId = userId;
                this.shopId = shopId;
                this.cardId = cardId;
        }
}
