/*
 * Runs one deferred step for typed search text. It marks the strategy as user input, then starts
 * suggestions and search tracking on the fragment.
 */
package de.zennofen.app.ui.offerista

import de.zennofen.app.utils.SessionManager

internal class SearchSuggestRunnable(private val fragment: OfferistaFragment, private val searchText: String) : Runnable {
    override fun run() {
        SessionManager.setOfferistaStrategy(OfferistaTrackingStrategy.USER_INPUT.value)

        fragment.startSearchSuggestions(searchText)
        fragment.searchTracking(searchText)
    }
}
