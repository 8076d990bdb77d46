package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments

/**
 * DataProtectionApprovalChannel describes the available/used approval channels in regard to the [DataProtectionDocument].
 */
enum class DataProtectionApprovalChannel(approvalChannel: String) {

    /**
     * The constructor argument is not kept as a property; only the enum name is readable.
     */
    WEB("WEB"),
    APP("APP"),
    MDC("MDC")

}
