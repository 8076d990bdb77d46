/*
 * Carries the response fields a rendered ad needs, built from an AdResponse by the secondary
 * constructor and passed between Android components as a Parcelable. DurationMetadata records
 * wall-clock timestamps for the request, renderer configuration and load phases through its
 * started and finished methods. Its duration getters subtract each pair and throw TimingIssue
 * until both ends of that phase are set.
 */
package com.velrolia.sdk_core.api.entities.response

import android.os.Parcelable
import com.velrolia.sdk_core.TimingIssue
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
class AdMetadata(
    val networkId: Int,
    val campaignId: String,
    val bannerId: String,
    val contentUnit: String,
    val adType: String,
    val adName: String?,
    var adData: Map<String, String>?,
    // Not written to the parcel; restored as null
    @IgnoredOnParcel
    var renderConfig: JSONObject? = null,
    val height: Int?,
    val width: Int?,
    val aspectRatio: Float?,
    var durationMetadata: DurationMetadata?,
    // Not written to the parcel; restored as null
    @IgnoredOnParcel
    var rendererMetadata: Map<String, Any>? = null,
    val isDSAButtonShown: Boolean,
) : Parcelable {

    /**
     * Timestamps are nullable so that a phase never started or finished is told apart from one at
     * time zero; each pair is filled by the matching started and finished call.
     */
    @Parcelize
    data class DurationMetadata(
        private var requestStartTime: Long? = null,
        private var requestEndTime: Long? = null,
        private var rendererConfigurationStartTime: Long? = null,
        private var rendererConfigurationEndTime: Long? = null,
        private var loadStartTime: Long? = null,
        private var loadEndTime: Long? = null,
    ) : Parcelable {

        /**
         * Example: requestStarted at 1000 ms and requestFinished at 1250 ms give 250; reading it
         * before both calls throws TimingIssue.
         */
        val requestDuration: Long
            @Throws(TimingIssue::class)
            get() = durationUpTo(requestStartTime, requestEndTime)

        val rendererConfigurationDuration: Long
            @Throws(TimingIssue::class)
            get() = durationUpTo(rendererConfigurationStartTime, rendererConfigurationEndTime)

        /**
         * Measures only the load phase, from loadStartTime to loadEndTime, not the sum of the
         * request and renderer configuration phases.
         */
        val totalDuration: Long
            @Throws(TimingIssue::class)
            get() = durationUpTo(loadStartTime, loadEndTime)

        /**
         * Sets all six timestamps at once, for times already known, instead of recording them
         * through the started and finished calls.
         */
        constructor(
            requestStartTime: Long,
            requestEndTime: Long,
            rendererConfigurationStartTime: Long,
            rendererConfigurationEndTime: Long,
            loadStartTime: Long,
            loadEndTime: Long,
        ) : this() {
            this.requestStartTime = requestStartTime
            this.requestEndTime = requestEndTime
            this.rendererConfigurationStartTime = rendererConfigurationStartTime
            this.rendererConfigurationEndTime = rendererConfigurationEndTime
            this.loadStartTime = loadStartTime
            this.loadEndTime = loadEndTime
        }

        /**
         * Each marker overwrites its timestamp with the current time, so calling it again moves
         * that end of the phase; finished must follow started for the matching getter to measure
         * that phase.
         */
        internal fun adLoadingFinished() {
            loadEndTime = System.currentTimeMillis()
        }

        internal fun adLoadingStarted() {
            loadStartTime = System.currentTimeMillis()
        }

        internal fun rendererConfigurationFinished() {
            rendererConfigurationEndTime = System.currentTimeMillis()
        }

        internal fun rendererConfigurationStarted() {
            rendererConfigurationStartTime = System.currentTimeMillis()
        }

        internal fun requestFinished() {
            requestEndTime = System.currentTimeMillis()
        }

        internal fun requestStarted() {
            requestStartTime = System.currentTimeMillis()
        }
    }

    /**
     * aspectRatio is width over height as floats, so 320 by 50 gives 6.4, and a height of 0 yields
     * Infinity or NaN rather than an exception. durationMetadata starts null and must be attached
     * before timings can be read. isDSAButtonShown is false when the response has no DSA info.
     */
    constructor(adResponse: AdResponse) : this(
        networkId = adResponse.networkId,
        campaignId = adResponse.campaignId,
        bannerId = adResponse.bannerId,
        contentUnit = adResponse.contentUnitId,
        adType = adResponse.adType,
        adName = adResponse.adName,
        adData = adResponse.body?.ext?.adData,
        renderConfig = adResponse.body?.ext?.renderConfig,
        height = adResponse.height,
        width = adResponse.width,
        aspectRatio = adResponse.width.toFloat() / adResponse.height.toFloat(),
        durationMetadata = null,
        isDSAButtonShown = adResponse.dsa?.isDisplayed() ?: false,
    )
}
