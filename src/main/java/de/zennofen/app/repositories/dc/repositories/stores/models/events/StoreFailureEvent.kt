/*
 * StoreAbstractEvent subtype that carries a non-null DCException to its receiver.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models.events

import de.zennofen.app.repositories.results.error.DCException

class StoreFailureEvent(val exception: DCException) : StoreAbstractEvent()
