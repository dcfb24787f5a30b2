package ru.sellezo.rublevsky.models.similar;

import com.google.gson.annotations.SerializedName;

/**
 * One similar product, given by its guid.
 */
public class ProductSimilarRes {
    @SerializedName("id")
    String id;

    public String getId() {
        return id;
    }
}
