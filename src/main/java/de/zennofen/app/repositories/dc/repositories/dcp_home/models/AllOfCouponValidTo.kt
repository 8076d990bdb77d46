package de.zennofen.app.repositories.dc.repositories.dcp_home.models

/**
 * Member-less class, so its instances differ only by object identity.
 */
class AllOfCouponValidTo
