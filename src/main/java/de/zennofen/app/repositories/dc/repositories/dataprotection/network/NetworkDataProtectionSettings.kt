/*
 * Turns the raw consent strings of a network response into a DataProtectionSettings for a given
 * card number. The data class holds twenty nullable strings, one for each communication channel or
 * permission. The extension in its companion creates a new DataProtectionSettings and fills seven
 * of its fields by matching each string to a PermissionStateEnum entry. The extension does not
 * read the other strings.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection.network

import de.zennofen.app.repositories.dc.repositories.dataprotection.DataProtectionSettings
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionStateEnum
import java.util.Locale

/**
 * Every field defaults to null, so an instance can be built with any subset of values present;
 * null later maps to unknown.
 */
data class NetworkDataProtectionSettings(
	// communication
	var communicationWhitemail: String? = null,
	var communicationNewsletter: String? = null,
	var communicationWebsite: String? = null,
	var communicationApp: String? = null,
	var communicationAppPush: String? = null,
	var communicationCscInbound: String? = null,
	var communicationCheckout: String? = null,
	var communicationCouponCenterWeb: String? = null,
	var communicationCouponCenterApp: String? = null,
	var communicationKioskterminal: String? = null,

	// permission
	var permissionOnlineMarketing: String? = null,
	var permissionCustomizedAdverts: String? = null,
	var permissionMarketingResearch: String? = null,
	var permissionRetailerPortal: String? = null,
	var permissionNonAcquiringPartner: String? = null,
	var permissionTracking: String? = null,
	var permissionLocationData: String? = null,
	var permissionClickrates: String? = null,
	var permissionExternalProfileCompletion: String? = null,
	var permissionBonscan: String? = null,
	) {
	/**
	 * This is a member extension, so callers reach it through the companion scope or by importing
	 * NetworkDataProtectionSettings.Companion.toDataProtectionSettings.
	 */
	companion object {
		// Each value is matched case-insensitively and trimmed against the enum names; no match or null gives unknown.
		fun NetworkDataProtectionSettings.toDataProtectionSettings(cardNumber: String): DataProtectionSettings {
			// Inside apply, bare property names resolve to the new DataProtectionSettings, so the
			// labelled receiver is needed to read the network values; apply then returns the
			// filled object.
			return DataProtectionSettings(cardNumber).apply {
				// permissions
				permissionOnlineMarketing = this@toDataProtectionSettings.permissionOnlineMarketing?.let { value ->
					PermissionStateEnum.entries.find { entry ->
						entry.name.lowercase(Locale.ROOT).trim() == value.lowercase(Locale.ROOT).trim()
					}
				} ?: PermissionStateEnum.unknown
				// For example, " Unknown " becomes "unknown" and matches the unknown entry, while
				// "yes" matches nothing, so find returns null and the elvis yields unknown.
				permissionCustomizedAdverts = this@toDataProtectionSettings.permissionCustomizedAdverts?.let { value ->
					PermissionStateEnum.entries.find { entry ->
						entry.name.lowercase(Locale.ROOT).trim() == value.lowercase(Locale.ROOT).trim()
					}
				} ?: PermissionStateEnum.unknown

				// communication
				communicationNewsletter = this@toDataProtectionSettings.communicationNewsletter?.let { value ->
					PermissionStateEnum.entries.find { entry ->
						entry.name.lowercase(Locale.ROOT).trim() == value.lowercase(Locale.ROOT).trim()
					}
				} ?: PermissionStateEnum.unknown
				communicationAppPush = this@toDataProtectionSettings.communicationAppPush?.let { value ->
					PermissionStateEnum.entries.find { entry ->
						entry.name.lowercase(Locale.ROOT).trim() == value.lowercase(Locale.ROOT).trim()
					}
				} ?: PermissionStateEnum.unknown

				permissionLocationData = this@toDataProtectionSettings.permissionLocationData?.let { value ->
					PermissionStateEnum.entries.find { entry ->
						entry.name.lowercase(Locale.ROOT).trim() == value.lowercase(Locale.ROOT).trim()
					}
				} ?: PermissionStateEnum.unknown
				permissionNonAcquiringPartner = this@toDataProtectionSettings.permissionNonAcquiringPartner?.let { value ->
					PermissionStateEnum.entries.find { entry ->
						entry.name.lowercase(Locale.ROOT).trim() == value.lowercase(Locale.ROOT).trim()
					}
				} ?: PermissionStateEnum.unknown
				// find scans the entries in declaration order and stops at the first match, so
				// each field costs at most one pass over the enum.
				permissionBonscan = this@toDataProtectionSettings.permissionBonscan?.let { value ->
					PermissionStateEnum.entries.find { entry ->
						entry.name.lowercase(Locale.ROOT).trim() == value.lowercase(Locale.ROOT).trim()
					}
				} ?: PermissionStateEnum.unknown
			}
		}
	}
}
