/*
 * Gives a list of OrderHistoryRes entries its own concrete class type.
 */
package ru.sellezo.rublevskyKotlin.data.model.order

import ru.sellezo.rublevsky.models.orders.OrderHistoryRes

class OrdersHistoryRes : ArrayList<OrderHistoryRes>()
