package de.zennofen.app.repositories.dc.repositories.dcp_home.models

/**
 * Empty class without members, so every instance carries identical (no) state.
 */
class AllOfCouponRegistrationFrom
