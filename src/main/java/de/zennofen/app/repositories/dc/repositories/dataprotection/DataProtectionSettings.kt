/*
 * Stores per-card consent and communication permission states as a Room row keyed by card number
 * in table NetworkDataProtectionSettings.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NetworkDataProtectionSettings")
class DataProtectionSettings(@PrimaryKey val cardNumber: String) {
    /**
     * All eight fields start as unknown, so a row built only from a card number records no
     * decision.
     */
    var permissionOnlineMarketing = PermissionStateEnum.unknown
    var permissionCustomizedAdverts = PermissionStateEnum.unknown
    var communicationNewsletter = PermissionStateEnum.unknown
    var communicationAppPush = PermissionStateEnum.unknown
    var permissionLocationData = PermissionStateEnum.unknown
    var permissionDigitalData = PermissionStateEnum.unknown
    var permissionNonAcquiringPartner = PermissionStateEnum.unknown
    var permissionBonscan = PermissionStateEnum.unknown

}
