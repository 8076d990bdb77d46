package de.zennofen.app.repositories.dc.repositories.dcp_home.models

/**
 * Empty class with no properties or methods, so instances hold no data.
 */
class AllOfCouponContent
