package de.zennofen.app.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * One shared Gson for plain (de)serialisation.
 */
val gsonInstance: Gson = GsonBuilder().create()

/**
 * A new builder on every read, so that settings such as setDateFormat stay with the caller.
 */
val gsonBuilder: GsonBuilder
    get() = GsonBuilder()

@JvmName("gsonInstanceFun")
fun getGsonInstance(): Gson = gsonInstance

@JvmName("gsonBuilderFun")
fun getGsonBuilder(): GsonBuilder = gsonBuilder
