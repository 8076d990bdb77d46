/*
 * Describes the device for JSON through Gson field names; os defaults to "Android", so callers
 * supply only the id, name and push setting.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.deviceinfo

import com.google.gson.annotations.SerializedName

data class DeviceInformation(
    @SerializedName("os") val os: String = "Android",
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("deviceName") val deviceName: String,
    @SerializedName("pushNotificationsEnabled") val pushNotificationsEnabled: Boolean
)
