/*
 * Immutable event carrying the integer id of a catalog to mark as favorite.
 */
package de.zennofen.app.ui.offerista

class SetFavoriteEvent(val catalogId: Int) {}
