/*
 * A callback for a chosen order, plus an update hook that defaults to doing nothing.
 */
package ru.sellezo.rublevsky.ui.orders;

import ru.sellezo.rublevsky.models.orders.OrderHistoryRes;

public interface OrdersListener {

    void selectedOrder(OrderHistoryRes order);
    default void updateOrder(boolean isUpdate, String status) {}
}
