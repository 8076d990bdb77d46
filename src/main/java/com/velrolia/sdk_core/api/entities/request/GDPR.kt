/*
 * Consent string plus optional isRulesEnabled, null when unspecified; compared by value.
 */
package com.velrolia.sdk_core.api.entities.request

data class GDPR(val consent: String, val isRulesEnabled: Boolean? = null)
