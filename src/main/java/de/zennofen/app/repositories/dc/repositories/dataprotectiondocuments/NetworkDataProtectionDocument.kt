/*
 * Converts a network-layer data protection document into a DataProtectionDocument for a given card
 * number. The type, approval channel and approval status strings are matched to enum constants by
 * name, and the three results are passed to safeLet, whose block builds the document.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments

import de.zennofen.app.utils.safeLet
import java.util.Date

class NetworkDataProtectionDocument(
    private val documentId: String,
    private val type: String?,
    private val versionFrom: Date,
    private val approvalDate: Date?,
    private val approvalChannel: String?,
    private val validTo: Date?,
    private val approvalStatus: String?,
    private val revocable: Boolean,
    private val approvable: Boolean
) {
    /**
     * Matching uses exact, case-sensitive constant names, so a null or differently cased string
     * yields null for that argument.
     */
    fun toDataProtectionDocument(cardNumber: String) = safeLet(
        DataProtectionType.values().firstOrNull { it.name == type },
        DataProtectionApprovalChannel.values().firstOrNull { it.name == approvalChannel },
        // "N/A" is not an enum constant name, so it is mapped to NA separately
        (DataProtectionApprovalStatus.values().firstOrNull { it.name == approvalStatus }
            ?: if (approvalStatus == "N/A") DataProtectionApprovalStatus.NA else null)
    ) { type, approvalChannel, approvalStatus ->
        DataProtectionDocument(
            documentId,
            cardNumber,
            type,
            versionFrom,
            approvalDate,
            approvalChannel,
            validTo,
            approvalStatus,
            revocable,
            approvable
        )
    }
}
