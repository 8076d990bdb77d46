package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments

import android.content.Context

import de.zennofen.app.R

/**
 * This uses the enum names, so NA is sent as "NA", not "N/A".
 */
fun DataProtectionDocument.toDataProtectionUpdate() : DataProtectionUpdate {
    return DataProtectionUpdate(type.name, documentId, approvalStatus.name)
}

fun DataProtectionDocument.url(context: Context) : String {
    var url = ""
    if ("development".equals("playstore", true)) {
        url = String.format(context.getString(R.string.url_zennofen_dev, documentId))
    } else {
        // documentId fills the format placeholder in the URL string resource.
        url = String.format(context.getString(R.string.url_zennofen), documentId)
    }

    return url
}

/**
 * The granted document of the given type, the one with the latest version if several are granted
 */
fun List<DataProtectionDocument>.acceptedDataProtectionDocument(type: DataProtectionType): DataProtectionDocument? =
    filter { it.type == type && it.approvalStatus == DataProtectionApprovalStatus.GRA }.maxByOrNull { it.versionFrom }

/**
 * The document of the given type with the latest version, whatever its approval status
 */
fun List<DataProtectionDocument>.newestDataProtectionDocument(type: DataProtectionType): DataProtectionDocument? =
    filter { it.type == type }.maxByOrNull { it.versionFrom }
