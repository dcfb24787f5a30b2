/*
 * Response wrapper holding the list of stores found under the JSON key "stores_list".
 */
package ru.sellezo.rublevsky.models.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopsRes {

    @SerializedName("stores_list")
    private final List<Shop> list;

    public ShopsRes(List<Shop> list) {
        this.list = list;
    }

    public List<Shop> getList() {
        return list;
    }
}
