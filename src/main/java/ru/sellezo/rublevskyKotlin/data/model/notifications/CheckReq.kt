package ru.sellezo.rublevskyKotlin.data.model.notifications

/**
 * Body naming one notification by its id, to mark it read or to delete it.
 */
data class CheckReq(
    val id: String
)
