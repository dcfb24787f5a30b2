package ru.sellezo.rublevskyKotlin.data.model.notifications

/**
 * Body naming the user whose notifications are asked for.
 */
data class ClientIdReq(
    val id: String
)
