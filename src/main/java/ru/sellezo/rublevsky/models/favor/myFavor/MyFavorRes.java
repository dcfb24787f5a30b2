/*
 * Current favorites response; the end date is reformatted for display, and success is worked out
 * from the product list.
 */
package ru.sellezo.rublevsky.models.favor.myFavor;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class MyFavorRes {
    @SerializedName("goods_list")
    private String[] products;
    @SerializedName("end_date")
    private String endDate;
    private boolean result;

    public MyFavorRes(String[] products, String endDate) {
        this.products = products;
        this.endDate = endDate;
        result = true;
    }

    public MyFavorRes(boolean result) {
        this.result = result;
    }

    public String[] getProducts() {
        return products;
    }

    /**
     * Turns a yyyy-MM-dd'T'HH:mm:ss timestamp into day, full month name and year in the default
     * locale; null or unparsable input is logged and returned unchanged.
     */
    public String getEndDate() {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(Objects.requireNonNull(endDate));
            return new SimpleDateFormat("dd MMMM yyyy").format(Objects.requireNonNull(date));
        } catch (Exception e) {
            Log.e("Date parsing error", e.toString());
            return endDate;
        }
    }

    /**
     * Reads products rather than the stored result field, so MyFavorRes(true) built without
     * products still returns false.
     */
    public boolean isResult() {
        return products != null && products.length > 0;
    }
}
