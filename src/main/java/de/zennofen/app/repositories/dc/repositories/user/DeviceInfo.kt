/*
 * Describes the device; os defaults to Android, and every other field must be given.
 */
package de.zennofen.app.repositories.dc.repositories.user

class DeviceInfo(
        val os: String = "Android",
        val deviceId: String,
        val deviceName: String,
        val pushNotificationsEnabled: Boolean
)
