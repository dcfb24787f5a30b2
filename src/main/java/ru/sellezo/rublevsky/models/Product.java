/*
 * Catalogue product that is both parsed from JSON through Gson annotations and stored as a row of
 * the Room table BasketTable, keyed by guid. Prices, quantities and the numeric id are floats. The
 * images list is stored through StringConverter, and @Embedded flattens the complect object's
 * fields into the same table. basketCount and checked carry defaults and are ordinary fields,
 * while inBasket and isList are transient. compareTo ranks products only by their bestseller
 * value.
 */
package ru.sellezo.rublevsky.models;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.sellezo.rublevsky.db.converters.StringConverter;

@Entity(tableName = "BasketTable")
public class Product implements Comparable<Product>{
    /**
     * The numeric id is only data here; Room identifies rows by guid instead.
     */
    @Expose
    @SerializedName("id")
    private float id;
    @SerializedName("discount_price")
    private float discountPrice;
    @Expose
    @SerializedName("guid")
    @PrimaryKey
    @NonNull
    private String guid;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("descr")
    private String description;
    @Expose
    @SerializedName("price")
    private float price;
    @Expose
    @SerializedName("old_price")
    private float oldPrice;
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("weight")
    private float weight;
    @Expose
    @SerializedName("sort_order")
    private float sortOrder;
    @Expose
    @SerializedName("package")
    private String packageStr;
    @Expose
    @SerializedName("purpose")
    private String purpose;
    @Expose
    @SerializedName("age_limit")
    private String ageLimit;
    @Expose
    @SerializedName("effect")
    private String effect;
    @Expose
    @SerializedName("deep")
    private String deep;
    @Expose
    @SerializedName("height")
    private String height;
    @Expose
    @SerializedName("complect")
    @Embedded
    private Complect complect;
    @Expose
    @SerializedName("brand_country")
    private String brandCountry;
    @Expose
    @SerializedName("made_in_country")
    private String madeInCountry;
    @Expose
    @SerializedName("bestseller")
    private int bestseller;
    /**
     * A list cannot be a SQLite column directly, so StringConverter converts it for storage and
     * back on reading.
     */
    @Expose
    @SerializedName("images")
    @TypeConverters(StringConverter.class)
    private List<String> images;
    @Expose
    @SerializedName("stock_count")
    private float stockCount;
    @Expose
    @SerializedName("article")
    private int article;

    @Expose
    @SerializedName("unit")
    private String unit;

    @Expose
    @SerializedName("special")
    private float special;

    @Expose
    @SerializedName("exp_date")
    private String exp_date;

    @Expose
    @SerializedName("contents")
    private String contents;

    @SerializedName("min_quantity")
    private float minQuantity;
    @SerializedName("step_quantity")
    private float stepQuantity;

    /**
     * Starts at 0 and only changes through setBasketCount. It is not transient, so it is a normal
     * field for both Gson and Room, like checked below.
     */
    private int basketCount=0;
    private boolean checked=false;
    /**
     * transient, so Gson leaves it out under its default settings; the same holds for isList.
     */
    private transient boolean inBasket=false;

    private transient boolean isList;

    public boolean isList() {
        return isList;
    }

    public void setList(boolean list) {
        isList = list;
    }

    /**
     * Compares only bestseller values, ascending. For example, 1 against 0 returns 1, so a plain
     * sort puts higher bestseller values last and a reversed sort puts them first. Equal values
     * return 0 regardless of name, guid or price.
     */
    @Override
    public int compareTo(Product search) {
        if (this.bestseller>search.bestseller) {
            return 1;
        }
        if (this.bestseller<search.bestseller) {
            return -1;
        }
        return 0;
    }

    public float getId() {
        return id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setId(float id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(float oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public float getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(float sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getAgeLimit() {
        return ageLimit;
    }

    public void setAgeLimit(String ageLimit) {
        this.ageLimit = ageLimit;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getDeep() {
        return deep;
    }

    public void setDeep(String deep) {
        this.deep = deep;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public Complect getComplect() {
        return complect;
    }

    public void setComplect(Complect complect) {
        this.complect = complect;
    }

    public String getBrandCountry() {
        return brandCountry;
    }

    public void setBrandCountry(String brandCountry) {
        this.brandCountry = brandCountry;
    }

    public String getMadeInCountry() {
        return madeInCountry;
    }

    public void setMadeInCountry(String madeInCountry) {
        this.madeInCountry = madeInCountry;
    }

    public int getBestseller() {
        return bestseller;
    }

    public void setBestseller(int bestseller) {
        this.bestseller = bestseller;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getBasketCount() {
        return basketCount;
    }

    public void setBasketCount(int basketCount) {
        this.basketCount = basketCount;
    }

    public float getSpecial() {
        return special;
    }

    public void setSpecial(float special) {
        this.special = special;
    }

    public String getExp_date() {
        return exp_date;
    }

    public void setExp_date(String exp_date) {
        this.exp_date = exp_date;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getArticle() {
        return article;
    }

    public void setArticle(int article) {
        this.article = article;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isInBasket() {
        return inBasket;
    }

    public void setInBasket(boolean inBasket) {
        this.inBasket = inBasket;
    }

    public float getStockCount() {
        return stockCount;
    }

    public void setStockCount(float stockCount) {
        this.stockCount = stockCount;
    }

    public float getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(float discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * minQuantity and stepQuantity are stored exactly as given; nothing here checks that the
     * basket count respects them.
     */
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
