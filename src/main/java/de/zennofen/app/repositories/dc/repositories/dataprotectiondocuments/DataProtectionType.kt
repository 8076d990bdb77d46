package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments

/**
 * The code is not stored as a property; each constant's name equals its code.
 */
enum class DataProtectionType(type: String) {

    SOC("SOC"), // AGBs
    NLT("NLT"), // Newsletter AGBs
    PSH("PSH") // Push AGBs

}
