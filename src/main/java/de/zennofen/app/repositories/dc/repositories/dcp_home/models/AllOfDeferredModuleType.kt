package de.zennofen.app.repositories.dc.repositories.dcp_home.models

/**
 * Empty class; it defines no state, constructor parameters or methods.
 */
class AllOfDeferredModuleType
