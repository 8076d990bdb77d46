/*
 * Groups eight consent and communication settings, every one typed as
 * DataProtectionCommunicationWhitemail, whatever its field name.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection.network

/**
 * As a data class, equality and copy cover all eight fields, so changing one setting means calling
 * copy with only that field replaced.
 */
data class DataProtectionSettingsWithText(
    val communicationWhitemail: DataProtectionCommunicationWhitemail,
    val communicationNewsletter: DataProtectionCommunicationWhitemail,
    val communicationWebsite: DataProtectionCommunicationWhitemail,
    val permissionOnlineMarketing: DataProtectionCommunicationWhitemail,
    val permissionCustomizedAdverts: DataProtectionCommunicationWhitemail,
    val permissionLocationData: DataProtectionCommunicationWhitemail,
    val communicationAppPush: DataProtectionCommunicationWhitemail,
    val permissionBonscan: DataProtectionCommunicationWhitemail
)
