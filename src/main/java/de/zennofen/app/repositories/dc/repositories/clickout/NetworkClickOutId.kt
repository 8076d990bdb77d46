package de.zennofen.app.repositories.dc.repositories.clickout

/**
 * Class definition storing the JSON
 * which is returned by the backend.
 *
 * @property clickOutId The id of the clickout as int
 */
class NetworkClickOutId(
    val clickOutId: Int
)
