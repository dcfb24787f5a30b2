/*
 * Room entity for the basket table that Gson also maps, keyed by product guid so the table holds
 * at most one row per guid. A line is built either from a Product plus a count, or from all six
 * column values. Room uses the six-value constructor because the Product-based one is marked
 * @Ignore.
 */
package ru.sellezo.rublevsky.models.basket;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.sellezo.rublevsky.models.Product;

@Entity(tableName = "BasketNewTable")
public class BasketProduct {
    @Expose
    @SerializedName("guid")
    @PrimaryKey
    @NonNull
    private String guid;

    @Expose
    @SerializedName("basket_count")
    private int basketCount = 0;

    @Expose
    @SerializedName("unit")
    private String unit;

    @Expose
    @SerializedName("sold")
    private boolean sold = false;

    @SerializedName("min_quantity")
    private float minQuantity;

    @SerializedName("step_quantity")
    private float stepQuantity;

    /**
     * Copies guid, unit, minQuantity and stepQuantity from the product, while sold keeps its
     * default of false.
     */
    @Ignore
    public BasketProduct(int basketCount, Product product) {
        this.guid = product.getGuid();
        this.basketCount = basketCount;
        this.unit = product.getUnit();
        this.minQuantity = product.getMinQuantity();
        this.stepQuantity = product.getStepQuantity();
    }

    public BasketProduct(String guid, int basketCount, String unit, boolean sold, float minQuantity, float stepQuantity) {
        this.guid = guid;
        this.basketCount = basketCount;
        this.unit = unit;
        this.sold = sold;
        this.minQuantity = minQuantity;
        this.stepQuantity = stepQuantity;
    }

    public String getGuid() {
        return guid;
    }

    public int getBasketCount() {
        return basketCount;
    }

    public void setBasketCount(int basketCount) {
        this.basketCount = basketCount;
    }

    public boolean isSold() {
        return sold;
    }

    public void setSold(boolean sold) {
        this.sold = sold;
    }

    public String getUnit() {
        return unit;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setMinQuantity(float minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setStepQuantity(float stepQuantity) {
        this.stepQuantity = stepQuantity;
    }

    public float getMinQuantity() {
        return minQuantity;
    }

    public float getStepQuantity() {
        return stepQuantity;
    }
}
