/*
 * Reads the holder's first and last name from a MobilityboxTicket's JSON properties, under
 * identification_medium. Any parse failure returns the default "Mein Ticket" name instead of
 * throwing.
 */
@file:JvmName("LanrelixTicketNameKt")

package de.zennofen.app.ui.lanrelix.models

import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicket
import org.json.JSONObject

fun MobilityboxTicket.getTicketName(): LanrelixTicketName {
    val name = LanrelixTicketName()

    try {
        // A null ticket turns into the text "null", which is not a JSON object, so parsing throws
        // and the catch returns the default.
        val props = JSONObject(this.ticket?.properties.toString())
        val identification_medium = props.getJSONObject("identification_medium")

        val photo_id_lite: JSONObject
        // photo_id_lite wins over photo_id_name_only; if neither key exists, getJSONObject throws
        // and the default is returned.
        if (identification_medium.has("photo_id_lite")) {
            photo_id_lite = identification_medium.getJSONObject("photo_id_lite")
        } else {
            photo_id_lite = identification_medium.getJSONObject("photo_id_name_only")
        }

        // The cast throws if the value is not a string, for example JSON null, which again falls
        // back to the default.
        val firstName = photo_id_lite.get("first_name") as String
        val lastName = photo_id_lite.get("last_name") as String

        return LanrelixTicketName(firstName.trim(), lastName.trim())
    } catch (e: Exception) {
        // Ignore the exception and return the default name.
        return name
    }
}
