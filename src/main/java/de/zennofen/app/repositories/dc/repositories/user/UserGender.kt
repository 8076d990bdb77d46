/*
 * Three gender values, stored via converters and sent as letter keys.
 */
package de.zennofen.app.repositories.dc.repositories.user

enum class UserGender {
    MALE, FEMALE, DIVERSE
}
