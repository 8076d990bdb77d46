package de.zennofen.app.repositories.dc.repositories.dcp_home.models

/**
 * Declares a member-less class; instances can be created but store nothing.
 */
class AllOfCouponRegistrationTo
