package de.zennofen.app.repositories.dc.repositories.dataprotection.deviceinfo

import com.google.gson.annotations.SerializedName

//
// DEVICE INFO
//

data class DeviceInformation(
    @SerializedName("os")
    val os: String = "Android",

    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("deviceName")
    val deviceName: String,

    @SerializedName("pushNotificationsEnabled")
    val pushNotificationsEnabled: Boolean,
)
