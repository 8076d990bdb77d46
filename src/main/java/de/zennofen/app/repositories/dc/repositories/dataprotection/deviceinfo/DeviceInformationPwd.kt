package de.zennofen.app.repositories.dc.repositories.dataprotection.deviceinfo

import com.google.gson.annotations.SerializedName

/*
    Device info without the push notification flag.
*/
data class DeviceInformationPwd(
    @SerializedName("os")
    val os: String = "Android",

    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("deviceName")
    val deviceName: String
)
