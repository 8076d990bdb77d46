/*
 * Reads a bundled asset file from the app's assets and returns its whole content as one string.
 */
package com.velrolia.sdk_core

import android.content.Context

internal class AssetReader(private val context: Context) : AssetProvider {

    fun readAsset(fileName: String): String {
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
