/*
 * Generic reply with an optional code and message; @Keep stops code shrinkers from removing or
 * renaming it.
 */
package de.zennofen.app.repositories.dc.repositories.user

import androidx.annotation.Keep

@Keep
data class RemoteGenericResponse(
        val code: Int? = null,
        val message: String? = null
)
