/*
 * Lottery request body that Gson maps to JSON, using the @SerializedName key on each field.
 */
package de.zennofen.app.lotteries.models

import com.google.gson.annotations.SerializedName
import de.zennofen.app.utils.Utils

class LotteryData (
    @SerializedName(value = "cardNumber")
    var cardNumber: String?,
    @SerializedName(value = "campaignName")
    var campaignName: String?,
    @SerializedName(value = "parameters")
    var parameterList: List<Parameter> = ArrayList(),
) {
    /**
     * The field is private and fixed at construction, but Gson still writes it. Development builds
     * send the int referrer and other builds send prod.
     */
    @SerializedName(value = "referrer")
    private val referrer: String = if (Utils.isDevelopmentFlavor()) "cs_app_android_int" else "cs_app_android_prod"

    class Parameter(
        @SerializedName(value = "key")
        var key: Any,
        @SerializedName(value = "value")
        var value: Any,
    ) {
        @SerializedName(value = "count")
        var count: Long? = null
    }
}
