/*
 * Permission states, converted to text when each settings column is written.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection

enum class PermissionStateEnum(
) {
    consented,
    unconfirmed,
    unknown,
    revoked,
    prohibited
}
