/*
 * Downloads the bytes at a URL, offers them to the shared disk cache, and decodes them into a
 * Bitmap. Every exception, including an image that cannot be decoded, is mapped through
 * NetworkErrorMapper into AdResult.Error. The stream and the connection are closed in the finally
 * block.
 */
package com.velrolia.sdk_core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.velrolia.sdk_core.api.entities.exception.AdError
import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL

internal suspend fun AdHttpClient.fetchBitmap(url: String): AdResult<Bitmap> {
    val host = URL(url)
    var connection: HttpURLConnection? = null
    var stream: BufferedInputStream? = null
    try {
        connection = (FirebasePerfUrlConnection.instrument(host.openConnection()) as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = 10_000
        }

        stream = BufferedInputStream(connection.inputStream)
        val bytes = readStreamBytes(stream)

        val cache = FileDriveCache.instance
        // A missing FileDriveCache.instance becomes an Error result instead of an exception. The
        // put is passed to get as its only callback, and its own result is not checked.
        val cacheResult: AdResult<FileDriveCache> =
            if (cache != null) AdResult.Success(cache) else AdResult.Error(AdError.Configuration)
        cacheResult.get({ it.put(url, bytes) })

        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IllegalStateException("Image data could not be decoded")
        return AdResult.Success(bitmap)
    } catch (e: Exception) {
        return AdResult.Error(NetworkErrorMapper.toAdError(e))
    } finally {
        stream?.close()
        connection?.disconnect()
    }
}
