/*
 * Wraps a single Store value and does not extend StoreAbstractEvent.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models.events

import de.zennofen.app.repositories.dc.repositories.stores.models.Store

class NavigateToStoreEvent(val store: Store)
