/*
 * An Exception carrying a success flag, a message read from JSON "message", and optional strings.
 */
package ru.sellezo.rublevskyKotlin.data.model.result

import com.google.gson.annotations.SerializedName

data class ResultException(
    val success: Boolean,
    @SerializedName("message")
    val messageFromResult: String,
    val data: List<String>?
): Exception()
