/*
 * Open base of nullable, settable request parameters, all null by default.
 */
package com.velrolia.sdk_core.api.entities.request

open class BaseGlobalParameters {
    var externalUID: ExternalUID? = null
    /**
     * Alias property: reads and writes both go to externalUID.
     */
    var externalUid: ExternalUID?
        get() = externalUID
        set(value) { externalUID = value }
    var isOptOutEnabled: Boolean? = null
    var gdpr: GDPR? = null
    var userIds: List<UserIdType>? = null
}
