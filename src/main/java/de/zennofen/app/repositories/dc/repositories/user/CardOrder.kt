/*
 * Models a card order. Gson maps the fields by the TAG constants, and toJSON builds the same keys
 * by hand after normalizing blank values.
 */
package de.zennofen.app.repositories.dc.repositories.user

import com.google.gson.annotations.SerializedName

import org.json.JSONException
import org.json.JSONObject

class CardOrder {

    @SerializedName(TAG_CARD_NUMBER)
    var cardNumber: String? = null

    @SerializedName(TAG_PARTNER_ID)
    var partnerId: String? = null

    @SerializedName(TAG_FORM_NUMBER)
    var formNumber: String? = DEFAULT_FORM_MUBER

    @SerializedName(TAG_MOTIVE)
    var motive: String? = null

    @SerializedName(TAG_ACTION_CODE)
    var actionCode: String? = null

    @Throws(JSONException::class)
    fun toJSON(): JSONObject {
        val json = JSONObject()
        // A null or blank card number or action code is sent as an empty string, so both keys are
        // always present.
        json.put(TAG_CARD_NUMBER, if (cardNumber != null && !cardNumber!!.isBlank()) cardNumber else "")
        // A null or blank partner id or motive becomes null, which makes JSONObject.put drop the
        // key. For example, a motive of "  " leaves no motive key.
        json.put(TAG_PARTNER_ID, if (partnerId != null && !partnerId!!.isBlank()) partnerId else null)
        json.put(TAG_MOTIVE, if (motive != null && !motive!!.isBlank()) motive else null)
        // The form number is written unchanged. It defaults to A001, and a null value would omit
        // the key.
        json.put(TAG_FORM_NUMBER, formNumber)
        json.put(TAG_ACTION_CODE, if (actionCode != null && !actionCode!!.isBlank()) actionCode else "")
        return json
    }

    companion object {
        const val TAG_CARD_NUMBER = "cardNumber"
        const val TAG_PARTNER_ID = "publicPartnerId"
        const val TAG_MOTIVE = "motive"
        const val TAG_FORM_NUMBER = "formNumber"
        const val TAG_ACTION_CODE = "actionCode"

        const val DEFAULT_FORM_MUBER = "A001"
    }
}
