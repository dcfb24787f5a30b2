/*
 * Each method hands one KotlinServerApi call to a NetworkUtils helper, along with the class to
 * read the reply as, and then rebuilds the helper's Result as this repository's Result. An Error
 * carries on only its exception, Loading passes through, and Success forwards the data. Ids travel
 * in request bodies: ClientIdReq for the list, CheckReq for a single notification, and UserId for
 * marking all as read.
 */
package ru.sellezo.rublevskyKotlin.repository.notification

import javax.inject.Inject
import javax.inject.Singleton

import ru.sellezo.rublevsky.models.NotificationMessage
import ru.sellezo.rublevsky.models.UserId
import ru.sellezo.rublevsky.util.AppConfig
import ru.sellezo.rublevskyKotlin.data.model.notifications.CheckReq
import ru.sellezo.rublevskyKotlin.data.model.notifications.CheckRes
import ru.sellezo.rublevskyKotlin.data.model.notifications.ClientIdReq
import ru.sellezo.rublevskyKotlin.data.model.notifications.NotificationListRes
import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils
import ru.sellezo.rublevskyKotlin.utils.Result

/**
 * The user's notification inbox on the server. Every call sends AppConfig.TOKEN.
 */
@Singleton
class NotificationRepositoryImp @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val apiService: KotlinServerApi
) : NotificationRepository {

    override suspend fun getNotificationList(userId: String): Result<List<NotificationMessage>> {
        // The reply is a JSON array, read as the named list class NotificationListRes.
        return when (val result = networkUtils.getResponseAsArray(NotificationListRes::class.java) {
            // The call is passed to the helper as a lambda, so the helper, not this method,
            // decides when the request runs.
            apiService.getNotificationsList(ClientIdReq(userId), AppConfig.TOKEN)
        }) {
            is Result.Error -> Result.Error(result.exception)
            // Loading is an object, so it is matched by equality rather than with is.
            Result.Loading -> Result.Loading
            is Result.Success -> Result.Success(result.data)
        }
    }

    /**
     * Marks one notification, by its id, through updateNotifications; the reply is read as a
     * single CheckRes, not as an array.
     */
    override suspend fun checkNotification(notiId: String): Result<CheckRes> {
        return when (val result = networkUtils.getResponse(CheckRes::class.java) {
            apiService.updateNotifications(CheckReq(notiId), AppConfig.TOKEN)
        }) {
            is Result.Error -> Result.Error(result.exception)
            Result.Loading -> Result.Loading
            is Result.Success -> Result.Success(result.data)
        }
    }

    /**
     * Same shape as checkNotification, but it calls deleteNotifications with the same CheckReq
     * body.
     */
    override suspend fun deleteNotification(notiId: String): Result<CheckRes> {
        return when (val result = networkUtils.getResponse(CheckRes::class.java) {
            apiService.deleteNotifications(CheckReq(notiId), AppConfig.TOKEN)
        }) {
            is Result.Error -> Result.Error(result.exception)
            Result.Loading -> Result.Loading
            is Result.Success -> Result.Success(result.data)
        }
    }

    /**
     * Takes a user id, not a notification id, and wraps it in UserId rather than ClientIdReq.
     */
    override suspend fun checkAllNotification(userId: String): Result<CheckRes> {
        return when (val result = networkUtils.getResponse(CheckRes::class.java) {
            apiService.readAllNotifications(UserId(userId), AppConfig.TOKEN)
        }) {
            is Result.Error -> Result.Error(result.exception)
            Result.Loading -> Result.Loading
            is Result.Success -> Result.Success(result.data)
        }
    }
}
