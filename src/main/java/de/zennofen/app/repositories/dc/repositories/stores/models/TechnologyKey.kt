/*
 * Lists the store technology keys; Scanner is the only value.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models

enum class TechnologyKey {
    Scanner
}
