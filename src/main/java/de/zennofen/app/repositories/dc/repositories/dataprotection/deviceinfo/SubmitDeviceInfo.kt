package de.zennofen.app.repositories.dc.repositories.dataprotection.deviceinfo

//
// DEVICE INFO
//

class SubmitDeviceInfo(
    val cardNumber: String,
    val deviceInfo: DeviceInformation,
)
