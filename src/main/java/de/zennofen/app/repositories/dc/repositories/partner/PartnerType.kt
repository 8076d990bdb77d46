/*
 * Lower-case constants; getPartnerListWithCards filters by this value.
 */
package de.zennofen.app.repositories.dc.repositories.partner

enum class PartnerType {
    all,
    premium,
    online
}
