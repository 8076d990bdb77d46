package com.velrolia.sdk_core.api.entities.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Request parameters for fetching advertisements.
 *
 * @param contentUnit The content unit identifier
 * @param learningTag Optional learning tag key-value pairs
 * @param profiles Profile key-value pairs
 * @param keywords Keywords for targeting
 * @param window Optional window value
 * @param timeoutAfterSeconds Optional timeout in seconds
 * @param gdprPd Optional GDPR personal data flag
 * @param campaignId Optional campaign ID
 * @param bannerId Optional banner ID
 * @param isSHBEnabled Optional SHB flag
 * @param dsa Optional Digital Services Act (DSA) parameters
 */
@Parcelize
data class AdRequest(
    val contentUnit: String?,
    val learningTag: Map<String, String>?,
    val profiles: HashMap<String, String>,
    val keywords: List<String>,
    val window: UInt?,
    val timeoutAfterSeconds: UInt?,
    val gdprPd: Boolean?,
    val campaignId: String?,
    val bannerId: String?,
    val isSHBEnabled: Boolean?,
    val dsa: AdRequestGlobalParameters.DSA?
) : Parcelable {

    /** Creates a request targeting a content unit, without a learning tag. */
    constructor(
        contentUnit: String,
        profiles: HashMap<String, String> = HashMap(),
        keywords: List<String> = emptyList(),
        window: UInt? = null,
        timeoutAfterSeconds: UInt? = null,
        gdprPd: Boolean? = null,
        campaignId: String? = null,
        bannerId: String? = null,
        isSHBEnabled: Boolean? = null,
        dsa: AdRequestGlobalParameters.DSA? = null
    ) : this(
        contentUnit, null, profiles, keywords, window, timeoutAfterSeconds, gdprPd, campaignId, bannerId,
        isSHBEnabled, dsa
    )

    /** Creates a request for a content unit by its id, in the given window (the form the app uses). */
    constructor(byId: String, windowId: UInt) : this(contentUnit = byId, window = windowId)

    /** Creates a request using a learning tag, without a content unit. */
    constructor(
        learningTag: Map<String, String>,
        profiles: HashMap<String, String> = HashMap(),
        keywords: List<String> = emptyList(),
        window: UInt? = null,
        timeoutAfterSeconds: UInt? = null,
        gdprPd: Boolean? = null,
        campaignId: String? = null,
        bannerId: String? = null,
        isSHBEnabled: Boolean? = null,
        dsa: AdRequestGlobalParameters.DSA? = null
    ) : this(
        null, learningTag, profiles, keywords, window, timeoutAfterSeconds, gdprPd, campaignId, bannerId,
        isSHBEnabled, dsa
    )
}
