/*
 * Data-free StoreAbstractEvent subtype that differs from StoreSuccessEvent only by type.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models.events

class StoreSuccessSubpartnerEvent : StoreAbstractEvent()
