/*
 * Exception holding a failure message, a success flag that defaults to false, and an optional
 * error message and description. Their annotations map the error (or message) and
 * error_description keys.
 */
package ru.sellezo.rublevskyKotlin.data.network.model

import com.google.gson.annotations.SerializedName

class UnsuccessfulResponseException(message: String?, val success: Boolean = false,
                                    @SerializedName(value = "error", alternate = arrayOf("message"))
                                    val errorMessage: String? = null,
                                    @SerializedName(value = "error_description")
                                    var errorDescription: String? = null): Exception(message)
