// Stand-in for the ad SDK's missing URL builder: the ad, tag and tracking request URLs of the stand-in ad server.
// The server's base URL is a setting (system property "apiAdServerUrl", or set baseUrl), not a fixed host.
package com.velrolia.sdk_core

import com.velrolia.sdk_core.api.entities.request.AdRequest
import com.velrolia.sdk_core.api.entities.request.AdRequestGlobalParameters
import com.velrolia.sdk_core.api.entities.request.BaseGlobalParameters
import com.velrolia.sdk_core.api.entities.request.TagRequest
import com.velrolia.sdk_core.api.entities.request.TrackingGlobalParameters
import com.velrolia.sdk_core.api.entities.request.TrackingRequest
import java.net.URLEncoder

object UrlBuilder {
    private var setBaseUrl: String? = null

    /** Read at each request, so that the setting can change while the process runs. */
    @JvmStatic
    var baseUrl: String
        get() = setBaseUrl ?: System.getProperty("apiAdServerUrl")?.takeIf { it.isNotEmpty() }?.trimEnd('/')
            ?: "https://ads.adserver.example"
        set(value) { setBaseUrl = value }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    private fun StringBuilder.param(key: String, value: Any?) {
        if (value == null) return
        append(if (contains('?')) '&' else '?').append(enc(key)).append('=').append(enc(value.toString()))
    }

    private fun StringBuilder.globals(p: BaseGlobalParameters) {
        p.gdpr?.let { param("gdpr", if (it.isRulesEnabled == false) 0 else 1); param("gdpr_consent", it.consent) }
        p.externalUID?.let { param("euid", it.uid); param("euid_stable", it.isStable) }
        p.isOptOutEnabled?.let { param("optout", it) }
        p.userIds?.forEach { param("uid[${it.key}]", it.value) }
    }

    internal fun build(networkId: String, adRequest: AdRequest, parameters: AdRequestGlobalParameters): String =
        buildString {
            append(baseUrl).append('/').append(enc(networkId)).append("/ad")
            param("cu", adRequest.contentUnit)
            adRequest.learningTag?.forEach { (k, v) -> param("lt[$k]", v) }
            adRequest.profiles.forEach { (k, v) -> param("prf[$k]", v) }
            if (adRequest.keywords.isNotEmpty()) param("kw", adRequest.keywords.joinToString(","))
            param("wd", adRequest.window)
            param("gdpr_pd", adRequest.gdprPd)
            param("cid", adRequest.campaignId)
            param("bid", adRequest.bannerId)
            param("shb", adRequest.isSHBEnabled ?: parameters.isSHBEnabled)
            param("ipid", parameters.isIpIdentified)
            (adRequest.dsa ?: parameters.dsa)?.let {
                param("dsarequired", it.required.ordinal); param("dsapubrender", it.pubRender.ordinal)
                param("dsadatatopubs", it.dataToPubs.ordinal)
            }
            globals(parameters)
        }

    internal fun build(networkId: String, tagRequest: TagRequest, parameters: TrackingGlobalParameters): String =
        buildString {
            append(baseUrl).append('/').append(enc(networkId)).append("/tag")
            tagRequest.tags.forEach { param("t[${it.key}][${it.subKey}]", it.value ?: "") }
            globals(parameters)
        }

    internal fun build(trackingRequest: TrackingRequest, parameters: TrackingGlobalParameters): String =
        buildString {
            append(baseUrl).append("/track")
            param("lp", trackingRequest.landingPageId)
            param("ts", trackingRequest.trackingSpotId)
            param("oid", trackingRequest.orderId)
            param("item", trackingRequest.itemNumber)
            param("desc", trackingRequest.description)
            param("qty", trackingRequest.quantity)
            param("price", trackingRequest.price)
            param("total", trackingRequest.total)
            globals(parameters)
        }
}
