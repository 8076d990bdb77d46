// Stand-in for the not-served Sourcepoint consent library (com.sourcepoint.cmplibrary): the consent the
// user gave (consent string and per-vendor grants) and the library config the app builds.
package com.sourcepoint.cmplibrary.model.exposed

import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage

class GDPRPurposeGrants(val granted: Boolean, val purposeGrants: Map<String, Boolean> = emptyMap())

class GDPRConsent(val euconsent: String, val grants: Map<String, GDPRPurposeGrants>)

class SPGDPRConsent(val consent: GDPRConsent)

class SPConsents(val gdpr: SPGDPRConsent?)

class SpConfig(
    val accountId: Int,
    val propertyId: Int,
    val propertyName: String,
    val messageLanguage: MessageLanguage,
    val messageTimeout: Long,
    val campaigns: List<CampaignType>,
    val campaignsEnv: CampaignsEnv
)
