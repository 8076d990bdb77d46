/*
 * Adds ad-request settings to the inherited global parameters; each field starts null, so an unset
 * value differs from false.
 */
package com.velrolia.sdk_core.api.entities.request

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class AdRequestGlobalParameters : BaseGlobalParameters() {
    var isIpIdentified: Boolean? = null
    var isSHBEnabled: Boolean? = null
    var cookiesAccess: CookiesAccess? = null
    @Parcelize
    data class DSA(val required: DSARequirement, val pubRender: DSAPubRender, val dataToPubs: DSADataToPubs) :
        Parcelable
    var dsa: DSA? = null

    @Suppress("EnumEntryName")
    enum class CookiesAccess {
        GET_SET,
        NO_COOKIES,
        GET;
    }
}
