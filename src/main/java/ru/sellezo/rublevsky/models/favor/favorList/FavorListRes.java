/*
 * Favorites list response: product ids from goods_list, plus the numbers period_quantity and
 * goods_count and the string period_type.
 */
package ru.sellezo.rublevsky.models.favor.favorList;

import com.google.gson.annotations.SerializedName;

public class FavorListRes {
    @SerializedName("goods_list")
    private String[] products;
    /**
     * The Java names differ from the JSON keys: period holds period_quantity and type holds
     * period_type, so search by key when tracing server fields.
     */
    @SerializedName("period_quantity")
    private int period;
    @SerializedName("goods_count")
    private int goodsCount;
    @SerializedName("period_type")
    private String type;

    public FavorListRes(String[] products, int period, int goodsCount, String type) {
        this.products = products;
        this.period = period;
        this.goodsCount = goodsCount;
        this.type = type;
    }

    public String[] getProducts() {
        return products;
    }

    public int getPeriod() {
        return period;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public String getType() {
        return type;
    }
}
