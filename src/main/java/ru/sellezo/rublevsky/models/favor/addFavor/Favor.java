/*
 * Wraps one favorite id, which Gson writes to JSON under the idfavoritepiece key when it is sent
 * in a request.
 */
package ru.sellezo.rublevsky.models.favor.addFavor;

import com.google.gson.annotations.SerializedName;

public class Favor {
    @SerializedName("idfavoritepiece")
    private String idFavor;

    public Favor(String idFavor) {
        this.idFavor = idFavor;
    }

    public String getIdFavor() {
        return idFavor;
    }
}
