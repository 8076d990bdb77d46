/*
 * Gson deserializer that parses a date string by trying three patterns with the German locale,
 * returning null when none fits.
 */
package de.zennofen.app.repositories.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateDeserializer : JsonDeserializer<Date?> {
    private val dateFormats: List<String> = listOf(

            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
    )

    /**
     * Patterns are tried in list order and the first that parses wins. Each failed ParseException
     * is swallowed, so a null return is the only sign that nothing matched.
     */
    private fun parseDate(dateString: String?): Date? {
        for (format in dateFormats) {
            try {
                // Each attempt uses a new SimpleDateFormat. A null input makes dateString!! throw
                // NullPointerException, which this catch does not stop.
                return SimpleDateFormat(format, Locale.GERMANY).parse(dateString!!)
            } catch (ignore: ParseException) {
            }
        }
        return null
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        return try {
            parseDate(json?.asString)
        } catch (e: ParseException) {
            throw JsonParseException("Unparseable date " + json?.asString)
        }
    }

    companion object {
        val TAG: String? = DateDeserializer::class.java.name
    }
}
