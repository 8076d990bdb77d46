// Stand-in for the ad SDK's missing cache interface, as FileDriveCache implements it.
package com.velrolia.sdk_core.api.services.cache

import android.graphics.Bitmap
import com.velrolia.sdk_core.api.entities.exception.AdResult

interface DriveCache {
    suspend fun find(key: String): Bitmap?
    fun put(url: String, data: ByteArray): AdResult<Unit>
}
