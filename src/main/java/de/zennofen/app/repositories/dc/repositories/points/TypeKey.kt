/*
 * Lists the three kinds a PointsBooking's typeKey can take.
 */
package de.zennofen.app.repositories.dc.repositories.points

enum class TypeKey {
    PRE, EARN, BURN
}
