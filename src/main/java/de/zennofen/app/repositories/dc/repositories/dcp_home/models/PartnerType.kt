/*
 * Enum of two partner kinds with lowercase names and no extra value.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

enum class PartnerType {
    premium,
    online
}
