package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments

/**
 * DataProtectionApprovalStatus describes the approving state of a [DataProtectionDocument].
 */
enum class DataProtectionApprovalStatus(approvalStatus : String) {

    GRA("GRA"),
    REV("REV"),
    RPL("RPL"),
    INF("INF"),
    /**
     * The "N/A" string is not stored, so code reading this status sees the name NA.
     */
    NA("N/A")

}
