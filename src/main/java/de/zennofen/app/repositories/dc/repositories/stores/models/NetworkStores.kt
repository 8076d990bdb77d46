/*
 * Wrapper that holds a list of Store objects under stores.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models

class NetworkStores(val stores: List<Store>)
