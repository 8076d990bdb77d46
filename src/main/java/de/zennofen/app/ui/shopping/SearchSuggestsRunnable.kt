/*
 * When run, asks the held ShoppingFragment for search suggestions for the query captured at
 * construction.
 */
package de.zennofen.app.ui.shopping

private class SearchSuggestsRunnable(
    private val fragment: ShoppingFragment,
    private val query: String
) : Runnable {
    override fun run() {
        fragment.getSearchSuggests(query)
    }
}
