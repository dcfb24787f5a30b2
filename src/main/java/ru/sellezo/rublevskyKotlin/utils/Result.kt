package ru.sellezo.rublevskyKotlin.utils

import ru.sellezo.rublevskyKotlin.data.network.model.UnsuccessfulResponseException

/**
 * State of one request: Loading while it runs, then Success with its data or Error with what went
 * wrong. Errors of every kind arrive as UnsuccessfulResponseException, so screens can read the
 * server's errorMessage and the errorDescription (which holds the HTTP status) alike. Loading and
 * Error carry no data, so they fit a Result of any type.
 */
sealed class Result<out T> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: UnsuccessfulResponseException) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
