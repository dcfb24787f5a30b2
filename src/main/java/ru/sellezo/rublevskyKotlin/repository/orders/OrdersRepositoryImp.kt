/*
 * Implements the order repository by running each server API call through a network helper that
 * parses the reply into a given class. Every method builds a request from its string arguments and
 * passes the helper a lambda that makes the call. It then rebuilds the helper's Error, Loading or
 * Success as a new Result of the method's own declared type.
 */
package ru.sellezo.rublevskyKotlin.repository.orders

import javax.inject.Inject
import javax.inject.Singleton

import ru.sellezo.rublevsky.models.orderReceipt.OrderReceiptReq
import ru.sellezo.rublevsky.models.orderReceipt.OrderReceiptRes
import ru.sellezo.rublevsky.models.orders.OrderHistoryReq
import ru.sellezo.rublevsky.models.orders.OrderHistoryRes
import ru.sellezo.rublevsky.models.orders.OrderStatusModel
import ru.sellezo.rublevsky.models.orders.OrderStoreReq
import ru.sellezo.rublevsky.models.orders.OrderStoreRes
import ru.sellezo.rublevsky.models.orders.OrderUpdateReq
import ru.sellezo.rublevsky.models.reg.CheckCodeRes
import ru.sellezo.rublevskyKotlin.data.model.order.OrdersHistoryRes
import ru.sellezo.rublevskyKotlin.data.model.order.status.OrderStatusRes
import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils
import ru.sellezo.rublevskyKotlin.utils.Result

/**
 * One shared instance is injected everywhere, which works because the class keeps no mutable state
 * beyond its two injected collaborators.
 */
@Singleton
class OrdersRepositoryImp @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val apiService: KotlinServerApi
) : OrdersRepository {
    override suspend fun getStatuses(): Result<List<OrderStatusModel>> {
        // getResponseAsArray is given the element class, and its Success data is returned as this
        // method's list.
        return when (
            val result = networkUtils.getResponseAsArray(
                OrderStatusRes::class.java,
            ) { apiService.getOrderStatuses() }
        ) {
            is Result.Error -> Result.Error(result.exception)
            // Loading is an object case, so it is matched without `is` and passed through
            // unchanged, while Error keeps only its exception.
            Result.Loading -> Result.Loading
            is Result.Success -> Result.Success(result.data)
        }
    }

    override suspend fun getStatuses(cardId: String, userId: String): Result<List<OrderHistoryRes>> {
        // The history request uses a fixed false as its third argument, so only the card and user
        // ids come from the caller.
        return when (
            val result = networkUtils.getResponseAsArray(
                OrdersHistoryRes::class.java,
            ) { apiService.getOrdersHistory(OrderHistoryReq(cardId, userId, false)) }
        ) {
            is Result.Error -> Result.Error(result.exception)
            Result.Loading -> Result.Loading
            is Result.Success -> {
                Result.Success(result.data)
            }
        }
    }

    override suspend fun getOrder(orderId: String): Result<OrderStoreRes> {
        // Here getResponse is given the class of a single response object, which matches this
        // method's non-list return type.
        return when (
            val result = networkUtils.getResponse(
                OrderStoreRes::class.java,
            ) { apiService.getStoreOrder(OrderStoreReq(orderId)) }
        ) {
            is Result.Error -> Result.Error(result.exception)
            Result.Loading -> Result.Loading
            is Result.Success -> {
                Result.Success(result.data)
            }
        }
    }

    override suspend fun updateStoreOrder(storeOrderId: String, orderStatus: String): Result<CheckCodeRes> {
        // The status string goes to the server unchanged, together with the store order id, and
        // the reply is parsed as a CheckCodeRes.
        return when (
            val result = networkUtils.getResponse(
                CheckCodeRes::class.java,
            ) { apiService.updateStoreOrder(OrderUpdateReq(storeOrderId, orderStatus)) }
        ) {
            is Result.Error -> Result.Error(result.exception)
            Result.Loading -> Result.Loading
            is Result.Success -> {
                Result.Success(result.data)
            }
        }
    }

    override suspend fun getOrderReceipt(storeOrderId: String): Result<OrderReceiptRes> {
        // This uses the same Error, Loading and Success mapping as the other methods, and the
        // receipt is requested by store order id alone.
        return when (
            val result = networkUtils.getResponse(
                OrderReceiptRes::class.java
            ) {
                apiService.getOrderReceipt(OrderReceiptReq(storeOrderId))
            }
            ) {
            is Result.Error -> Result.Error(result.exception)
            Result.Loading -> Result.Loading
            is Result.Success -> {
                Result.Success(result.data)
            }
        }
    }
}
