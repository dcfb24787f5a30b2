/*
 * Gson model for the data payload of a server reply, mapping JSON keys onto a code, text, error
 * list, trace, message, status and a total quantity.
 */
package ru.sellezo.rublevskyKotlin.data.network.model

import com.google.gson.annotations.SerializedName

data class ResponseData(
        @SerializedName("code")
        val code: Int,
        @SerializedName("text")
        val text: String?,
        @SerializedName("errors")
        val errors: List<String>?,
        @SerializedName("trace")
        val trace: String,
        @SerializedName("message")
        val message: String?,
        @SerializedName("status")
        val status: Int?,

        @SerializedName("TOTALQUANTITY")
        val totalQuantity: Int?
)
