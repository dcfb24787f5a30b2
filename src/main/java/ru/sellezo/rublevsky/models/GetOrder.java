/*
 * Order as read back for display: order and user ids, delivery address, state code, creation and
 * update times, shipping cost, a payment id and the list of goods. With Gson's default naming, the
 * snake_case field names act as JSON keys. Only getStateControl does any work, turning the raw
 * state code into a label from the fragment's string resources.
 */
package ru.sellezo.rublevsky.models;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.sellezo.rublevsky.R;

public class GetOrder {
    private String id;
    private String user_id;
    private MakeOrderAddress address;
    private String state;
    private long date_create;
    private long date_update;
    private double shipping_cost;
    private String sber_id;
    private List<Goods> goods;

    public String getSber_id() {
        return sber_id;
    }

    public void setSber_id(String sber_id) {
        this.sber_id = sber_id;
    }

    public MakeOrderAddress getAddress() {
        return address;
    }

    public void setAddress(MakeOrderAddress address) {
        this.address = address;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }



    public long getDate_create() {
        return date_create;
    }

    public void setDate_create(long date_create) {
        this.date_create = date_create;
    }

    public double getShipping_cost() {
        return shipping_cost;
    }

    public void setShipping_cost(double shipping_cost) {
        this.shipping_cost = shipping_cost;
    }

    public long getDate_update() {
        return date_update;
    }

    public void setDate_update(long date_update) {
        this.date_update = date_update;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Each known code maps to a fixed index in R.array.order_state: cancelled 0, new 1, paid 2,
     * gathering 3, sent 4. The array must therefore keep at least five entries in that order; for
     * example "paid" returns the third entry. Any other code falls through and is returned
     * unchanged, and a null state returns null. The fragment must be attached, because
     * getResources needs its context. The array is loaded again on every call.
     */
    public String getStateControl(Fragment fragment) {
        if (state != null) {
            switch (state) {
                case "cancelled":
                    return fragment.getResources().getStringArray(R.array.order_state)[0];
                case "new":
                    return fragment.getResources().getStringArray(R.array.order_state)[1];
                case "paid":
                    return fragment.getResources().getStringArray(R.array.order_state)[2];
                case "gathering":
                    return fragment.getResources().getStringArray(R.array.order_state)[3];
                case "sent":
                    return fragment.getResources().getStringArray(R.array.order_state)[4];
            }

        }
        return state;
    }

}
