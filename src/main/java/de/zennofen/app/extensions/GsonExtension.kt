/*
 * Gson parsing that returns null instead of throwing when the input is null or is malformed JSON.
 */
package de.zennofen.app.extensions

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type

fun <T> Gson.safeFromJson(json: String?, clazz: Class<T>): T? {
    if (json == null) return null

    return try {
        fromJson(json, clazz)
    } catch (e: JsonParseException) {
        Log.e("JsonParseException", "Could not parse json. Cause: ${e.message}")
        null
    }
}

/**
 * Type overload for generic targets such as lists, where a Class cannot carry type arguments.
 */
fun <T> Gson.safeFromJson(json: String?, typeOfT: Type): T? {
    if (json == null) return null

    return try {
        fromJson(json, typeOfT)
    } catch (e: JsonParseException) {
        Log.e("JsonParseException", "Could not parse json. Cause: ${e.message}")
        null
    }
}
