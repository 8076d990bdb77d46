/*
 * Booking categories matched by exact name when mapping network bookings; UNKNOWN catches any
 * unmatched or missing name.
 */
package de.zennofen.app.repositories.dc.repositories.points

enum class BookingType {
    BSI,
    PRO,
    MSI,
    GWP,
    MEP,
    PRA,
    RPR,
    BPO,
    BPE,
    IN1,
    IN2,
    INC,
    INS,
    DON,
    ORR,
    RCA,
    RCR,
    RRE,
    RPO,
    RGO,
    RBB,
    RBD,
    PRD,
    PVF,
    PVS,
    BPP,
    BAS,
    BAC,
    BAR,
    UNKNOWN
}
