/*
 * Declares suspend calls that read order statuses, history, store orders and receipts or change an
 * order's status, each returning a Result.
 */
package ru.sellezo.rublevskyKotlin.repository.orders

import ru.sellezo.rublevsky.models.orderReceipt.OrderReceiptRes
import ru.sellezo.rublevsky.models.orders.OrderHistoryRes
import ru.sellezo.rublevsky.models.orders.OrderStatusModel
import ru.sellezo.rublevsky.models.orders.OrderStoreRes
import ru.sellezo.rublevsky.models.reg.CheckCodeRes
import ru.sellezo.rublevskyKotlin.utils.Result

interface OrdersRepository {

    /**
     * Unlike the no-argument overload below, this one returns order history entries for the given
     * card and user.
     */
    suspend fun getStatuses(cardId: String, userId: String): Result<List<OrderHistoryRes>>
    suspend fun getStatuses(): Result<List<OrderStatusModel>>
    suspend fun getOrder(orderId: String): Result<OrderStoreRes>
    suspend fun updateStoreOrder(storeOrderId: String, orderStatus: String): Result<CheckCodeRes>
    suspend fun getOrderReceipt(storeOrderId: String): Result<OrderReceiptRes>

}
