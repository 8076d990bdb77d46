package de.zennofen.app.repositories.dc.repositories.dcp_home.models

/**
 * Declares an empty class; it has no fields, constructor parameters or behaviour.
 */
class AllOfCouponModuleType
