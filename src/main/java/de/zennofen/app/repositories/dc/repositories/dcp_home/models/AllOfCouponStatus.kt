package de.zennofen.app.repositories.dc.repositories.dcp_home.models

/**
 * Empty class with no properties, methods or constructor arguments.
 */
class AllOfCouponStatus
