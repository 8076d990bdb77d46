/*
 * Returns the MD5 of the string's UTF-8 bytes as 32 lowercase hex characters, left-padded with
 * zeros.
 */
package com.velrolia.sdk_core

import java.math.BigInteger
import java.security.MessageDigest

object HashUtils {
    fun md5(s: String): String {
        return MessageDigest
            .getInstance("MD5")
            .digest(s.toByteArray())
            .let { BigInteger(1, it).toString(16).padStart(32, '0') }
    }
}
