/*
 * Immutable external user id; isStable stays null unless the caller sets it.
 */
package com.velrolia.sdk_core.api.entities.request

class ExternalUID (val uid: String, val isStable: Boolean? = null)
