/*
 * Gives a list of OrderStatusModel entries its own concrete class type.
 */
package ru.sellezo.rublevskyKotlin.data.model.order.status

import ru.sellezo.rublevsky.models.orders.OrderStatusModel

class OrderStatusRes : ArrayList<OrderStatusModel>()
