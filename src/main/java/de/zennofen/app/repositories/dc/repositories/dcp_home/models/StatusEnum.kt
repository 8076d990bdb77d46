/*
 * Four status codes, each carrying a string value equal to its constant name.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

/**
 * Values: NRG,REG,RDM,PRB
 */
enum class StatusEnum(val value: String) {
    NRG("NRG"),
    REG("REG"),
    RDM("RDM"),
    PRB("PRB");
}
