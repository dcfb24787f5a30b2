/*
 * Declares a server's HTTP endpoints as a Retrofit interface whose suspend functions must be
 * called from a coroutine. Each request body is serialized from a model object. Each reply comes
 * back as a raw Gson JsonObject or JsonArray inside Retrofit's Response, so callers check the
 * status and map the JSON themselves. Some calls also need an Auth-Token header string supplied by
 * the caller.
 */
package ru.sellezo.rublevskyKotlin.data.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import ru.sellezo.rublevsky.models.User
import ru.sellezo.rublevsky.models.UserId
import ru.sellezo.rublevsky.models.UserUpdate
import ru.sellezo.rublevsky.models.address.CheckShopReq
import ru.sellezo.rublevsky.models.createCard.CreateCardReq
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardReq
import ru.sellezo.rublevsky.models.orderReceipt.OrderReceiptReq
import ru.sellezo.rublevsky.models.orders.OrderHistoryReq
import ru.sellezo.rublevsky.models.orders.OrderStoreReq
import ru.sellezo.rublevsky.models.orders.OrderUpdateReq
import ru.sellezo.rublevsky.models.reg.SendCodeReq
import ru.sellezo.rublevsky.models.user.UserDeleteReq
import ru.sellezo.rublevskyKotlin.data.model.notifications.CheckReq
import ru.sellezo.rublevskyKotlin.data.model.notifications.ClientIdReq

interface KotlinServerApi {
    /**
     * Every path starts with "/", so Retrofit resolves it against the host root and drops any path
     * segment in the base URL.
     */
    @POST("/checkShopDelivery")
    suspend fun checkShopDelivery(@Body body: CheckShopReq): Response<JsonObject>

    @POST("/checkUser")
    suspend fun checkUser(@Body user: User): Response<JsonObject>

    @POST("/addUserCard")
    suspend fun createCard(@Body body: CreateCardReq): Response<JsonObject>

    /**
     * This call and the other notification and profile calls also send the caller's token in the
     * Auth-Token header. The remaining calls send no such header.
     */
    @POST("/deleteNotifications")
    suspend fun deleteNotifications(
        @Body id: CheckReq,
        @Header("Auth-Token") token: String
    ): Response<JsonObject>

    @POST("/deleteUser")
    suspend fun deleteUser(
        @Body body: UserDeleteReq
    ): Response<JsonObject>

    @GET("/aboutInfo")
    suspend fun getInfo(): Response<JsonObject>

    /**
     * The reply is a JSON array rather than an object, as it also is for the order status and
     * order history calls.
     */
    @POST("/getNotifications")
    suspend fun getNotificationsList(
        @Body userId: ClientIdReq,
        @Header("Auth-Token") token: String
    ): Response<JsonArray>

    @POST("/getOrderReceipt")
    suspend fun getOrderReceipt(@Body body: OrderReceiptReq): Response<JsonObject>

    @GET("/getOrderStatuses")
    suspend fun getOrderStatuses(): Response<JsonArray>

    @POST("/getOrdersHistory")
    suspend fun getOrdersHistory(@Body body: OrderHistoryReq): Response<JsonArray>

    @POST("/getProfile")
    suspend fun getProfile(
        @Body user: User,
        @Header("Auth-Token") token: String
    ): Response<JsonObject>

    @GET("/getStoresList")
    suspend fun getStoreList(): Response<JsonObject>

    @POST("/getStoreOrder")
    suspend fun getStoreOrder(@Body body: OrderStoreReq): Response<JsonObject>

    @POST("/getUserCard")
    suspend fun getUserCard(@Body body: GetUserCardReq): Response<JsonObject>

    /**
     * This call posts to the same path as updateNotifications, but its body is a UserId instead of
     * a CheckReq. The two calls differ only in their body type.
     */
    @POST("/updateNotifications")
    suspend fun readAllNotifications(
        @Body userId: UserId,
        @Header("Auth-Token") token: String
    ): Response<JsonObject>

    @POST("/authSendCode")
    suspend fun sendCode(@Body body: SendCodeReq): Response<JsonObject>

    @POST("/updateNotifications")
    suspend fun updateNotifications(
        @Body id: CheckReq,
        @Header("Auth-Token") token: String
    ): Response<JsonObject>

    /**
     * The UserUpdate body is sent with the caller's token in the Auth-Token header.
     */
    @POST("/updateProfile")
    suspend fun updateProfile(
        @Body userUpdate: UserUpdate,
        @Header("Auth-Token") token: String
    ): Response<JsonObject>

    @POST("/updateStoreOrder")
    suspend fun updateStoreOrder(@Body body: OrderUpdateReq): Response<JsonObject>
}
