package ru.sellezo.rublevsky.models;

/**
 * One favourite of a user. Field names are the JSON keys.
 */
public class AddToFavorites {
    private String user_id;
    private float goods_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setGoods_id(float goods_id) {
        this.goods_id = goods_id;
    }
}
