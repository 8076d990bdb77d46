/*
 * Models a user identifier as a closed set of variants, each pairing a fixed source key with the
 * caller-supplied id string.
 */
package com.velrolia.sdk_core.api.entities.request

/**
 * Since key is internal, code outside this module reads only value, and since the class is sealed,
 * a when over these eleven variants can be exhaustive.
 */
sealed class UserIdType(internal val key: String, val value: String) {

    /**
     * Each variant's data-class equality compares only id, within the same subclass.
     */
    data class Idfa(val id: String) : UserIdType("idfa", id)
    data class Liveramp(val id: String) : UserIdType("liveramp.com", id)
    data class Aaid(val id: String) : UserIdType("aaid", id)
    data class Ylid(val id: String) : UserIdType("ylid", id)
    data class Adserver(val id: String) : UserIdType("adserver.org", id)
    data class Criteo(val id: String) : UserIdType("criteo.com", id)
    data class Id5Sync(val id: String) : UserIdType("id5-sync.com", id)
    data class Dforce(val id: String) : UserIdType("dforce.tv", id)
    data class Netid(val id: String) : UserIdType("netid.de", id)
    data class Pubcid(val id: String) : UserIdType("pubcid.org", id)
    data class Ppid(val id: String) : UserIdType("ppid.som", id)

}
