/*
 * One goods_list entry of an add-favorites response, pairing an idfavoritepiece id with its own
 * end_date, separate from the end_date at the top level of the response.
 */
package ru.sellezo.rublevsky.models.favor.addFavor;

import com.google.gson.annotations.SerializedName;

public class GoodsList {
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("idfavoritepiece")
    private String idFavor;

    public GoodsList(String endDate, String idFavor) {
        this.endDate = endDate;
        this.idFavor = idFavor;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIdFavor() {
        return idFavor;
    }
}
