/*
 * Pairs a parsed AdResponse with a JSON string in one Parcelable.
 */
package com.velrolia.sdk_core.api.entities.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdResponseBundle(
    val adResponse: AdResponse,
    val jsonString: String,
): Parcelable
