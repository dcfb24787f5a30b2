/*
 * Order submission body: who orders, with which loyalty card and shop, the basket goods, bonus and
 * payment amounts, and delivery details down to coordinates, price info and entrance data. Gson
 * writes each field under its SerializedName, and those keys mix snake_case and camelCase, so each
 * must stay exactly as spelled for the server to match it. Instances are built once through the
 * constructor and expose read-only getters.
 */
package ru.sellezo.rublevsky.models.orders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.sellezo.rublevsky.models.basket.DeliveryPriceModel;
import ru.sellezo.rublevsky.models.basket.ShopingGoodModel;

public class OrderCreateReq {
    @SerializedName("document_id")
    private String documentId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("loyalty_card")
    private String loyaltyCard;
    @SerializedName("shop_id")
    private String shopId;
    @SerializedName("goods")
    private List<ShopingGoodModel> goods;
    @SerializedName("deliveryAddress")
    private String deliveryAddress;
    @SerializedName("delivery")
    private boolean delivery;
    @SerializedName("deliveryDate")
    private String deliveryDate;
    /**
     * Capitalized OrderDate, unlike the other keys; Gson matches keys case-sensitively.
     */
    @SerializedName("OrderDate")
    private String orderDate;
    /**
     * Bonuses are a whole int while the paid amount is a float, so a fractional bonus value cannot
     * be carried.
     */
    @SerializedName("bonus_amount")
    private int bonusAmount;
    /**
     * The key is amoun_paid, matching the field name; changing that spelling changes what the
     * server receives.
     */
    @SerializedName("amoun_paid")
    private float amounPaid;
    @SerializedName("comment")
    private String comment;
    @SerializedName("contact_client")
    private boolean contactClient;

    @SerializedName("delivery_lat")
    private String deliveryLat;
    @SerializedName("delivery_lon")
    private String deliveryLon;

    @SerializedName("delivery_info")
    private DeliveryPriceModel deliveryInfo;

    /**
     * The four entrance fields go out under delivery-prefixed keys but, unlike the rest, have no
     * getters, so they are only readable from the JSON output.
     */
    @SerializedName("deliveryPorch")
    private String porch;
    @SerializedName("deliveryFloor")
    private String floor;
    @SerializedName("deliveryFlat")
    private String flat;
    @SerializedName("deliveryCode")
    private String code;

    /**
     * Twenty positional arguments with long runs of adjacent Strings; a swapped pair such as
     * deliveryLat and deliveryLon, or porch and floor, compiles and is sent silently.
     */
    public OrderCreateReq(String documentId, String userId,String loyaltyCard,String shopId,List<ShopingGoodModel> goods,String deliveryAddress,boolean delivery, String deliveryDate, String orderDate, int bonusAmount, float amounPaid, String comment, boolean contactClient, String deliveryLat, String deliveryLon, DeliveryPriceModel deliveryInfo,String porch,String floor,String flat,String code) {
        this.documentId = documentId;
        this.userId = userId;
        this.loyaltyCard = loyaltyCard;
        this.shopId = shopId;
        this.goods = goods;
        this.deliveryAddress = deliveryAddress;
        this.delivery = delivery;
        this.deliveryDate = deliveryDate;
        this.orderDate = orderDate;
        this.bonusAmount = bonusAmount;
        this.amounPaid = amounPaid;
        this.comment = comment;
        this.contactClient = contactClient;
        this.deliveryLat = deliveryLat;
        this.deliveryLon = deliveryLon;
        this.deliveryInfo = deliveryInfo;
        this.porch = porch;
        this.floor = floor;
        this.flat = flat;
        this.code = code;
    }

    public List<ShopingGoodModel> getGoods() {
        return goods;
    }

    public String getLoyaltyCard() {
        return loyaltyCard;
    }

    public String getShopId() {
        return shopId;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public int getBonusAmount() {
        return bonusAmount;
    }

    public float getAmounPaid() {
        return amounPaid;
    }

    public String getComment() {
        return comment;
    }

    public boolean isContactClient() {
        return contactClient;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeliveryLat() {
        return deliveryLat;
    }

    public String getDeliveryLon() {
        return deliveryLon;
    }

    public DeliveryPriceModel getDeliveryInfo() {
        return deliveryInfo;
    }
}
