package com.velrolia.sdk_core.api.entities.request

/**
 * Open so ad-request parameters can extend it; every field starts null, which leaves that value
 * unset.
 */
internal open class BaseGlobalParameters {
    var externalUID: ExternalUID? = null
    var isOptOutEnabled: Boolean? = null
    var gdpr: GDPR? = null
    var userIds: List<UserIdType>? = null
}
