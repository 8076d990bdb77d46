// Stand-in for the ad SDK's missing DSA (Digital Services Act) info of an ad response, as AdResponse.fromJson fills it.
package com.velrolia.sdk_core

import com.velrolia.sdk_core.api.entities.request.DSADataToPubs
import com.velrolia.sdk_core.api.entities.request.DSAPubRender
import com.velrolia.sdk_core.api.entities.request.DSARequirement
import org.json.JSONObject

/** Who placed the ad, by the "ctype" ordinal of the response. */
internal enum class DsaPartyType { UNKNOWN, PUBLISHER, SSP, DSP }

internal class DsaInfo(
    pubType: DsaPartyType,
    isRequired: DSARequirement,
    renderMode: DSAPubRender,
    val dataToPubs: DSADataToPubs?,
    val explanatoryParams: String?,
    val explanatoryLogicURL: String?,
    renderAd: Boolean,
    val adBehalfName: String?,
    val advertiserName: String?,
) {
    val partyType = pubType
    val requirement = isRequired
    val pubRender = renderMode
    /** The advertiser renders its own DSA notice, so the publisher's button stays away. */
    val isBlocked = renderAd
}

internal fun JSONObject.getStringOrNull(key: String): String? = JsonUtils.getStringOrNull(this, key)
