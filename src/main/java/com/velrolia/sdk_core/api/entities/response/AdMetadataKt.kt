/*
 * Helpers for AdMetadata: the subtraction behind DurationMetadata's duration getters, and the rule
 * that turns DSA info into the isDSAButtonShown flag.
 */
@file:JvmName("AdMetadataKt")

package com.velrolia.sdk_core.api.entities.response

import com.velrolia.sdk_core.DsaInfo
import com.velrolia.sdk_core.DsaPartyType
import com.velrolia.sdk_core.TimingIssue
import com.velrolia.sdk_core.api.entities.request.DSAPubRender
import com.velrolia.sdk_core.api.entities.request.DSARequirement

/**
 * A missing start or end throws TimingIssue rather than returning a default, so callers see an
 * unset phase as an error.
 */
@Throws(TimingIssue::class)
internal fun durationUpTo(startTime: Long?, endTime: Long?) : Long {
    if (startTime == null || endTime == null) throw TimingIssue()
    return endTime - startTime
}

// Whether the DSA info button is shown, depending on who renders it
internal fun DsaInfo.isDisplayed() : Boolean {
    if (requirement == DSARequirement.NOT_REQUIRED) {
        return false
    }
    // With an unknown party type, the button shows whenever the publisher can or will render it.
    if(partyType == DsaPartyType.UNKNOWN) {
        return pubRender != DSAPubRender.CANT_RENDER
    }
    // For DSP parties, it shows only when the publisher can't render. For other parties, it shows
    // when the publisher will render, or can render and isBlocked is false.
    return when (pubRender) {
        DSAPubRender.CANT_RENDER -> partyType == DsaPartyType.DSP
        DSAPubRender.CAN_RENDER -> partyType != DsaPartyType.DSP && !isBlocked
        DSAPubRender.WILL_RENDER -> partyType != DsaPartyType.DSP
    }
}
