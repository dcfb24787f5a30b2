/*
 * Request body that describes a cart to be priced: the user, loyalty card, shop, a document id,
 * the list of goods and whether delivery is wanted. Each field goes out under its snake_case JSON
 * key.
 */
package ru.sellezo.rublevsky.models.basket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopingCartInfoReq {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("loyalty_card")
    private String loyaltyCard;

    @SerializedName("shop_id")
    private String shopId;

    /**
     * The list reference is stored as given, so later changes to the caller's list show up in this
     * request.
     */
    @SerializedName("goods")
    private List<ShopingGoodModel> goods;

    @SerializedName("document_id")
    private String documentId;

    @SerializedName("delivery")
    private boolean delivery;

    /**
     * Parameter order differs from field order: documentId comes fourth and goods fifth, so
     * positional callers must pass the id before the list.
     */
    public ShopingCartInfoReq(String userId, String loyaltyCard, String shopId, String documentId, List<ShopingGoodModel> goods, boolean delivery) {
        this.userId = userId;
        this.loyaltyCard = loyaltyCard;
        this.shopId = shopId;
        this.goods = goods;
        this.documentId = documentId;
        this.delivery = delivery;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public List<ShopingGoodModel> getGoods() {
        return goods;
    }

    public void setGoods(List<ShopingGoodModel> goods) {
        this.goods = goods;
    }

    public String getLoyaltyCard() {
        return loyaltyCard;
    }

    public void setLoyaltyCard(String loyaltyCard) {
        this.loyaltyCard = loyaltyCard;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public void setDelivery(boolean delivery) {
        this.delivery = delivery;
    }
}
