package de.zennofen.app.repositories.dc.repositories.dcp_home.models

/**
 * Declares an empty class; no data or behaviour is attached.
 */
class AllOfCouponValidFrom
