/*
 * Declares suspending notification calls for listing a user's messages, checking or deleting one
 * notification by its id, and checking all of a user's notifications, each wrapped in Result.
 */
package ru.sellezo.rublevskyKotlin.repository.notification

import ru.sellezo.rublevsky.models.NotificationMessage
import ru.sellezo.rublevskyKotlin.data.model.notifications.CheckRes
import ru.sellezo.rublevskyKotlin.utils.Result

interface NotificationRepository {

    suspend fun getNotificationList(userId: String): Result<List<NotificationMessage>>

    suspend fun checkNotification(notiId: String): Result<CheckRes>
    suspend fun deleteNotification(notiId: String): Result<CheckRes>

    suspend fun checkAllNotification(userId: String): Result<CheckRes>
}
