package de.zennofen.app.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The app's shared Gson for (de)serialising stored values and request bodies.
 */
val gsonInstance: Gson = GsonBuilder().create()

/**
 * A fresh builder on every read, so settings such as a date format stay with the one caller.
 */
val gsonBuilder: GsonBuilder
    get() = GsonBuilder()
