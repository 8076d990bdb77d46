/*
 * StoreAbstractEvent subtype carrying one Google Maps LatLng coordinate pair.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models.events

import com.google.android.gms.maps.model.LatLng

class StoreSuccessMapEvent(val latLng: LatLng) : StoreAbstractEvent()
