/*
 * Response holding the user's saved goods ids from goods_list; the list is null if that key is
 * absent.
 */
package ru.sellezo.rublevsky.models.myList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyListRes {

    @SerializedName("goods_list")
    private List<String> guIdList;

    public MyListRes(List<String> guIdList) {
        this.guIdList = guIdList;
    }

    public List<String> getGuIdList() {
        return guIdList;
    }
}
