/*
 * Carries no data and, unlike StoreSuccessEvent, does not extend StoreAbstractEvent.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models.events

class FilterUpdateStoresEvent
