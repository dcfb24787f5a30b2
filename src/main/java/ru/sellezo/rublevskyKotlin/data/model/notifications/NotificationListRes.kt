/*
 * Gives a list of NotificationMessage items its own concrete class type.
 */
package ru.sellezo.rublevskyKotlin.data.model.notifications

import ru.sellezo.rublevsky.models.NotificationMessage

class NotificationListRes : ArrayList<NotificationMessage>()
