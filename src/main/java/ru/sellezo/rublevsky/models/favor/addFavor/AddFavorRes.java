/*
 * Add-favorites response: either a bare result string, or an end date with per-item goods_list
 * entries.
 */
package ru.sellezo.rublevsky.models.favor.addFavor;

import com.google.gson.annotations.SerializedName;

public class AddFavorRes {
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("goods_list")
    private GoodsList[] goodsList;
    private String result;

    /**
     * Each constructor fills only its own fields and leaves the rest null; result has no
     * SerializedName, so Gson maps it by its field name.
     */
    public AddFavorRes(String result) {
        this.result = result;
    }

    public AddFavorRes(String endDate, GoodsList[] goodsList) {
        this.endDate = endDate;
        this.goodsList = goodsList;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getResult() {
        return result;
    }

    public GoodsList[] getGoodsList() {
        return goodsList;
    }
}
