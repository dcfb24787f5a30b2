package ru.sellezo.rublevskyKotlin.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import retrofit2.Response

import ru.sellezo.rublevskyKotlin.data.network.model.ResponseData
import ru.sellezo.rublevskyKotlin.data.network.model.ServerResponse
import ru.sellezo.rublevskyKotlin.data.network.model.ServerResponseTypeAdapter
import ru.sellezo.rublevskyKotlin.data.network.model.UnsuccessfulResponseException

/**
 * Runs one KotlinServerApi call and turns its reply into a Result: a successful body is read as
 * [mClass]; an error status becomes UnsuccessfulResponseException with the status in
 * errorDescription (e.g. "403 Forbidden") and the server's message in errorMessage; a thrown
 * exception (no connection, timeout, cancellation) becomes one with its message, and is kept as
 * the cause.
 */
class NetworkUtils {
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(ServerResponse::class.java, ServerResponseTypeAdapter())
        .create()

    /**
     * For calls whose reply is a JSON object.
     */
    suspend fun <T : Any> getResponse(mClass: Class<T>, call: suspend () -> Response<JsonObject>): Result<T> =
        read(mClass, call)

    /**
     * For calls whose reply is a JSON array; [mClass] is then a list type such as OrderStatusRes.
     */
    suspend fun <T : Any> getResponseAsArray(mClass: Class<T>, call: suspend () -> Response<JsonArray>): Result<T> =
        read(mClass, call)

    private suspend fun <T : Any, J : JsonElement> read(mClass: Class<T>, call: suspend () -> Response<J>): Result<T> {
        return try {
            val response = call()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.Success(gson.fromJson(body, mClass))
            } else {
                val status = "${response.code()} ${response.message()}".trim()
                Result.Error(
                    UnsuccessfulResponseException(
                        status,
                        errorMessage = errorMessage(response.errorBody()?.string()),
                        errorDescription = status
                    )
                )
            }
        } catch (e: Exception) {
            Result.Error(UnsuccessfulResponseException(e.message).apply { initCause(e) })
        }
    }

    /**
     * The message of an error body: {"success": false, "data": ...} as ServerResponse reads it, or
     * a top-level "error" or "message". Null when the body has none of them.
     */
    private fun errorMessage(text: String?): String? {
        if (text.isNullOrBlank()) return null
        return try {
            // Gson leaves data null when the body has no "data".
            val data: ResponseData? = gson.fromJson(text, ServerResponse::class.java)?.data
            val json = JsonParser.parseString(text).asJsonObject
            data?.message ?: json.get("error")?.takeIf { it.isJsonPrimitive }?.asString
                ?: json.get("message")?.takeIf { it.isJsonPrimitive }?.asString
        } catch (e: Exception) {
            null
        }
    }
}
