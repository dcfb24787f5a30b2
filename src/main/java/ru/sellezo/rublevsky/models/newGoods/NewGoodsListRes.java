/*
 * Response carrying new goods as full ClientGood objects parsed from goods_list, rather than the
 * bare id strings the other list responses use.
 */
package ru.sellezo.rublevsky.models.newGoods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.sellezo.rublevsky.models.ClientGood;

public class NewGoodsListRes {

    @SerializedName("goods_list")
    private List<ClientGood> guIdList;

    public NewGoodsListRes(List<ClientGood> guIdList) {
        this.guIdList = guIdList;
    }

    public List<ClientGood> getGuIdList() {
        return guIdList;
    }
}
