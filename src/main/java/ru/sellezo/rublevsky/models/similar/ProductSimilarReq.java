/*
 * Request body with one item id, named "item_id" in JSON.
 */
package ru.sellezo.rublevsky.models.similar;

import com.google.gson.annotations.SerializedName;

public class ProductSimilarReq {
    @SerializedName("item_id")
    String itemId;

    public ProductSimilarReq(String itemId) {
        this.itemId = itemId;
    }
}
