/*
 * Deserializes a ServerResponse. A bare primitive data value is wrapped into a ResponseData, and
 * every other shape is left to a plain Gson mapping.
 */
package ru.sellezo.rublevskyKotlin.data.network.model

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class ServerResponseTypeAdapter : JsonDeserializer<ServerResponse> {

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): ServerResponse {

        val gson = Gson()
        val jsonObject = json?.asJsonObject

        // The data value is inspected only when both data and success keys exist; otherwise the
        // default mapping decides.
        if (jsonObject != null && jsonObject.has("data") && jsonObject.has("success")) {

            val element = jsonObject.get("data")

            // A primitive "data" value is wrapped as both text and message
            return if (element.isJsonPrimitive) {

                // Code 200 and an empty trace are filled in. TOTALQUANTITY is read from the
                // top-level object, not from data, and stays null when absent.
                ServerResponse(jsonObject.get("success").asBoolean,
                        ResponseData(200, element.asString, null,
                                "", element.asString,
                                null,
                                jsonObject.get("TOTALQUANTITY")?.asInt))

            } else {

                // A new Gson has no adapters registered, so this call never loops back into
                // deserialize.
                gson.fromJson(json, ServerResponse::class.java)
            }

        } else {

            return gson.fromJson(json, ServerResponse::class.java)
        }
    }
}
