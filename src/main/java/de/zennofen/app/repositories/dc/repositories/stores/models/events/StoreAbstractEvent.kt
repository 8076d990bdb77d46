/*
 * Open, data-free base class that the store failure and success events extend, so receivers can
 * take them through one type.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models.events

open class StoreAbstractEvent
