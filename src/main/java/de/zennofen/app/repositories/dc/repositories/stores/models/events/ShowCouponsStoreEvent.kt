/*
 * Wraps a single Store value, like NavigateToStoreEvent, without extending StoreAbstractEvent.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models.events

import de.zennofen.app.repositories.dc.repositories.stores.models.Store

class ShowCouponsStoreEvent(val store: Store)
