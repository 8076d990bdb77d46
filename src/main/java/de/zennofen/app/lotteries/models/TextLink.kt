/*
 * Mutable key and url pair whose Gson JSON names are "key" and "url".
 */
package de.zennofen.app.lotteries.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TextLink(@SerializedName("key") var key: String, @SerializedName("url") var url: String):
    Serializable
