/*
 * Body of the suggestions call; the suggestion list defaults to empty when not set.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

class OfferistaSearchSuggestions(
   val suggestions: List<String> = listOf()
)
