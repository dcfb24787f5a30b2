/*
 * Gson model for a server reply: a success flag plus a replaceable ResponseData payload.
 */
package ru.sellezo.rublevskyKotlin.data.network.model

import com.google.gson.annotations.SerializedName

data class ServerResponse(
        @SerializedName("success")
        val success: Boolean,

        @SerializedName("data")
        var data: ResponseData
)
