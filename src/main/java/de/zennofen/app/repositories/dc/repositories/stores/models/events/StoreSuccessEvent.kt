/*
 * Data-free StoreAbstractEvent subtype, so its type alone is the signal.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models.events

class StoreSuccessEvent : StoreAbstractEvent()
