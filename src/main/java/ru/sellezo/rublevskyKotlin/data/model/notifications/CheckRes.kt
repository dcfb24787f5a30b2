/*
 * Holds the single true or false result flag of a server reply.
 */
package ru.sellezo.rublevskyKotlin.data.model.notifications

data class CheckRes(
    val result: Boolean
)
