package de.zennofen.app.repositories.dc.repositories.dcp_home.models

/**
 * Declares an empty class carrying no properties or logic.
 */
class AllOfCouponVisibleTo
