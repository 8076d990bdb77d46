package de.zennofen.app.repositories.dc.repositories.dcp_home.models

/**
 * Declares a class with no members, so instances hold nothing.
 */
class AllOfHiddenModuleType
