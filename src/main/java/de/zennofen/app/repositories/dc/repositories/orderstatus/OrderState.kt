/*
 * Order states; network state strings are matched exactly against these names.
 */
package de.zennofen.app.repositories.dc.repositories.orderstatus

enum class OrderState {
    PENDING, APPROVED, DELETED
}
