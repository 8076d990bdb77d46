package de.zennofen.app.repositories.dc.repositories.dcp_home.models

/**
 * Empty class declaration with no fields or methods defined.
 */
class AllOfCouponVisibleFrom
