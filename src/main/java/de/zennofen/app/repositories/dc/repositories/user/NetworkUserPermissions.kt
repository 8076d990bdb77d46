/*
 * Immutable holder of three permission flags; @Keep stops shrinking from removing or renaming it.
 */
package de.zennofen.app.repositories.dc.repositories.user

import androidx.annotation.Keep

@Keep
class NetworkUserPermissions(
        val newsletterService: Boolean,
        val dataUsageDeclaration: Boolean,
        val smsService: Boolean
)
