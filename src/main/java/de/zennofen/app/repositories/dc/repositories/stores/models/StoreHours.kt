/*
 * Holds one weekday's opening hours as a morning and an afternoon Time span. Gson fills the fields
 * by their serialized names, and the class is Java-serializable.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StoreHours : Serializable {
    @SerializedName("weekday")
    var weekday: String? = null

    @SerializedName("morning")
    var morning: Time = Time()

    @SerializedName("afternoon")
    var afternoon: Time = Time()

    companion object {
        // This fixed value keeps Java-serialized instances compatible when the class is read back.
        private const val serialVersionUID = 3014944123097004024L
    }

    /**
     * Both getters return an empty string when the stored value is null, and "0930" reads as
     * "09:30". A stored value shorter than four characters makes slice throw.
     */
    inner class Time : Serializable {
        // Stored as "HHmm", returned as "HH:mm"
        @SerializedName("from")
        var from: String? = null
            get() = field?.let { it.slice(0..1) + ":" + it.slice(2..3) } ?: ""

        @SerializedName("to")
        var to: String? = null
            get() = field?.let { it.slice(0..1) + ":" + it.slice(2..3) } ?: ""
    }
}
