/*
 * Enumerates five purpose codes for a data protection form.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection

enum class DataProtectionFormPurposeEnum {
   REG, NEW, NNL, GEW, NCC
}
